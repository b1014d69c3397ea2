package unnamed

import androidx.compose.runtime.Composer

/** The key-hash update of a lowered layout node, and the three-part string join, as the sync screen calls them. */
object NodeHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = KeyHashHelper.applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c
}
