package unnamed

import androidx.compose.ui.Modifier

/** RowScopeInstance under its minified name: ce2.a is the instance, a(modifier, weight, fill) is weight. */
object ce2 {
    @JvmField val a: ce2 = this

    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = RowScopeImpl.weight(modifier, weight, fill)
}
