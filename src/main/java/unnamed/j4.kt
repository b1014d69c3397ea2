/*
 * Holds fixed Compose alignments under short field names for layout calls.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignment's companion under its minified name. */
object j4 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val o: Alignment = Alignment.Center
    /**
     * Vertical-only alignments fit Row. The horizontal ones below fit Column.
     */
    @JvmField val t: Alignment.Vertical = Alignment.Top
    @JvmField val u: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val w: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Alignment.Horizontal = Alignment.CenterHorizontally
}
