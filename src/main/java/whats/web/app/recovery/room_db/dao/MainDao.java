package whats.web.app.recovery.room_db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import whats.web.app.recovery.room_db.entities.RecoverFile;
import whats.web.app.recovery.room_db.entities.WAData;

@Dao
public interface MainDao {
    /**
     * A chat is keyed by name, so inserting it again replaces the stored row and moves it to the
     * end of getAll's order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WAData waData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecoverFile recoverFile);

    @Query("SELECT * FROM table_wa_data ORDER BY rowid")
    LiveData<List<WAData>> getAll();

    @Query("SELECT messages FROM table_wa_data WHERE name = :name")
    String getAllMessages(String name);

    @Query("SELECT time FROM table_wa_data WHERE name = :name")
    String getAllTime(String name);

    @Query("DELETE FROM table_wa_data WHERE name = :name")
    void deleteChat(String name);

    @Query("SELECT * FROM table_recover_file ORDER BY id DESC")
    LiveData<List<RecoverFile>> getAllRecoverMedia();

    @Query("DELETE FROM table_recover_file WHERE file_path = :path")
    void deleteMediaItem(String path);
}
