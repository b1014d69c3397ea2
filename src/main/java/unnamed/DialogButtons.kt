package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The dialogs' buttons: a filled one in the accent colour when primary, else an outlined one; and their text colour. */
object DialogButtons {
    @JvmField val textColor: Long = Palette.HEADLINE.packed

    fun button(text: String, onClick: Function0<*>, primary: Boolean, emphasized: Boolean, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composer.content {
            if (primary) Button({ onClick() }, modifier ?: Modifier, colors = ButtonDefaults.buttonColors(ColorValue(Brand))) { Text(text) }
            else OutlinedButton({ onClick() }, modifier ?: Modifier) { Text(text, color = ColorValue(textColor)) }
        }
}
