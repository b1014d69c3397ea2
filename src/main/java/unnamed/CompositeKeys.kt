@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

/** The compound key hash written to a new or changed node (what Compose's inlined Layout does). */
object CompositeKeys {
    @JvmStatic
    fun update(key: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(key)
        composer.apply(value, block as Any.(Int) -> Unit)
    }
}
