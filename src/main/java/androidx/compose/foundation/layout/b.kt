@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScopeInstance under its minified name: b.a is the instance, a(modifier, alignment) is align. */
object b {
    @JvmField val a: b = this

    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    /** matchParentSize. */
    fun b(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }
}
