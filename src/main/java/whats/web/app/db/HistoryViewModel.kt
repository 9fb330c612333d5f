/*
 * ViewModel that forwards history inserts, deletes and reads to a HistoryRep built from the
 * application, so the data outlives configuration changes of the screen.
 */
package whats.web.app.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class HistoryViewModel(app : Application) : AndroidViewModel(app) {

    private val historyRepository: HistoryRep = HistoryRep(app)
    private val historyData = historyRepository.getHistoryData()


    fun insert(history: History) {
        historyRepository.insert(history)
    }

    fun getHistoryData() : LiveData<List<History>>{
        // Returns the repository's single LiveData, so every observer watches the same stream.
        return historyRepository.getHistoryData()
    }

    fun delete(history: History){
        historyRepository.delete(history)
    }

    fun deleteAllHistory(){
        historyRepository.deleteAll()
    }
}
