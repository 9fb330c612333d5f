/*
 * Room access to MULTI_CLONE_MODEL: insert returns the new row id, update and delete match rows by
 * primary key, and the LiveData query emits again whenever the table changes.
 */
package whats.web.app.multiclone.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import whats.web.app.multiclone.model.MultiCloneModel

@Dao
interface MultiCloneDao {
    @Insert
    fun insert(tab: MultiCloneModel?): Long

    @Update
    fun update(tab: MultiCloneModel?)

    @Delete
    fun delete(tab: MultiCloneModel?)

    @Query("SELECT * FROM MULTI_CLONE_MODEL")
    fun getAllMultiCloneModels(): LiveData<List<MultiCloneModel>>
}
