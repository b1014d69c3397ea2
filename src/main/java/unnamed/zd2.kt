/*
 * Exposes the row measure policy as a static call for lowered layout code.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** RowKt under its minified name: rowMeasurePolicy. */
object zd2 {
    /**
     * Passes the horizontal arrangement, vertical alignment, composer and flags on to
     * RowPolicies.forRow unchanged.
     */
    @JvmStatic
    fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.forRow(arrangement, alignment, composer, changed)
}
