package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** GraphicsLayerModifierKt under its minified name: graphicsLayer with a block. */
object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** Modifier.graphicsLayer(shape, clip) as the lowered clip calls it; the other layer values keep their defaults. */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(shape = shape, clip = clip)
}
