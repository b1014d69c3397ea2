package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The browser address's copy button: the address goes to the clipboard and is shown in the snackbar. */
class CopyAddressAction(
    private val context: Context, private val scope: CoroutineScope, private val uiState: State<*>, private val messageHost: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        val address = (uiState.value as SyncUiState).browserAddress
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
        scope.launch { messageHost.showSnackbar(address) }
    }
}
