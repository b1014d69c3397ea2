package unnamed

import androidx.compose.runtime.Composer

/** The key-hash update of a lowered layout node, and the closing of several nodes or groups in turn. */
object ComposeOps {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        KeyHashHelper.applyKeyHash(hash, composer, value, block)

    /** end(isNode) for each flag in turn: true closes a node, false a replace group. */
    @JvmStatic
    fun endNodes(composer: Composer, vararg isNode: Boolean) = isNode.forEach { composer.end(it) }
}
