/*
 * Exposes Box, BackHandler and SubtitleText as plain calls that take a Composer and change flags,
 * and hands each body to composer.content.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavato.plus.data.model.SubtitleStyle

/** The player screen's Box, back handler and subtitle overlay as its lowered code calls them. */
object PlayerUi {
    /**
     * content is untyped and is passed to invokeWithScope together with the BoxScope, so callers
     * must supply something that call accepts.
     */
    @Suppress("UNCHECKED_CAST")
    fun box(modifier: Modifier, alignment: Alignment, content: Any, composer: Composer, changed: Int) = composer.content {
        Box(modifier, alignment) { currentComposer.invokeWithScope(content, this) }
    }

    /**
     * When enabled is false, BackHandler does not intercept back, so other handlers receive it.
     * changed and default are not forwarded.
     */
    fun backHandler(changed: Int, default: Int, composer: Composer, onBack: () -> Unit, enabled: Boolean) =
        composer.content { BackHandler(enabled, onBack) }

    /**
     * The seven display arguments pass through to SubtitleText in order.
     */
    fun subtitleOverlay(
        text: String?, controlsVisible: Boolean, style: SubtitleStyle?, baseSp: Int, raisedPadding: Float, bottomPadding: Float,
        modifier: Modifier, composer: Composer, changed: Int, default: Int,
    ) = composer.content { SubtitleText(text, controlsVisible, style, baseSp, raisedPadding, bottomPadding, modifier) }
}
