/*
 * Room access to the scan history table: insert or replace a row, delete one row, clear the table,
 * and observe all rows ordered by id.
 */
package whats.web.app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: History?)

    @Delete
    fun delete(history: History?)

    @Query("DELETE FROM scan_history_table")
    fun deleteAllHistory()

    /**
     * The returned LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM scan_history_table ORDER BY id")
    fun getHistoryData() : LiveData<List<History>>
}
