package whats.web.app.recovery.room_db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_chat_item")
class ChatItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String? = null,
    var message: String? = null,
    var time: String? = null
)
