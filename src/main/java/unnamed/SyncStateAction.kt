package unnamed

import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.quavato.plus.QuavaToApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A settings card's click on the sync view model's state. Kind 1 (the remote-shortcuts card)
 * stores the switch turned the other way (FlagUpdateCoroutine kind 1 writes it); the stored value
 * flows back into the state.
 */
class SyncStateAction(private val viewModel: LocalSyncViewModel, private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val enabled = !(state.value as SyncUiState).remoteShortcutsEnabled
        viewModel.viewModelScope.launch {
            QuavaToApplication.instance.dataStore.edit(FlagUpdateCoroutine(enabled, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
