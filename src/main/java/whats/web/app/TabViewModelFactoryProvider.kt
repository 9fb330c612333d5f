package whats.web.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import whats.web.app.multiclone.database.TabViewModel

/**
 * Builds TabViewModel, which takes the application rather than a saved state.
 */
class TabViewModelFactoryProvider(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TabViewModel(application) as T
}
