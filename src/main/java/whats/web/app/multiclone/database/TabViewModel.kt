/*
 * Gives the UI the clone rows and passes writes on to MultiCloneModelRepository. Each write is
 * launched on GlobalScope and returns at once, which also keeps the repository's blocking insert
 * off the main thread. The model also builds a RecoveryRepo on viewModelScope and keeps its getAll
 * LiveData.
 */
package whats.web.app.multiclone.database

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import whats.web.app.multiclone.model.MultiCloneModel
import whats.web.app.recovery.mvvm.RecoveryRepo
import whats.web.app.recovery.room_db.entities.WAData

/**
 * Work in viewModelScope stops when this ViewModel is cleared, but the GlobalScope writes below
 * keep running after that.
 */
class TabViewModel(application: Application) : ViewModel() {
    private val repository: MultiCloneModelRepository
    val recoverRepo: RecoveryRepo
    val allTabs: LiveData<List<MultiCloneModel>>
    private val allChat: LiveData<List<WAData>>
    fun insert(tab: MultiCloneModel) {
        GlobalScope.launch {
            repository.insert(tab)
        }
    }

    fun update(tab: MultiCloneModel) {
        GlobalScope.launch {
            repository.update(tab)
        }
    }

    fun delete(tab: MultiCloneModel) {
        GlobalScope.launch {
            repository.delete(tab)
        }
    }

    init {
        repository = MultiCloneModelRepository(application)
        recoverRepo = RecoveryRepo(application, viewModelScope)
        allTabs = repository.allMultiCloneModels
        allChat = recoverRepo.getAll()
    }
}
