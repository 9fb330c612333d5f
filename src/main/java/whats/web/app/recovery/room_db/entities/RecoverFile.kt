package whats.web.app.recovery.room_db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset and assigns a new row id on insert.
 */
@Entity(tableName = "table_recover_file")
class RecoverFile(@field:PrimaryKey(autoGenerate = true) var id: Int, var name: String, var file_path: String, var type: String, var time: String, var flag: String)
