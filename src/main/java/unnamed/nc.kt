package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Helpers R8 outlined from lowered code, under their minified names. */
object nc {
    /** remember { MutableInteractionSource() } once the slot was found empty. */
    @JvmStatic
    fun e(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** The composite-key-hash update of a lowered layout node. */
    @JvmStatic
    fun q(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = KeyHashHelper.applyKeyHash(hash, composer, value, block)

    @JvmStatic
    fun h(a: String?, b: String?, c: String?): String = a + b + c
}
