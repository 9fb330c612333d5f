/*
 * Wraps the DAO taken from WAppDB and fetches the LiveData of all rows once, in init. update and
 * delete are launched on GlobalScope, so they leave the calling thread. insert runs on whichever
 * thread calls it, so its caller must stay off the main thread.
 */
package whats.web.app.multiclone.database

import android.app.Application
import androidx.lifecycle.LiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import whats.web.app.db.WAppDB
import whats.web.app.multiclone.model.MultiCloneModel

class MultiCloneModelRepository(application: Application) {
    private val multiCloneDao: MultiCloneDao
    var allMultiCloneModels: LiveData<List<MultiCloneModel>>
    fun insert(tab: MultiCloneModel) {
        multiCloneDao.insert(tab)
    }

    fun update(tab: MultiCloneModel) {
        GlobalScope.launch {
            multiCloneDao.update(tab)
        }
    }

    fun delete(tab: MultiCloneModel) {
        GlobalScope.launch {
            multiCloneDao.delete(tab)
        }
    }

    init {
        val database = WAppDB.getInstance(application)
        multiCloneDao = database.tabDao()
        allMultiCloneModels = multiCloneDao.getAllMultiCloneModels()
    }
}
