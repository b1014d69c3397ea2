@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** RowScopeInstance, the RowScope of a lowered Row. */
object RowScopeObj {
    @JvmField val instance: RowScope = RowScopeInstance
}
