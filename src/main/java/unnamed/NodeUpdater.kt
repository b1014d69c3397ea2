@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Compose's Updater.set on the node being emitted; block is one of ComposeUiNode's setters. */
object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: Composer, value: V, block: Any) =
        Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(V) -> Unit)

    /** The same, under the settings texts' name. */
    @JvmStatic
    fun <V> update(composer: Composer, value: V, block: Any) = set(composer, value, block)
}
