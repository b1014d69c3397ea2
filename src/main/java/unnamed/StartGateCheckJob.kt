/*
 * Suspend block that opens the application's startup gate. It reads policyState as a Boolean and
 * the UpdateUiState in contentState. It calls startupGate.ac() only when
 * AcilisKapisiPolicy.icerikYuklenebilir accepts the flag, visible and whether karar is set.
 */
package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.util.AcilisKapisiPolicy
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StartGateCheckJob(@JvmField val application: QuavaToApplication, @JvmField val policyState: MutableState<*>, @JvmField val contentState: MutableState<*>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val enabled = policyState.value as Boolean
    val uiState: StateHolder = contentState
    if (AcilisKapisiPolicy.icerikYuklenebilir(enabled, (uiState.value as UpdateUiState).visible, (uiState.value as UpdateUiState).karar != null)) {
      application.startupGate.ac()
    }
  }
}
