/*
 * Maps many names onto five Compose FontWeight constants, so names that share a weight are
 * interchangeable.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight values under the names the lowered code gives them. */
object FontWeights {
    /**
     * TITLE equals extraBold, and SECTION and emphasized both equal semiBold.
     */
    @JvmField val TITLE = FontWeight.ExtraBold
    @JvmField val SECTION = FontWeight.SemiBold
    @JvmField val extraBold = FontWeight.ExtraBold
    @JvmField val bold = FontWeight.Bold
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val medium = FontWeight.Medium
    /**
     * regular, normal and standard all give FontWeight.Normal.
     */
    @JvmField val regular = FontWeight.Normal
    @JvmField val emphasized = FontWeight.SemiBold
    @JvmField val normal = FontWeight.Normal
    @JvmField val standard = FontWeight.Normal
    @JvmField val BOLD = FontWeight.Bold
    @JvmField val MEDIUM = FontWeight.Medium
}
