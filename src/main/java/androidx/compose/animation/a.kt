package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.content
import unnamed.invokeWithScope

/** AnimatedVisibilityKt under its minified name: c is AnimatedVisibility(visible, modifier, enter, exit, label, content). */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") {
            currentComposer.invokeWithScope(content, this)
        }
    }

    /** AnimatedVisibility(visible) { content } with the default modifier, transitions and label (the sync screen's call). */
    @JvmStatic
    fun b(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any, composer: Composer, changed: Int) =
        composer.content {
            AnimatedVisibility(visible, modifier ?: Modifier) { currentComposer.invokeWithScope(content, this) }
        }
}
