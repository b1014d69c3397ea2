/*
 * Draws a selectable TV list item in a restartable composer group. Per-parameter change flags are
 * packed in three-bit slots, and the body is skipped when no slot reports a change; otherwise
 * defaults are resolved first. The modifier, enabled flag and click handler become a focus
 * modifier. The shape, colour, border and glow fields are copied into set objects that
 * TvSurfaces.selectableItem draws with the wrapped content.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.PlayerState
import com.quavato.plus.player.QualityOption
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of androidx.tv.material3 ListItemKt (ListItem).

// Selectable list item; leading content shifts the start padding from 16 to 12.
fun tvListItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: UiModifier?,
    enabled: Boolean,
    leadingContent: Function2<*, *, *>?,
    shapes: ListItemShapes?,
    colors: ListItemColors,
    scale: ListItemScale?,
    border: ListItemBorders,
    glow: ListItemGlows,
    interactionSource: InteractionSource,
    content: ContentLambda,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    composer.startRestartGroup(-2039627630)
    // When the caller left a slot zero, the composer compares the value and stores 4 for changed
    // or 2 for same; selected's slot is bits 1 and 2.
    val dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(selected)) 4 else 2) or changed else changed
    var dirtyWithClick = dirty
    if ((changed and 0x30) == 0) {
        dirtyWithClick = dirtyWithClick or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier sets both bits of its slot without comparing; the fixed 0x6c00
        // below does the same for two slots never compared here.
        dirtyWithClick = dirtyWithClick or 0x180
    } else if ((changed and 0x180) == 0) {
        dirtyWithClick = dirtyWithClick or (if (composer.changed(modifier)) 256 else 128)
    }
    var dirtyLeading = dirtyWithClick or 0x6c00
    val leadingDefault = defaults and 0x20
    var currentLeading = leadingContent
    if (leadingDefault != 0) {
        dirtyLeading = 0x36c00 or dirtyWithClick
    } else if ((changed and 0x30000) == 0) {
        dirtyLeading = dirtyLeading or (if (composer.changedInstance(leadingContent)) 131072 else 65536)
    }
    var dirtyAll = dirtyLeading or 0x180000
    var currentShapes = shapes
    if ((changed and 0xc00000) == 0) {
        // Shapes are compared only when not defaulted (defaults bit 0x80); otherwise the slot
        // records 4194304, its "same" value.
        dirtyAll = dirtyAll or (if ((defaults and 0x80) == 0 && composer.changed(shapes)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirtyAll = dirtyAll or (if (composer.changed(colors)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or 0x10000000
    }
    // Border and glow get a second flag word with the same 4/2 encoding in its first two slots;
    // its next two slots are fixed.
    val dirty1 = 0xd80 or (if (!composer.changed(border)) 2 else 4) or (if (composer.changed(glow)) 32 else 16)
    // The check below skips only when bit 0 is clear and the low bit of every slot in both words
    // is set, so no slot holds 4. If changedBoolean(selected) gave 4, bit 1 is clear and the body
    // runs.
    val currentScale: ListItemScale?
    if ((0x12492493 and dirtyAll) == 306783378 && (dirty1 and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentScale = scale
    } else {
        composer.startDefaults()
        val resolved: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            currentScale = scale
            // On a restart with valid defaults, the shapes slot (bits 22 to 24) is cleared only
            // when shapes was defaulted, and bits 28 to 30 are always cleared.
            resolved = (if ((defaults and 0x80) != 0) dirtyAll and 0xfe3fffff.toInt() else dirtyAll) and 0x8fffffff.toInt()
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance
            }
            if (leadingDefault != 0) {
                currentLeading = null
            }
            if ((defaults and 0x80) != 0) {
                // Defaulted shapes come from ListItemDefaults.shapes, and their slot bits are
                // cleared as in the branch above.
                currentShapes = ListItemDefaults.shapes(null, 1023)
                dirtyAll = dirtyAll and 0xfe3fffff.toInt()
            }
            // Outside a valid-defaults restart, a defaulted enabled becomes true and scale
            // becomes a fresh ListItemScale whatever the caller passed. The restart block stores
            // these resolved values, so later restarts keep them too.
            currentScale = ListItemScale()
            resolved = 0x8fffffff.toInt() and dirtyAll
            if ((defaults and 8) != 0) {
                isEnabled = true
            }
        }
        composer.endDefaults()
        // The shifts move modifier's slot (0x180 shr 6 = 6) first, enabled's (0xc00 shr 6 = 0x30)
        // second and onClick's (0x30 shl 3 = 0x180) third, matching tvFocusModifier's argument
        // order.
        val focusModifier = tvFocusModifier(
            currentModifier, isEnabled, onClick, null, composer,
            (resolved shr 3 and 0x1c00) or ((resolved shr 6 and 0x7e) or (resolved shl 3 and 0x380))
        )
        val contentFlags = 0x7ffffc7e and resolved
        composer.startReplaceableGroup(1280878755)
        val textStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).itemTextStyle
        val startPadding = if (currentLeading != null) 12.0f else 16.0f
        val padding = FixedPadding(startPadding, 8.0f, 16.0f, 8.0f)
        val shiftedContentFlags = contentFlags shl 3
        composer.startReplaceableGroup(732077748)
        val semanticsModifier = SemanticsModifiers.semantics(focusModifier, false, ListItemSemantics.block)
        // A null shapes that was not defaulted makes !! throw NullPointerException here.
        val itemShapes = currentShapes!!
        val itemFlags = (resolved and 0xe) or 0x6000000 or (shiftedContentFlags and 0x380) or (contentFlags shr 3 and 0x1c00) or
            (shiftedContentFlags and 0xe000) or 0x30000 or (contentFlags shl 6 and 0x1c00000) or
            (0x70000000 and (contentFlags shl 9))
        val shapeSet = ItemShapeSet(
            itemShapes.shape, itemShapes.focusedShape, itemShapes.pressedShape, itemShapes.selectedShape,
            itemShapes.disabledShape, itemShapes.focusedSelectedShape, itemShapes.focusedDisabledShape,
            itemShapes.pressedSelectedShape, itemShapes.selectedDisabledShape, itemShapes.focusedSelectedDisabledShape
        )
        val colorSet = ItemColorSet(
            colors.containerColor, colors.contentColor, colors.focusedContainerColor, colors.focusedContentColor,
            colors.pressedContainerColor, colors.pressedContentColor, colors.selectedContainerColor,
            colors.selectedContentColor, colors.disabledContainerColor, colors.disabledContentColor,
            colors.focusedSelectedContainerColor, colors.focusedSelectedContentColor,
            colors.pressedSelectedContainerColor, colors.pressedSelectedContentColor
        )
        val scaleSet = ItemScaleSet()
        val borderSet = ItemBorderSet(
            border.border, border.focusedBorder, border.pressedBorder, border.selectedBorder, border.disabledBorder,
            border.focusedSelectedBorder, border.focusedDisabledBorder, border.pressedSelectedBorder,
            border.selectedDisabledBorder, border.focusedSelectedDisabledBorder
        )
        val glowSet = ItemGlowSet(
            glow.glow, glow.focusedGlow, glow.pressedGlow, glow.selectedGlow, glow.focusedSelectedGlow,
            glow.pressedSelectedGlow
        )
        // The inner content gets the typography local's item text style, the resolved leading
        // content and the padding.
        val itemContent = ComposeFactories.rememberContent(
            composer, 1191486420, ListItemContent(content, textStyle, currentLeading, padding)
        )
        val shiftedItemFlags = itemFlags shr 3
        TvSurfaces.selectableItem(
            selected, onClick, semanticsModifier, isEnabled, shapeSet, colorSet, scaleSet, borderSet, glowSet,
            interactionSource, itemContent, composer,
            (itemFlags and 0xe) or (shiftedItemFlags and 0x70) or (shiftedItemFlags and 0x1c00) or (itemFlags shl 3 and 0xe000),
            432
        )
        // These close the two replaceable groups opened above, innermost first; dropping either
        // leaves the composer's groups unbalanced.
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The caller's own changed and defaults words go back unchanged, beside the resolved
        // values.
        scope.updateBlock = TvListItemRestarter(
            selected, onClick, currentModifier, isEnabled, currentLeading, currentShapes, colors, currentScale,
            border, glow, interactionSource, content, changed, defaults
        )
    }
}
