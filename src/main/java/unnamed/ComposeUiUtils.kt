/*
 * Gathers standalone helpers for a Compose-style UI: 4x4 matrix inversion, packing two ints into
 * one Long, throwing checks, a settings section composable, HDR display detection, ellipsis offset
 * math for text layouts and a bottom inset padding modifier. The functions share no state with
 * each other apart from the public extraIconCache field. neverEqualUnitState and invalidate work
 * as a pair: the state is created with NEVER_EQUAL_POLICY, and invalidate writes Unit into it so
 * that writing the same value can still count as a change. ChoiceSection follows the composer
 * protocol: it opens a restart group, emits a column node and its children, then registers a block
 * that can rerun it with the same arguments.
 */
@file:JvmName("ComposeUiUtils")

package unnamed

import android.content.Context
import android.graphics.Paint
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.text.Layout
import android.view.Display
import com.quavato.plus.data.model.M3uList
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.AbstractList
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty0

@JvmField
var extraIconCache: VectorIcon? = null

/** Inverts a 4x4 matrix; returns false when it is singular. */
fun invertMatrix(m: FloatArray, inverse: FloatArray): Boolean {
    val m00 = m[0]
    val m01 = m[1]
    val m02 = m[2]
    val m03 = m[3]
    val m10 = m[4]
    val m11 = m[5]
    val m12 = m[6]
    val m13 = m[7]
    val m20 = m[8]
    val m21 = m[9]
    val m22 = m[10]
    val m23 = m[11]
    val m30 = m[12]
    val m31 = m[13]
    val m32 = m[14]
    val m33 = m[15]
    // a0..a5 are the 2x2 minors of the top two rows and b0..b5 those of the bottom two rows, so
    // the determinant expands as a0*b5 - a1*b4 + a2*b3 + a3*b2 - a4*b1 + a5*b0. For the identity
    // matrix a0, a5, b0 and b5 are 1 and all others are 0, so det is 1.
    val a0 = m00 * m11 - m01 * m10
    val a1 = m00 * m12 - m02 * m10
    val a2 = m00 * m13 - m03 * m10
    val a3 = m01 * m12 - m02 * m11
    val a4 = m01 * m13 - m03 * m11
    val a5 = m02 * m13 - m03 * m12
    val b0 = m20 * m31 - m21 * m30
    val b1 = m20 * m32 - m22 * m30
    val b2 = m20 * m33 - m23 * m30
    val b3 = m21 * m32 - m22 * m31
    val b4 = m21 * m33 - m23 * m31
    val b5 = m22 * m33 - m23 * m32
    val det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1)
    // Only an exact zero is rejected, and inverse is left untouched in that case; a nearly
    // singular matrix still passes and yields very large entries.
    if (det == 0.0f) {
        return false
    }
    // Each output entry is a cofactor scaled by 1/det. For the identity matrix, inverse[0] =
    // m11*b5 = 1.
    val invDet = 1.0f / det
    inverse[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet
    inverse[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet
    inverse[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet
    inverse[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet
    val negM10 = -m10
    inverse[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet
    inverse[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet
    val negM30 = -m30
    inverse[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet
    inverse[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet
    inverse[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet
    inverse[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet
    inverse[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet
    inverse[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet
    inverse[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet
    inverse[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet
    inverse[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet
    inverse[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet
    return true
}

/**
 * Each call returns a new block whose content lambda captures modifier.
 */
fun composableFor(modifier: UiModifier): ComposableBlock {
    val content = ModifierContentLambda(3, modifier)
    return ComposableBlock(true, -1586257396, content)
}

/**
 * Always throws, so it never returns. throwIllegalState and throwStateError behave the same way.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun throwStateError(message: String) {
    throw IllegalStateException(message)
}

/**
 * Splits the Long into its upper 32 bits and its lower 32 bits, then passes the two ints to
 * LayoutHelpers.packPair in that order.
 */
fun repackPair(packed: Long): Long {
    return LayoutHelpers.packPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * low is masked so that its sign extension cannot overwrite the upper half. For example, high=1
 * and low=-1 give 0x00000001FFFFFFFF.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}


fun ChoiceSection(
    selectedKey: String?,
    onSelect: Function1<*, *>,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1754192736)
    val resolvedModifier: UiModifier
    // The body is skipped only when the masked change flags equal 146 and the composer reports it
    // is skipping; in that case the modifier passed in is kept for the restart block.
    if ((((if (composer.changedInstance(onSelect)) 32 else 16) or changed or 0x180) and 0x93) != 146 ||
        !composer.isSkipping()
    ) {
        // Linear search for the first choice whose key equals selectedKey. If nothing matches,
        // selected stays null.
        val choices = SettingChoice.values()
        val count = choices.size
        var index = 0
        var selected: SettingChoice?
        while (true) {
            if (index >= count) {
                selected = null
                break
            }
            selected = choices[index]
            if (selected.key == selectedKey) {
                break
            }
            index++
        }
        val columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, UiConstants.START, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val base = EmptyModifier.INSTANCE
        val materialized = UiHelpers.materialize(composer, base)
        val factory = NodeSetters.CONSTRUCTOR
        // When the composer is inserting, a new node is built from the factory; otherwise the
        // existing node is reused. Either way, the setters that follow apply the policy, locals
        // and modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only for a new node or when the remembered value differs, which
        // avoids a redundant node update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
        UiHelpers.horizontalDivider(null, 1.0f, Palette.DIVIDER, composer, 432, 1)
        Cards.card(
            null, Palette.SURFACE, Palette.ON_SURFACE, null,
            ComposableLambdas.remember(-1890195587, ChoiceListContent(4, selected, onSelect), composer),
            composer, 200112
        )
        composer.endGroup(true)
        resolvedModifier = base
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // The restart block captures the same arguments, so a later recomposition can rerun this
    // function on its own.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ChoiceSectionRestart(selectedKey, onSelect, resolvedModifier, changed, 7)
    }
}

/**
 * Zero passes. For name "count" and value -3, the message is "count (-3) must be >= 0".
 */
fun checkNonNegative(name: String, value: Long) {
    if (value < 0L) {
        throw IllegalArgumentException(
            StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString()
        )
    }
}

fun neverEqualUnitState(): MutableStateRef {
    return RuntimeHelpers.mutableStateWithPolicy(Unit, UiConstants.NEVER_EQUAL_POLICY)
}

/**
 * Checks only display 0. The result is false when the service or display is null, when the display
 * is not HDR, or when no supported type equals 1.
 */
fun supportsDolbyVision(context: Context): Boolean {
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display: Display?
    if (displayManager != null) {
        display = displayManager.getDisplay(0)
    } else {
        display = null
    }
    if (display != null && display.isHdr) {
        val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
        for (type in supportedHdrTypes) {
            // HDR_TYPE_DOLBY_VISION
            if (type == 1) {
                return true
            }
        }
    }
    return false
}

/**
 * Applies only to a left-to-right line (direction 1) that is ellipsized and starts left of 0. With
 * width 100, lineLeft -20, 70 px before the ellipsis and a 10 px ellipsis, textWidth is 80, so the
 * result is 20 + 20 = 40, or 20 + 10 = 30 when centered.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        val untilEllipsis = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + untilEllipsis
        val paragraphAlignment = layout.getParagraphAlignment(line)
        val offset: Float
        val padding: Float
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            offset = Math.abs(lineLeft)
            padding = (layout.width - textWidth) / 2.0f
        } else {
            offset = Math.abs(lineLeft)
            padding = layout.width - textWidth
        }
        return padding + offset
    }
    return 0.0f
}

/**
 * Mirrors ellipsizedLeftPadding for right-to-left lines (direction -1) that end past the layout
 * width. With width 100, lineRight 120, the ellipsis at 50 and a 10 px glyph, textWidth is 80, so
 * the result is -20 - 20 = -40, or -20 - 10 = -30 when centered.
 */
fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val untilEllipsis = layout.getLineRight(line) - primaryHorizontal
            val textWidth = paint.measureText("\u2026") + untilEllipsis
            val paragraphAlignment = layout.getParagraphAlignment(line)
            val overflow: Float
            val padding: Float
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.width - layout.getLineRight(line)
                padding = (layout.width - textWidth) / 2.0f
            } else {
                overflow = layout.width - layout.getLineRight(line)
                padding = layout.width - textWidth
            }
            return overflow - padding
        }
    }
    return 0.0f
}

/** Adds bottom padding for the system insets, or [fallback] when there are none, plus 8dp. */
fun navigationBarPadding(modifier: UiModifier, fallback: Float, composer: UiComposer): UiModifier {
    val density = composer.consume(CompositionLocals.DENSITY) as DensityScope
    val navigationBottom = WindowInsetsAccess.current(composer).navigationBars.insetsValue().bottom
    val imeBottom = WindowInsetsAccess.current(composer).ime.insetsValue().bottom
    val fallbackPx = density.roundToPx(fallback)
    val extraPx = density.roundToPx(8.0f)
    // The fallback applies only when the navigation bar inset is 0; the IME inset is considered
    // only alongside a nonzero navigation inset. At density 2 with a 16dp fallback and no bars,
    // the total is 32 + 16 px, which becomes 24dp.
    val max = Math.max(0, if (navigationBottom > 0) Math.max(navigationBottom, imeBottom) else fallbackPx)
    return androidx.compose.foundation.layout.a.l(
        modifier, 0.0f, 0.0f, 0.0f, density.toDp(Math.max(0, extraPx) + max), 7
    )
}

/**
 * Writes Unit every time. This is meant for the state from neverEqualUnitState, where each write
 * can count as a change.
 */
fun invalidate(state: MutableStateRef) {
    state.setValue(Unit)
}
