/*
 * Builds a clickable button surface and tracks which of its thirteen arguments changed since the
 * last composition, three bits per argument, in two Int words. When every field reads unchanged
 * and the composer allows it, the call skips to the end of its group. Otherwise it packs per-state
 * scale, glow, shape, colour and border values into sets and passes them, with a padded content
 * lambda, to Surfaces.surface. The restart group opened first is closed on both paths, and its
 * scope gets a SettingsRowRestart so that Compose can call it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.EsitlemeModu
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.tv.material3 ButtonKt (the Button implementation).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object TvButton {
        /**
         * A parameter's field is compared here only when the caller's bits for it are zero;
         * otherwise the caller's bits are used as given. Skipping needs every field to read
         * unchanged in both words: 0x12492492 under mask 0x12492493 for the first ten parameters,
         * and 0x92 = 146 under 0x93 for the last three.
         */
        @JvmStatic
        fun SettingsRow(
            onClick: Function0<*>,
            modifier: UiModifier,
            enabled: Boolean,
            scale: ScaleSpec,
            glow: GlowSpec,
            shapes: ShapeSpecs,
            colors: ColorSpecs,
            border: BorderSpecs,
            contentPadding: PaddingSpec,
            interactionSource: InteractionSrc,
            content: ContentLambda,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            // This key marks the call's group, and endRestartGroup at the end closes it on both
            // the skip path and the compose path, so no early return may sit between them.
            composer.startRestartGroup(-732537535)
            // The first field uses bits 1-2, where 4 means changed and 2 means unchanged. For
            // example, changed = 0 with a new onClick instance gives dirty = 4, while changed = 2
            // gives dirty = 2 with no comparison.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
            // 16 and 128 are the unchanged values of the second and third fields. dirty1 reuses
            // them for interactionSource and content, which sit at the same bit positions in their
            // word.
            val unchangedLow = 16
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val unchangedMid = 128
            if ((changed and 0x180) == 0) {
                // This field compares a constant null, not a parameter, and surface later receives
                // that same null as its third argument.
                dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
            }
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
                dirty = dirty or (if (composer.changed(shapes)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                // This field compares a constant 0.0f that no argument of SettingsRow feeds, yet
                // it must still read unchanged for the call to skip.
                dirty = dirty or (if (composer.changedFloat(0.0f)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(border)) 536870912 else 268435456)
            }
            // dirty1 restarts the layout at bits 1-2 for the last three arguments. Because both
            // masks cover bit 0, a caller that sets bit 0 in changed or changed1 prevents
            // skipping.
            var dirty1 = if ((changed1 and 6) == 0) (if (composer.changed(contentPadding)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(interactionSource)) 32 else unchangedLow)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 256 else unchangedMid)
            }
            // canSkip is evaluated last, so the composer is asked only once both words already
            // show every field unchanged.
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x93) == 146 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val semanticsModifier = Semantics.of(modifier, false, SemanticsBlocks.button)
                val buttonDefault = ButtonConsts.value
                val focusedScale = scale.scale
                // Only the second of the four scales comes from scale; the others stay at 1.0.
                val scaleSet = ScaleSet(1.0f, focusedScale, 1.0f, 1.0f)
                val glow = glow.glow
                val focusedGlow = this.let { glow }
                // The focused and pressed glows are both computed from the single base glow.
                val glowSet = GlowSet(glow, focusedGlowOf(glow), pressedGlowOf(glow))
                // Shapes, like the border set, take five per-state values in the order default,
                // focused, pressed, disabled, focused-disabled.
                val shapeSet = ShapeSet(shapes.shape, shapes.focusedShape, shapes.pressedShape, shapes.disabledShape, shapes.focusedDisabledShape)
                val colorSet = ColorSet(colors.container, colors.content, colors.focusedContainer, colors.focusedContent, colors.pressedContainer, colors.pressedContent, colors.disabledContainer, colors.disabledContent)
                // The forwarded flags leave out modifier's field (bits 4..6), because surface
                // receives semanticsModifier instead.
                Surfaces.surface(
                    onClick, semanticsModifier, null, enabled, shapeSet, colorSet, scaleSet,
                    BorderSet(border.border, border.focusedBorder, border.pressedBorder, border.disabledBorder, border.focusedDisabledBorder),
                    glowSet, interactionSource,
                    ComposableParts.rememberLambdaFor(composer, 1994876512, PaddedContent(1, contentPadding, content)),
                    composer, (dirty and 0x1f8e) or ((dirty shr 12) and 0xe000), ((dirty1 shr 3) and 0xe) or 0x30, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Here glow is again the GlowSpec parameter, because the shadowing local ended
                // with the else branch. The block receives changed and changed1 rather than dirty,
                // so a restart compares every field again whose caller bits were zero.
                scope.updateBlock = SettingsRowRestart(onClick, modifier, enabled, scale, glow, shapes, colors, border, contentPadding, interactionSource, content, changed, changed1)
            }
        }
}
