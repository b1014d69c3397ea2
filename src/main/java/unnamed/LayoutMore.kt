@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt.fillMaxHeight(fraction) (androidx.compose.foundation.layout.c). */
fun androidx.compose.foundation.layout.c.b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/** BoxScope's Modifier.matchParentSize() (androidx.compose.foundation.layout.b). */
fun androidx.compose.foundation.layout.b.b(): Modifier = with(BoxScopeInstance) { Modifier.matchParentSize() }

/** PaddingValues(horizontal, vertical) (androidx.compose.foundation.layout.a, PaddingKt), as passed. */
fun androidx.compose.foundation.layout.a.b(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
