package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A settings field's editing face: a one-line text field with the label, in the accent colour when highlighted. */
class EditorBlock(
    private val highlighted: Boolean, private val accent: Long, private val value: String, private val onValueChange: Function1<*, *>, private val label: String?,
    private val editingState: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, label = label?.let { { Text(it) } }, singleLine = true,
            colors = if (highlighted) OutlinedTextFieldDefaults.colors(focusedBorderColor = ColorValue(accent)) else OutlinedTextFieldDefaults.colors(),
        )
    }
}
