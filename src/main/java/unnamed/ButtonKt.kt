/*
 * Draws a focusable TV button. tvButton first works out which arguments changed since the last
 * composition. It then fills any unset style arguments from ButtonStyleDefaults, wraps the
 * modifier through tvFocusModifier and passes everything to FoundationUi.clickableButton. The
 * changed and changed1 words carry three bits per parameter, and the defaults word has one bit per
 * parameter the caller left unset. When nothing changed and the composer is skipping, the body is
 * skipped. In every case a TvButtonRestarter is registered so the same call can run again on
 * recomposition.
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

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of androidx.tv.material3 ButtonKt (Button).

// Focusable button; unset arguments are filled from ButtonStyleDefaults according to the defaults mask.
fun tvButton(
    onClick: () -> Unit,
    modifier: UiModifier,
    enabled: Boolean,
    scale: CardScale?,
    glow: CardGlow?,
    shape: CardShape?,
    colors: CardColors?,
    border: CardBorder?,
    contentPadding: InnerPadding?,
    interactionSource: InteractionSource?,
    content: ContentLambda,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Kept in a var because a set defaults bit 8 replaces the passed value with true further down.
    var isEnabled = enabled
    composer.startRestartGroup(309542256)
    // Each parameter owns three bits, onClick bits 1 to 3: 4 means changed and 2 means unchanged,
    // while a state already supplied by the caller is kept. onClick is compared by instance.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // Slot 2 has no parameter of its own and is checked as null; with defaults bit 4 set it is
    // filled with 0x180 without any comparison.
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 2048 else 1024)
    }
    var currentScale = scale
    if ((changed and 0x6000) == 0) {
        // A defaulted style argument is reported as unchanged (8192 here) because its real value
        // is chosen only in the defaults block below.
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(scale)) 16384 else 8192)
    }
    var currentGlow = glow
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(glow)) 131072 else 65536)
    }
    var currentShape = shape
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(shape)) 1048576 else 524288)
    }
    var currentColors = colors
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(colors)) 8388608 else 4194304)
    }
    // Slot 8, bits 25 to 27, has no parameter and is fixed at 0x6000000.
    var dirtyAll = dirty or 0x6000000
    var currentBorder = border
    if ((changed and 0x30000000) == 0) {
        dirtyAll = dirtyAll or (if ((defaults and 0x200) == 0 && composer.changed(border)) 536870912 else 268435456)
    }
    var currentPadding = contentPadding
    // changed1 and dirty1 cover the last three parameters: contentPadding in bits 1 to 3,
    // interactionSource in 4 to 6, content in 7 to 9.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if ((defaults and 0x400) == 0 && composer.changed(contentPadding)) 4 else 2)
    } else {
        changed1
    }
    val interactionDefault = defaults and 0x800
    if (interactionDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(interactionSource)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(content)) 256 else 128)
    }
    // The masks keep one bit per slot; a result of 306783378 (0x12492492) and 146 means every slot
    // reads unchanged with nothing forced, so a skipping composer reuses the previous output.
    val currentInteraction: InteractionSource?
    if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        currentInteraction = interactionSource
    } else {
        composer.startDefaults()
        // Bit 0 of changed marks a forced restart; if the defaults stored last time are still
        // valid they are kept, and only the change bits of the defaulted slots are cleared.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirtyAll = dirtyAll and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22 to 24, the colors slot, and 0x8fffffff below clears
                // bits 28 to 30, the border slot.
                dirtyAll = dirtyAll and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x200) != 0) {
                dirtyAll = dirtyAll and 0x8fffffff.toInt()
            }
            if ((defaults and 0x400) != 0) {
                dirty1 = dirty1 and 0xe.inv()
            }
            currentInteraction = interactionSource
        } else {
            // Fresh defaults: each set defaults bit swaps in a ButtonStyleDefaults value and
            // clears that slot's bits, so the callee compares the value itself.
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 0x10) != 0) {
                currentScale = ButtonStyleDefaults.scale(0.0f, 31)
                dirtyAll = dirtyAll and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                // The default glow uses GlowSpec.none for all three of its states.
                val none = GlowSpec.none
                currentGlow = CardGlow(none, none, none)
                dirtyAll = dirtyAll and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                currentShape = ButtonStyleDefaults.shape(null, 31)
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            if ((defaults and 0x80) != 0) {
                currentColors = ButtonStyleDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 255)
                dirtyAll = dirtyAll and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x200) != 0) {
                currentBorder = ButtonStyleDefaults.border(null, null, null, null, null, composer, 31)
                dirtyAll = dirtyAll and 0x8fffffff.toInt()
            }
            if ((defaults and 0x400) != 0) {
                currentPadding = ButtonStyleDefaults.contentPadding
                dirty1 = dirty1 and 0xe.inv()
            }
            // A defaulted interaction source stays null, and nothing is created here.
            currentInteraction = if (interactionDefault != 0) null else interactionSource
        }
        composer.endDefaults()
        // The shifts move the change bits of modifier, enabled, onClick and slot 2 into slots 0 to
        // 3, matching the argument order of tvFocusModifier.
        val focusModifier = tvFocusModifier(
            modifier, isEnabled, onClick, null, composer,
            (dirtyAll shr 3 and 0xe) or (dirtyAll shr 6 and 0x70) or (dirtyAll shl 6 and 0x380) or (dirtyAll shl 3 and 0x1c00)
        )
        composer.startReplaceableGroup(2019514113)
        // 0x7fffff8e drops bit 0 and the modifier slot, since focusModifier replaces the caller's
        // modifier; 0x3fe drops bit 0 of dirty1.
        FoundationUi.clickableButton(
            onClick, focusModifier, isEnabled, currentScale, currentGlow, currentShape, currentColors, currentBorder,
            currentPadding, currentInteraction, content, composer, 0x7fffff8e and dirtyAll, dirty1 and 0x3fe
        )
        composer.end(false)
    }
    // endRestartGroup returns a scope only when the body read observable state. The restarter then
    // reruns tvButton with the resolved values but with the caller's original changed and defaults
    // words.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TvButtonRestarter(
            onClick, modifier, isEnabled, currentScale, currentGlow, currentShape, currentColors, currentBorder,
            currentPadding, currentInteraction, content, changed, changed1, defaults
        )
    }
}
