package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The settings' reset confirmation: clears the stored preferences (favourites, progress, lists
 * and settings), then closes the dialog and restarts the app (UiAction 12).
 */
class tk2(private val viewModel: LocalSyncViewModel, private val context: Context, private val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.preferences.clearAll()
            UiAction(12, context, dialog).invoke()
        }
    }
}
