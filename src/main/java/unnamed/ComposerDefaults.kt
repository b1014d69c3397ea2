package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a remembered slot never written (also zw.a, Slots.EMPTY). */
object ComposerDefaults {
    @JvmField val empty: Any = Composer.Empty
    @JvmField val EMPTY: Any = Composer.Empty
}
