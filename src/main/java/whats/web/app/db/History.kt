/*
 * Room entity for one scan history row; id stays null when constructed so the database assigns it
 * on insert.
 */
package whats.web.app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scan_history_table")
data class History(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,

    @ColumnInfo(name = "scanned_result")
    val scannedResult : String,

    @ColumnInfo(name = "Scanned_time")
    val scannedTime : String

    )
