package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.SystemUpdateAlt
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The members of ComposeUtils that the screens in the build call. ComposeUtils.kt itself (the
 * settings rows and copies of library helpers) is not in the build yet (left-out.txt); when it
 * joins, these members move into its companion and this file goes.
 */
abstract class ComposeUtils {
    companion object {
        /** Composer.materialize(modifier) of a lowered layout node, under both names its callers use. */
        @JvmStatic
        fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

        @JvmStatic
        fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)

        /** InteractionSource.collectIsFocusedAsState(). */
        @JvmStatic
        fun collectFocused(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
            xh.u(interactionSource, composer, changed)

        /** Color(argb) as a packed colour value (Color.value), for an Int or a Long argb. */
        @JvmStatic
        fun colorFromInt(argb: Int): Long = Color(argb).value.toLong()

        @JvmStatic
        fun colorOf(argb: Int): Long = colorFromInt(argb)

        @JvmStatic
        fun colorFromArgb(argb: Int): Long = colorFromInt(argb)

        @JvmStatic
        fun colorFromLong(argb: Long): Long = Color(argb).value.toLong()

        @JvmStatic
        fun color(argb: Long): Long = colorFromLong(argb)

        /** An Int number of sp, packed (ComposeUtils.sp). */
        @JvmStatic
        fun packInt(value: Int): Long = UiBasics.sp(value)

        /** Spacer(modifier) (the button labels' SpacerBox). */
        @JvmStatic
        fun SpacerBox(composer: Composer, modifier: Modifier) = UiBasics.spacer(composer, modifier)

        @JvmStatic
        fun getSubtitlesIcon(): ImageVector = Icons.Filled.Subtitles

        @JvmStatic
        fun getSystemUpdateAltIcon(): ImageVector = Icons.Filled.SystemUpdateAlt

        /** The composer's compound key hash of a lowered layout node (the sync screen's name). */
        @JvmStatic
        fun keyHash(composer: Composer): Int = composer.compoundKeyHash

        @JvmStatic
        fun alertIcon(): ImageVector = Icons.Filled.Warning

        /** FilterChipDefaults.filterChipColors(container, label, selectedContainer, selectedLabel) of packed colours. */
        @JvmStatic
        fun chipColors(container: Long, label: Long, selectedContainer: Long, selectedLabel: Long, composer: Composer): androidx.compose.material3.SelectableChipColors =
            composer.content {
                androidx.compose.material3.FilterChipDefaults.filterChipColors(
                    containerColor = ColorValue(container), labelColor = ColorValue(label),
                    selectedContainerColor = ColorValue(selectedContainer), selectedLabelColor = ColorValue(selectedLabel),
                )
            }
    }
}
