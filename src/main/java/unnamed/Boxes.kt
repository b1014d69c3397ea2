package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy, as the sync screen asks for it. */
object Boxes {
    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints)
}
