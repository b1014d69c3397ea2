package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** A settings field's clickable face: its label, semibold when highlighted. */
class LabelBlock(private val label: String?, private val kind: Int, private val highlighted: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composer.content { Text(label.orEmpty(), fontWeight = if (highlighted) FontWeight.SemiBold else null) }
}
