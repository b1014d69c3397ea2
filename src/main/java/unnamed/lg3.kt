package unnamed

import androidx.core.graphics.Insets

/**
 * Foundation's WindowInsetsHolder under its minified name, as lowered code reads it: c is the IME's
 * insets, e() their values (WindowInsetsHolder itself is internal to foundation).
 */
class lg3(@JvmField val c: Ime) {
    class Ime(private val insets: Insets) {
        fun e(): Insets = insets
    }

    companion object {
        @JvmField val v = this
    }
}

val Insets.d: Int get() = bottom
