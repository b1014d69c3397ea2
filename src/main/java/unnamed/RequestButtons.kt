package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** The incoming-request dialog's buttons: kind 0 accepts ("Kabul Et", ComposableSlot 16), kind 1 refuses ("Reddet", ComposableSlot 7). */
class RequestButtons(private val viewModel: LocalSyncViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        TextButton({ viewModel.answerIncomingRequest(kind == 0) }) { ComposableSlot(if (kind == 0) 16 else 7)(this) }
    }
}
