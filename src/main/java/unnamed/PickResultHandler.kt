package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.quavato.plus.data.sync.BulunanCihaz

/**
 * The document picker's result on the sync screen (kind 0): the picked file goes to the pending target,
 * a found device (by its address) or a connection code (by the code), with the PIN typed; the target is
 * cleared either way.
 */
class PickResultHandler(
    private val viewModel: LocalSyncViewModel, private val context: Context, private val pendingTarget: MutableState<*>,
    private val pinInput: MutableState<*>, private val manualCode: MutableState<*>, private val kind: Int,
) : (Uri?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(uri: Uri?) {
        val target = pendingTarget.value
        (pendingTarget as MutableState<Any?>).value = null
        if (uri == null || target == null) return
        val pin = pinInput.value as String
        when (target) {
            is BulunanCihaz -> viewModel.sendFile(context.applicationContext, target.ip, target.port, pin, uri)
            else -> viewModel.sendFileByShortCode(context, manualCode.value as String, pin, uri)
        }
    }
}
