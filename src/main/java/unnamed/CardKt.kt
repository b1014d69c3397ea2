/*
 * Composes a TV card in the Compose runtime's lowered form: each argument gets a three-bit slot in
 * a dirty mask, and the body is skipped when every slot reads unchanged. Otherwise it builds the
 * focus modifier, semantics and size, and hands the card's shape, colour, scale, border and glow
 * choices to TvSurfaces.card. Ending the restart group stores a restarter that replays the call.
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

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of androidx.tv.material3 CardKt (Card).

fun tvCard(
    onClick: () -> Unit,
    modifier: UiModifier,
    enabled: Boolean,
    scale: CardScale,
    glow: CardGlow,
    shape: CardShape,
    colors: CardColors,
    border: CardBorder,
    interactionSource: InteractionSource,
    content: ContentLambda,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-1857370508)
    // Slot 0 (bits 1-3) is compared only when the caller left it unsettled: a new onClick instance
    // gives 4 (changed) and the same one gives 2 (same), so changed = 0 with a new lambda yields
    // 4.
    val dirtyClick = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    // Slot 2 is never compared and is always marked static (0x180).
    var dirty = (if ((changed and 0x30) == 0) dirtyClick or (if (composer.changed(modifier)) 32 else 16) else dirtyClick) or 0x180
    // Each later slot repeats this pattern three bits higher, e.g. enabled in slot 3 gets 2048
    // when changed and 1024 when the same.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(scale)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(glow)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(border)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 536870912 else 268435456)
    }
    // 0x12492493 picks bit 0 and the low bit of all ten slots. 306783378 (0x12492492) means every
    // slot is same or static and no pass is forced, so the body can be skipped.
    if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // There are no defaults to resolve, but the defaults group is still opened and
        // closed so every pass has the same group structure.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // The callee's mask is rebuilt slot by slot: modifier moves from bits 4-6 to 1-3, enabled
        // from 10-12 to 4-6, and onClick from 1-3 to 7-9. Slot 2's static bits go to slot 3 for
        // the null argument.
        val focusModifier = tvFocusModifier(
            modifier, enabled, onClick, null, composer,
            (dirty shr 3 and 0xe) or (dirty shr 6 and 0x70) or (dirty shl 6 and 0x380) or (dirty shl 3 and 0x1c00)
        )
        // This group is closed by composer.end(false) below.
        composer.startReplaceableGroup(-1483826292)
        val cardModifier = androidx.compose.foundation.layout.c.m(
            SemanticsModifiers.semantics(focusModifier, false, CardSemantics.block), CardSizes.defaultSize
        )
        // Only the focused scale comes from scale, and the other three states stay at 1.0. Mask
        // 0x1f8e passes slots 0, 2 and 3 through, interactionSource's bits 28-30 become slot 0 of
        // the second mask, and 0x30 marks slot 1 static.
        TvSurfaces.card(
            onClick, cardModifier, null, enabled,
            CardShapeSet(shape.shape, shape.focusedShape, shape.pressedShape, shape.disabledShape, shape.focusedDisabledShape),
            CardColorSet(
                colors.containerColor, colors.contentColor, colors.focusedContainerColor, colors.focusedContentColor,
                colors.pressedContainerColor, colors.pressedContentColor, colors.disabledContainerColor,
                colors.disabledContentColor
            ),
            CardScaleSet(1.0f, scale.focusedScale, 1.0f, 1.0f),
            CardBorderSet(border.border, border.focusedBorder, border.pressedBorder, border.disabledBorder, border.focusedDisabledBorder),
            CardGlowSet(glow.glow, glow.focusedGlow, glow.pressedGlow),
            interactionSource,
            ComposeFactories.rememberContent(composer, -687199219, CardContentWrapper(content, 1)),
            composer, dirty and 0x1f8e, (((0x7fffff8e and dirty) shr 27) and 0xe) or 0x30, 16
        )
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    // A null scope means there is nothing to replay. Otherwise the restarter keeps the caller's
    // original changed mask.
    if (scope != null) {
        scope.updateBlock = TvCardRestarter(onClick, modifier, enabled, scale, glow, shape, colors, border, interactionSource, content, changed)
    }
}
