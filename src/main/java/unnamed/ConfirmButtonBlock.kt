package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The reset dialog's confirm button: "Sil" (UiContentLambda 15) runs tk2, which clears the data and restarts the app. */
class ConfirmButtonBlock(
    private val model: SettingsModel, private val context: Context, private val visibleState: MutableState<Any?>, private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        TextButtons.textButton(tk2(model, context, visibleState as MutableState<Boolean>), null, false, null, null, null, UiContentLambda(15), composer, 0, 62)
}
