package unnamed

import androidx.compose.runtime.Composer

/** The marker of a remembered slot that was never written: Composer.Empty. */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
}
