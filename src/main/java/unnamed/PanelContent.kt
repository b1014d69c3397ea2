package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sync screen's manual-connection panel (shown while expanded): the other device's connection code,
 * then "Kod ile Gönder" (ComposableSlot 12: this device's data to the code, with the PIN typed above) and
 * "Dosya Gönder" (ComposableSlot 18: the code becomes the pending target and the document picker opens).
 * Both need a code and no transfer running.
 */
class PanelContent(
    private val manualCode: MutableState<*>, private val viewModel: LocalSyncViewModel, private val launcher: Launcher,
    private val uiState: State<*>, private val pinInput: MutableState<*>, private val pendingTarget: MutableState<*>,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        val code = manualCode.value as String
        val canSend = code.isNotBlank() && !(uiState.value as SyncUiState).isBusy
        Column(Modifier.fillMaxWidth().padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedTextField(
                code, { (manualCode as MutableState<Any?>).value = it }, Modifier.fillMaxWidth(),
                label = { ComposeLambda(3).invoke(currentComposer, 0) }, singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ viewModel.sendMessageByShortCode(code, pinInput.value as String) }, Modifier.weight(1.0f), canSend) { ComposableSlot(12)(this) }
                OutlinedButton(
                    {
                        (pendingTarget as MutableState<Any?>).value = code
                        launcher.launch(arrayOf("*/*"))
                    },
                    Modifier.weight(1.0f), canSend,
                ) { ComposableSlot(18)(this) }
            }
        }
    }
}
