package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ComposeUtils.DeviceModeOption: runs it again with the same arguments, changed bit 0 set. */
class EnumOptionRestartBlock(
    private val mode: DeviceMode, private val selected: Boolean, private val onSelect: Function0<*>, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.DeviceModeOption(mode, selected, onSelect, composer, changed or 1)
}
