/*
 * Holds the plugin list screen's state and fills it from the plugin manager that the application
 * object holds. Construction takes the plugin and preference managers from the application. It
 * then starts three CatalogLoaderJob coroutines in viewModelScope, so they are cancelled along
 * with the view model. Callers observe state, the read-only view of mutableState.
 */
package unnamed

import android.app.Application

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.plugin.PluginCatalogLoader
import com.quavato.plus.data.plugin.PluginManager

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PluginViewModel(application: Application) : eb(application) {
    val pluginManager: PluginManager
    val catalogLoader = PluginCatalogLoader()
    val preferenceManager: PreferenceManager

    /**
     * The state starts with an empty string, false, two empty lists and three nulls until the jobs
     * fill it.
     */
    val mutableState = MutableStateFlow(PluginListUiState("", false, emptyList(), emptyList(), null, null, null))
    val state: StateFlow<PluginListUiState> = mutableState.asStateFlow()
    /**
     * Clears only removeTarget by copying the current value, which leaves every other field as it
     * was.
     */
    fun kaldirmaOnayiniIptalEt() { mutableState.value = mutableState.value.copy(removeTarget = null) }

    init {
        val quavaTo = application as QuavaToApplication
        pluginManager = quavaTo.pluginManager
        preferenceManager = quavaTo.preferenceManager
        viewModelScope.launch(block = CatalogLoaderJob(this, null, 0) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = CatalogLoaderJob(this, null, 1) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(block = CatalogLoaderJob(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadCatalog() {
        // Replaces only the installed list and keeps the rest of the state as it is once the list
        // is read (a copy taken before the read would undo what other jobs set meanwhile).
        val installed = pluginManager.kuruluListesi()
        mutableState.value = mutableState.value.copy(installed = installed)
    }
}
