package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Spacer's measure policy (the library's own is private to Spacer.kt): no children, the fixed size its constraints
 * give, else zero.
 */
object SpacerMeasurePolicy {
    @JvmField val instance = MeasurePolicy { _, constraints ->
        layout(if (constraints.hasFixedWidth) constraints.maxWidth else 0, if (constraints.hasFixedHeight) constraints.maxHeight else 0) {}
    }
}
