package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The settings' reset confirmation: clears every stored preference but the device mode
 * (SuspendActionLambda3 kind 1: favourites, progress, lists and settings), then closes the dialog
 * and restarts the app (UiAction 12).
 */
class tk2(private val viewModel: LocalSyncViewModel, private val context: Context, private val dialog: MutableState<Boolean>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.viewModelScope.launch {
            context.dataStore.edit(SuspendActionLambda3(2, null, 1) as suspend (EditablePreferences) -> Unit)
            UiAction(12, context, dialog).invoke()
        }
    }
}
