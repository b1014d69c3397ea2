package unnamed

import androidx.compose.ui.Alignment

/** The alignment that the lowered Arrangement.spacedBy calls pass (NodeLambdas). */
object UiLambdas {
    @JvmField val CENTERED: Alignment.Horizontal = NodeLambdas.spacingAlignment
}
