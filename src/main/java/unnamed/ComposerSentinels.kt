package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty: what rememberedValue returns for a slot that holds nothing yet. */
object ComposerSentinels {
    @JvmField val empty: Any? = Composer.Empty
    @JvmField val EMPTY: Any? = Composer.Empty
}
