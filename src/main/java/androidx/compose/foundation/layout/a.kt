/*
 * Maps lowered padding and aspect-ratio calls onto Compose's Modifier extensions, taking each
 * Float as a dp value. In the masked variants, a set bit marks an argument left at its default,
 * and that argument becomes 0.dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingKt under its minified name: padding by sides, with the default mask of the lowered calls. */
object a {
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical, so mask 2 with horizontal 8 gives
     * padding(8.dp, 0.dp).
     */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in turn, so mask 5 keeps only end and
     * bottom.
     */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Applies one value to all four sides.
     */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun g(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** PaddingValues(horizontal = h): mask bit 2 leaves vertical at 0. */
    @JvmStatic
    fun a(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    /** aspectRatio(16:9), the logo tiles' proportion. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.aspectRatio(16.0f / 9.0f)
}
