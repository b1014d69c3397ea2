package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a remembered slot never written, as the sync screen names it. */
object ComposerKeys {
    @JvmField val empty: Any = Composer.Empty
}
