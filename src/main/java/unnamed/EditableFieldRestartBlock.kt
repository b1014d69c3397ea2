package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart block of ComposeUtils.EditableSettingField: runs it again with the same arguments, changed bit 0 set. */
class EditableFieldRestartBlock(
    private val value: String, private val onValueChange: Function1<*, *>, private val label: String?, private val highlighted: Boolean, private val color: Long,
    private val modifier: Modifier, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.EditableSettingField(value, onValueChange, label, highlighted, color, modifier, composer, changed or 1, default)
}
