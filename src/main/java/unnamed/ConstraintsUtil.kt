/*
 * Function forms of two Constraints width properties.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Constraints' hasBoundedWidth and maxWidth. */
object ConstraintsUtil {
    fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth
    /**
     * When hasBoundedWidth is false, this is Constraints.Infinity.
     */
    fun maxWidth(constraints: Constraints): Int = constraints.maxWidth
}
