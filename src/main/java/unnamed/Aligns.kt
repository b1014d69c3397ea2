package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Alignment's companion, as the sync screen names it (the members are in Alignments.kt). */
typealias Aligns = Alignments

/**
 * OutlinedTextFieldDefaults.colors as the sync screen passes them (packed colours): the text colours,
 * five colours left at their defaults (0), the focused and unfocused border, the focused and unfocused label.
 */
fun Alignment.Companion.fieldColors(
    focusedText: Long, unfocusedText: Long, unused1: Long, unused2: Long, unused3: Long, unused4: Long, unused5: Long,
    focusedBorder: Long, unfocusedBorder: Long, focusedLabel: Long, unfocusedLabel: Long, composer: Composer, changed: Int,
): TextFieldColors = composer.content {
    OutlinedTextFieldDefaults.colors(
        focusedTextColor = ColorValue(focusedText), unfocusedTextColor = ColorValue(unfocusedText), cursorColor = ColorValue(focusedBorder),
        focusedBorderColor = ColorValue(focusedBorder), unfocusedBorderColor = ColorValue(unfocusedBorder),
        focusedLabelColor = ColorValue(focusedLabel), unfocusedLabelColor = ColorValue(unfocusedLabel),
    )
}
