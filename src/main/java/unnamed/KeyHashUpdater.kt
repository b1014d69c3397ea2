/*
 * Both methods forward their arguments unchanged to CompositeKeys.update, so either name gives the
 * same result.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The emitted node's composite key hash (CompositeKeys.update). */
object KeyHashUpdater {
    @JvmStatic
    fun apply(key: Int, composer: Composer, value: Int, block: Any) = CompositeKeys.update(key, composer, value, block)

    /**
     * Identical to apply above.
     */
    @JvmStatic
    fun update(key: Int, composer: Composer, value: Int, block: Any) = CompositeKeys.update(key, composer, value, block)
}
