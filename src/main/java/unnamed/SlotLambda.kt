package unnamed

import androidx.compose.ui.Alignment

/** The alignment a lowered spacedBy arrangement carries (NodeLambdas.spacingAlignment). */
object SlotLambda {
    @JvmField val defaultAlignment: Alignment.Horizontal = NodeLambdas.spacingAlignment
}
