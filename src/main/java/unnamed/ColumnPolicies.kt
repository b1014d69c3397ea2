/*
 * Gives Compose's column measure policy under several method names. Each one ends in forColumn, so
 * all of them return the same policy for the same arrangement and alignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose's columnMeasurePolicy. */
object ColumnPolicies {
    /**
     * The two-argument columnMeasurePolicy call resolves to the library function, since the
     * same-named member here needs four arguments. It therefore does not recurse.
     */
    fun forColumn(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.content { columnMeasurePolicy(arrangement, alignment) }

    // The same under the other names of the lowered code (ColumnLayout, LayoutFactory).
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        forColumn(arrangement, alignment, composer, changed)
    /**
     * Gives the same result as forColumn and is the name that Columns.policy calls.
     */
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        forColumn(arrangement, alignment, composer, changed)
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        forColumn(arrangement, alignment, composer, changed)
}
