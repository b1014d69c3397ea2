/*
 * Builds a clickable TV surface. tvSurface records which of its ten parameters changed, fills in
 * the defaulted long click, shape and interaction source, and passes everything to
 * PlayerUi.clickableSurface with the modifier from tvFocusModifier. That modifier holds a
 * remembered focus requester and a pointer handler keyed on enabled and on whether a long click
 * exists.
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

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of androidx.tv.material3 SurfaceKt (clickable Surface and its tvClickable focus/key modifier).

// Clickable surface with optional long click; shape and interaction source may fall back to defaults.
fun tvSurface(
    onClick: () -> Unit,
    modifier: UiModifier,
    onLongClick: (() -> Unit)?,
    shape: SurfaceShapes?,
    colors: SurfaceColors,
    scale: SurfaceScale,
    border: SurfaceBorder,
    glow: SurfaceGlow?,
    interactionSource: InteractionSource?,
    content: ContentLambda,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(180019099)
    // Parameter n owns the bits 2·8^n (unchanged) and 4·8^n (changed). A slot the caller already
    // set in changed is kept as it is; otherwise it is compared, so the modifier (n = 1) adds 32
    // or 16.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val longClickDefault = defaults and 4
    var currentLongClick = onLongClick
    // A defaulted long click gets both bits of its slot, 0x180, so it is never compared.
    if (longClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLongClick)) 256 else 128)
    }
    var currentShape = shape
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(scale)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
    }
    // The glow slot is marked unchanged (2·8^7) without comparing glow.
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or 0x400000
    }
    val interactionDefault = defaults and 0x100
    var currentInteraction = interactionSource
    if (interactionDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val currentGlow: SurfaceGlow?
    if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentGlow = glow
    } else {
        composer.startDefaults()
        val resolved: Int
        // Bit 0 of changed, with defaults still valid, means the defaults were already resolved in
        // an earlier pass, so the passed values are kept.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            currentGlow = glow
            // Removing 0x1c00 clears a defaulted shape's slot, and 0xfe3fffff clears the glow
            // slot, bits 22 to 24.
            resolved = (if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty) and 0xfe3fffff.toInt()
        } else {
            if (longClickDefault != 0) {
                currentLongClick = null
            }
            if ((defaults and 8) != 0) {
                currentShape = SurfaceDefaults.shape(null, 7)
                dirty = dirty and 0x1c00.inv()
            }
            val none = GlowSpec.none
            currentGlow = SurfaceGlow(none, none, none)
            resolved = dirty and 0xfe3fffff.toInt()
            if (interactionDefault != 0) {
                currentInteraction = null
            }
        }
        composer.endDefaults()
        // The focus flags move slots to tvFocusModifier's order: modifier shr 3 goes to slot 0,
        // 0x30 marks the constant enabled, and onClick shl 6 goes to slot 2 (a changed 4 becomes
        // 256). 0x7fffff8e drops bit 0 and the modifier slot.
        PlayerUi.clickableSurface(
            onClick,
            tvFocusModifier(
                modifier, true, onClick, currentLongClick, composer,
                (resolved shr 3 and 0xe) or 0x30 or (resolved shl 6 and 0x380) or (resolved shl 3 and 0x1c00)
            ),
            currentLongClick, currentShape, colors, scale, border, currentGlow, currentInteraction, content, composer,
            resolved and 0x7fffff8e
        )
    }
    // The restarter replays this call with the resolved long click, shape, glow and interaction
    // source, together with the original changed and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TvSurfaceRestarter(
            onClick, modifier, currentLongClick, currentShape, colors, scale, border, currentGlow,
            currentInteraction, content, changed, defaults
        )
    }
}

// Attaches a remembered focus requester and a pointer handler that invokes the latest click callbacks.
fun tvFocusModifier(
    modifier: UiModifier?,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    composer: UiComposer,
    changed: Int
): UiModifier {
    val remembered = composer.rememberedValue()
    val empty = ComposerSentinels.empty
    // The first remembered slot holds the focus requester, which Builders.focusRequester supplies
    // while the slot is still empty.
    val focusRequester = (if (remembered === empty) Builders.focusRequester(composer) else remembered) as FocusTarget
    val currentOnClick = ComposeExtras.rememberUpdatedState(onClick, composer)
    val currentOnLongClick = ComposeExtras.rememberUpdatedState(onLongClick, composer)
    val hasLongClick = onLongClick != null
    val focusModifier = androidx.compose.ui.focus.a.b(modifier, focusRequester)
    val enabledKey: Boolean = enabled
    val longClickKey: Boolean = hasLongClick
    // tvSurface passes 0x30 in slot 1, which makes both enabled tests false. The later checks are
    // joined with or rather than ||, so each one runs on every composition.
    val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changedBoolean(enabled)) || (changed and 0x30) == 32) or
        composer.changedBoolean(hasLongClick) or composer.changed(currentOnLongClick) or composer.changed(currentOnClick)
    var handler = composer.rememberedValue()
    // The second remembered slot holds the handler. It is rebuilt and stored when any checked
    // value changed or when nothing is stored yet.
    if (invalid || handler === empty) {
        val keyEffect = FocusKeyEffect(enabled, hasLongClick, focusRequester, currentOnLongClick, currentOnClick, null)
        composer.updateRememberedValue(keyEffect)
        handler = keyEffect
    }
    return InputModifiers.pointerInputKeys(focusModifier, enabledKey, longClickKey, handler as Function2<*, *, *>)
}
