package whats.web.app.recovery.room_db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import whats.web.app.recovery.room_db.entities.ChatItem;

@Dao
public interface ChatDao {
    @Insert
    void insert(ChatItem item);

    @Delete
    void deleteChat(ChatItem item);

    @Query("DELETE FROM table_chat_item")
    void deleteAllData();

    @Query("SELECT * FROM table_chat_item ORDER BY id")
    LiveData<List<ChatItem>> getChatHistory();
}
