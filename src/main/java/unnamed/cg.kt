/*
 * Exposes three standard Compose arrangements as fields.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement under its minified name. */
object cg {
    /**
     * a and b arrange horizontally, and c arranges vertically.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
