/*
 * Holds the fixed alignments and a colour builder for outlined text fields. textFieldColors turns
 * each packed Long into a Color, or into Color.Unspecified for 0L, and passes all eleven to
 * OutlinedTextFieldDefaults.colors inside the composer's content block.
 */
package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/** Compose's alignments and the outlined text field's colours, as PluginCatalogUiKt reaches them. */
object LayoutDefaults {
    /**
     * Horizontal start, used as a column's child alignment.
     */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    /**
     * Vertical centre, used as a row's child alignment.
     */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    /**
     * Two-axis centre, used as a box's content alignment.
     */
    @JvmField val CENTER: Alignment = Alignment.Center

    /** OutlinedTextFieldDefaults.colors with packed colours; 0L keeps a colour's default. */
    fun textFieldColors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, focusedContainer: Long, unfocusedContainer: Long,
        disabledContainer: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long, focusedLabel: Long,
        unfocusedLabel: Long, composer: Composer, default: Int,
    ): TextFieldColors = composer.content {
        // A packed 0L also stands for fully transparent black, so a caller cannot ask for that
        // colour this way; it falls back to the default instead. Any other Long goes through
        // ColorValue.
        fun c(packed: Long) = if (packed == 0L) Color.Unspecified else ColorValue(packed)
        // colors() is composable, so it runs inside the content block. The order of the named
        // arguments does not matter.
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = c(focusedText), unfocusedTextColor = c(unfocusedText), disabledTextColor = c(disabledText),
            focusedContainerColor = c(focusedContainer), unfocusedContainerColor = c(unfocusedContainer),
            disabledContainerColor = c(disabledContainer), cursorColor = c(cursor), focusedBorderColor = c(focusedBorder),
            unfocusedBorderColor = c(unfocusedBorder), focusedLabelColor = c(focusedLabel), unfocusedLabelColor = c(unfocusedLabel),
        )
    }
}
