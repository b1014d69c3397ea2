package unnamed

import androidx.compose.runtime.Composer

/** The composite-key-hash update of a lowered layout node (KeyHashHelper). */
object OutlinedHelpers {
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        KeyHashHelper.applyKeyHash(hash, composer, value, block)
}
