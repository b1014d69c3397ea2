package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty, the marker of a remembered slot never written, under its minified name. */
object zw {
    @JvmField val a: Any = Composer.Empty
}
