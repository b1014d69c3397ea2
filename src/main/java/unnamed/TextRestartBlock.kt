package unnamed

import androidx.compose.runtime.Composer

/** The restart block of ComposeUtils.SectionHeader: runs it again with the same text and colour, changed bit 0 set. */
class TextRestartBlock(private val changed: Int, private val default: Int, private val kind: Int, private val color: Long, private val text: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.SectionHeader(text, color, composer, changed or 1, default)
}
