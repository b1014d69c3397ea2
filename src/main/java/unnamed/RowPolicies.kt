/*
 * Gives lowered call sites a Row's MeasurePolicy under four names, all ending in one
 * rowMeasurePolicy call inside composer.content. The file-wide suppression lets the object reach
 * Compose's internal rowMeasurePolicy. forRow holds the single real call, and measurePolicy,
 * rowMeasurePolicy and rowPolicy each forward their arguments to it unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose's rowMeasurePolicy. */
object RowPolicies {
    fun forRow(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.content { rowMeasurePolicy(arrangement, alignment) }

    // The same under the other names of the lowered code (RowLayout).
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        forRow(arrangement, alignment, composer, changed)
    /**
     * Rows.policy reaches the policy through this name.
     */
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        forRow(arrangement, alignment, composer, changed)
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        forRow(arrangement, alignment, composer, changed)
}
