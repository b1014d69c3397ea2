package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The restart block of ComposeUtils.SettingsSection: runs it again with the same content, changed bit 0 set. */
class ContentRestartBlock(private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.SettingsSection(content, composer, changed or 1)
}
