/*
 * Holds Compose's monospace font family in a static field.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

/** FontFamily's generic families. */
object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}
