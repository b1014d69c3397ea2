package unnamed

import androidx.compose.ui.Alignment

/** The alignment that the lowered Arrangement.spacedBy calls pass (NodeLambdas). */
object SharedLambda {
    @JvmField val spacedAlignment: Alignment.Horizontal = NodeLambdas.spacingAlignment
}
