/*
 * Exposes the column measure policy as a static call for lowered layout code.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** ColumnKt under its minified name: columnMeasurePolicy. */
object xt {
    /**
     * Passes the vertical arrangement, horizontal alignment, composer and flags on to
     * ColumnPolicies.forColumn unchanged.
     */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.forColumn(arrangement, alignment, composer, changed)
}
