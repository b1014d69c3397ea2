/*
 * Compares pointer ids by value equality.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerId

object ChangeIds {
    fun same(a: PointerId, b: PointerId) = a == b
}
