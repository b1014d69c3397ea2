package unnamed

import androidx.compose.runtime.Composer

/** The composite-key-hash update of a lowered layout node: remember the hash, then apply the setter. */
object KeyHashHelper {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.applyNodeUpdate(value, block)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Any) = applyKeyHash(hash, composer, value, block as Function2<*, *, *>)
}
