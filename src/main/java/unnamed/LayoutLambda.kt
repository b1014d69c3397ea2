package unnamed

import androidx.compose.ui.Alignment

/** The start alignment that the lowered Arrangement.spacedBy calls pass. */
object LayoutLambda {
    @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
}
