package unnamed

import androidx.compose.runtime.Composer

/** The emitted node's composite key hash (CompositeKeys.update). */
object KeyHashes {
    @JvmStatic
    fun applyKeyHash(key: Int, composer: Composer, value: Int, block: Any) = CompositeKeys.update(key, composer, value, block)
}
