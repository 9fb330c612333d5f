/*
 * Wraps the history DAO for callers. Each write is pushed onto a background thread through
 * subscribeOnBackground, and reads return the DAO's LiveData, which is created once in init.
 */
package whats.web.app.db

import android.app.Application
import androidx.lifecycle.LiveData

class HistoryRep(application: Application) {

    private var historyDao: HistoryDao
    private var historyData: LiveData<List<History>>
    private val database: WAppDB

    init {
        database = WAppDB.getInstance(application)
        historyDao = database.historyDao()
        historyData = historyDao.getHistoryData()
    }

    fun insert(history: History) {
        // The call returns before the row is written, so a caller cannot assume it is stored yet.
        subscribeOnBackground { historyDao.insert(history) }
    }


    fun delete(history: History) {
        subscribeOnBackground { historyDao.delete(history) }
    }

    fun deleteAll(){
        subscribeOnBackground { historyDao.deleteAllHistory() }
    }

    fun getHistoryData() : LiveData<List<History>>{
        return historyData
    }

}
