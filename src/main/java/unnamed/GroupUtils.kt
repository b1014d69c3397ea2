package unnamed

import androidx.compose.runtime.Composer

/** The composite key hash written on the node being emitted (KeyHashHelper.applyKeyHash). */
object GroupUtils {
    @JvmStatic
    fun updateHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = KeyHashHelper.applyKeyHash(hash, composer, value, block)
}
