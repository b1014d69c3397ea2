package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.FilterChip
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipBorder
import androidx.tv.material3.SelectableChipColors
import androidx.tv.material3.SelectableChipGlow
import androidx.tv.material3.SelectableChipScale
import androidx.tv.material3.SelectableChipShape

/**
 * The members of ComposeHelpers that the screens in the build call. ComposeHelpers.kt itself (the
 * favourites screen, the subtitle picker and copies of library internals) is not in the build yet
 * (left-out.txt); when it joins, these members move into its companion and this file goes.
 */
abstract class ComposeHelpers {
    companion object {
        /** mutableStateOf(value, policy), as the reorder controller makes its states. */
        @Suppress("UNCHECKED_CAST")
        fun <T> createSnapshotState(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>) =
            androidx.compose.runtime.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<T>)

        /** The composite-key-hash update of a lowered layout node: remember the hash, then apply the setter. */
        fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
            KeyHashHelper.applyKeyHash(hash, composer, value, block)

        /** remember { MutableInteractionSource() } once the slot was found empty. */
        fun newInteractionSource(composer: Composer): MutableInteractionSource = nc.e(composer)

        /** Closes three nodes (true) or replace groups (false), innermost first. */
        fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
            composer.end(first)
            composer.end(second)
            composer.end(third)
        }

        /** Updater.set on the node being emitted. */
        fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = NodeUpdater.set(composer, value, block)

        /** The icon of a channel without a logo. */
        fun defaultChannelIcon(): ImageVector = Icons.Filled.Tv

        /** A filter tab: a chip with the filter's name, styled as the category chips (f63). */
        fun textChip(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.content {
            FilterChip(selected, onClick, colors = f63.e(0, currentComposer), border = f63.d(f63.o, currentComposer, 0)) {
                Text(label)
            }
        }

        /**
         * tv FilterChip as the lowered code calls it (R8 dropped onLongClick and trailingIcon); the
         * default bits keep FilterChip's own parameter order: 2 modifier, 3 enabled, 5 leadingIcon,
         * 7 shape, 8 colors, 9 scale, 10 border, 11 glow, 12 interactionSource.
         */
        @Suppress("UNCHECKED_CAST")
        fun selectableCard(
            selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingIcon: Function2<*, *, *>?,
            shape: SelectableChipShape?, colors: SelectableChipColors?, scale: SelectableChipScale?, border: SelectableChipBorder?,
            glow: SelectableChipGlow?, interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer,
            changed: Int, default: Int,
        ) = composer.content {
            FilterChip(
                selected, onClick, if (default and 4 != 0) Modifier else modifier ?: Modifier, default and 8 != 0 || enabled,
                leadingIcon = if (default and 32 != 0) null else leadingIcon?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } },
                shape = if (default and 128 != 0 || shape == null) FilterChipDefaults.shape() else shape,
                colors = if (default and 256 != 0 || colors == null) FilterChipDefaults.colors() else colors,
                scale = if (default and 512 != 0 || scale == null) FilterChipDefaults.scale() else scale,
                border = if (default and 1024 != 0 || border == null) FilterChipDefaults.border() else border,
                glow = if (default and 2048 != 0 || glow == null) FilterChipDefaults.glow() else glow,
                interactionSource = if (default and 4096 != 0) null else interactionSource,
            ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }
}
