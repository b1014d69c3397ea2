package unnamed

import androidx.compose.ui.Alignment

/** Alignments a lowered Box passes. */
object UiDefaults {
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
}
