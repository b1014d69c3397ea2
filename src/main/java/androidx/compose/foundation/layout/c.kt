/*
 * Maps lowered size calls onto Compose's Modifier extensions, taking each Float as dp: filling,
 * fixed width, height and size, and width and height bounds. The file-level suppressions let field
 * c expose Compose's internal FillElement type while holding one shared fillMaxSize modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt under its minified name. */
object c {
    /** Modifier.fillMaxSize(). */
    @JvmField val c: FillElement = Modifier.fillMaxSize() as FillElement

    /**
     * fraction is the share of the incoming maximum width to fill, so 0.5 takes half of it.
     */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.fillMaxSize() and fillMaxWidth() with their default fraction. */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * Sets a fixed height in dp; p and m follow the same Float-to-dp pattern for width and for
     * both sides.
     */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** widthIn(max = width). */
    @JvmStatic
    fun q(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    /** heightIn(min, max); default bit 1 leaves min unspecified, bit 2 max. */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
