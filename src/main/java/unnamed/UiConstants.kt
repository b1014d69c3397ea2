/*
 * Publishes five Compose Alignment values as static fields, so callers read them without going
 * through the Alignment companion.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Alignments of the M3U list card. */
object UiConstants {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val CENTER: Alignment = Alignment.Center
    /**
     * These two are one-axis types, for the slots of a Column or a Row.
     */
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
