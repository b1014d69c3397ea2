package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The reset dialog's dismiss button: "Vazgeç" (UiContentLambda 13) closes the dialog (StateLambda 18). */
class DismissButtonBlock(private val visibleState: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        TextButtons.textButton(StateLambda(visibleState, 18), null, false, null, null, null, UiContentLambda(13), composer, 0, 62)
}
