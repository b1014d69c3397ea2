package unnamed

import androidx.compose.ui.Alignment

/** The alignments of the speed option row: a spaced-out row, a start-aligned text column, a centred check box. */
object AlignmentSpec {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val boxAlignment: Alignment = Alignment.Center
}
