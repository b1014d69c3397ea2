package unnamed

import androidx.compose.runtime.Composer

/** Writes a layout node's compound key hash (KeyHashHelper), as SelectableItemContent calls it. */
object CompositeKeyUpdater {
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = KeyHashHelper.applyKeyHash(hash, composer, value, block)
}
