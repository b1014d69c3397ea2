package unnamed

import androidx.compose.ui.Alignment

/** The alignment that the lowered Arrangement.spacedBy calls pass (NodeLambdas). */
object MergedLambda {
    @JvmField val spacedByAlignment: Alignment.Horizontal = NodeLambdas.spacingAlignment
}
