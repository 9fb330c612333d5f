package whats.web.app.recovery.room_db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One captured chat, keyed by the sender's name. messages and time are comma-joined lists of the
 * same length; each message is "text##false", or "text##true" once it was deleted.
 */
@Entity(tableName = "table_wa_data")
class WAData() {
    @PrimaryKey
    var name: String = ""
    var messages: String? = null
    var time: String? = null
    var image: String? = null
}
