package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The change mask uses three bits per argument, with bit 0 from changed: modifier bits 1-3,
 * content 4-6, leading 7-9, trailing 10-12, supporting 13-15, mode 16-18, containerColor 19-21,
 * contentColor 22-24, windowInsets 25-27 and footer 28-30.
 */
fun ThemedSurface(
    modifier: cj1,
    content: ov,
    leadingContent: Function2<*, *, *>,
    trailingContent: Function2<*, *, *>,
    supportingContent: Function2<*, *, *>,
    mode: Int,
    containerColor: Long,
    contentColor: Long,
    windowInsets: nf3,
    footer: ov,
    composer: ex,
    changed: Int,
    defaults: Int
) {
    // These are vars because the defaults branch replaces them (mode becomes 2, the content color
    // comes from lt.b), and the restart lambda receives the replaced values.
    var currentMode = mode
    var currentContentColor = contentColor
    composer.V(-1219521777)
    // or 6 fills the modifier slot without a comparison; 6 and 0x3 = 2, so that slot always
    // matches the skip pattern.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    val leadingDefault = defaults and 4
    var leading = leadingContent
    if (leadingDefault != 0) {
        // A defaulted slot gets 0x180 here (0xc00 for trailing below), which passes the skip mask
        // like a matching slot: 0x180 and 0x493 = 0x80.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(leadingContent)) 256 else 128)
    }
    val trailingDefault = defaults and 8
    var trailing = trailingContent
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(trailingContent)) 2048 else 1024)
    }
    // 0x36000 marks the supporting and mode slots as matching without comparing them; contentColor
    // and windowInsets are likewise set just below.
    var fullDirty = dirty or 0x36000
    if ((0x180000 and changed) == 0) {
        fullDirty = fullDirty or (if (composer.e(containerColor)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        fullDirty = fullDirty or 0x400000
    }
    if ((0x6000000 and changed) == 0) {
        fullDirty = fullDirty or 0x2000000
    }
    if ((0x30000000 and changed) == 0) {
        fullDirty = fullDirty or (if (composer.h(footer)) 536870912 else 268435456)
    }
    val finalModifier: cj1
    val finalInsets: nf3
    val finalSupporting: Function2<*, *, *>
    // 306783378 = 0x12492492: all ten slots read 2 and bit 0 is clear.
    if ((0x12492493 and fullDirty) == 306783378 && composer.B()) {
        composer.O()
        finalModifier = modifier
        finalInsets = windowInsets
        finalSupporting = supportingContent
    } else {
        composer.Q()
        val surfaceDirty: Int
        // With bit 0 of changed set and composer.z() false, the caller's arguments are kept as
        // they came; otherwise the defaults branch runs.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            finalSupporting = supportingContent
            finalInsets = windowInsets
            // Clearing 0x0fc00000 drops the contentColor slot (bits 22-24) and the windowInsets
            // slot (bits 25-27) from the mask passed on.
            surfaceDirty = fullDirty and 0xf03fffff.toInt()
            finalModifier = modifier
        } else {
            // Only leading and trailing check their defaults bits; in this branch supporting,
            // modifier, insets, mode and content color are replaced in every case.
            leading = if (leadingDefault != 0) bw.a else leading
            trailing = if (trailingDefault != 0) bw.b else trailing
            val defaultSupporting = bw.c
            currentContentColor = lt.b(containerColor, composer)
            val defaultInsets = s33.A(composer).g
            finalSupporting = defaultSupporting
            finalInsets = defaultInsets
            surfaceDirty = fullDirty and 0xf03fffff.toInt()
            finalModifier = zi1.a
            currentMode = 2
        }
        composer.q()
        val insetsChanged = composer.f(finalInsets)
        var stored = composer.K()
        val empty = zw.a
        // A new holder is built only when composer.f reports the insets as changed, or when the
        // stored slot equals zw.a.
        if (insetsChanged || stored === empty) {
            stored = tl1(finalInsets)
            composer.c0(stored)
        }
        // The holder is remembered before the callback that captures it. The two use consecutive
        // slots, so their order must stay fixed between compositions.
        val insetsHolder = stored as tl1
        val invalid = composer.f(insetsHolder) or composer.f(finalInsets)
        var onInsets = composer.K()
        if (invalid || onInsets === empty) {
            onInsets = xe1(15, insetsHolder, finalInsets)
            composer.c0(onInsets)
        }
        val insetsConsumer = onInsets as Function1<*, *>
        // (surfaceDirty shr 12) and 0x380 moves containerColor's slot from bits 19-21 to bits 7-9,
        // the slot of mu2.a's third argument where containerColor is passed. For example, 1048576
        // shr 12 = 256. 0xc00000 puts 0b11 in the eighth argument's slot, the content lambda.
        mu2.a(
            xh.v(finalModifier, wx0.a, qb(8, insetsConsumer)), null, containerColor, currentContentColor, 0.0f, 0.0f, null,
            y2.T(-1979205334, vb(currentMode, content, footer, trailing, finalSupporting, insetsHolder, leading), composer), composer,
            ((surfaceDirty shr 12) and 0x380) or 0xc00000, 114
        )
    }
    // The restart lambda receives the resolved modifier, insets, supporting and mode, so a restart
    // after a defaults run passes the replaced values along with the original changed and
    // defaults.
    val scope = composer.t()
    if (scope != null) {
        scope.d = of2(
            finalModifier, content, leading, trailing, finalSupporting, currentMode, containerColor, currentContentColor,
            finalInsets, footer, changed, defaults
        )
    }
}

/**
 * Every argument is compared here, since there is no defaults mask, so each slot adds either its
 * changed value or its matching value.
 */
fun ScaffoldWrapper(
    mode: Int,
    content: ov,
    footer: ov,
    trailingContent: Function2<*, *, *>,
    supportingContent: Function2<*, *, *>,
    windowInsets: nf3,
    leadingContent: Function2<*, *, *>,
    composer: ex,
    changed: Int
) {
    composer.V(-975511942)
    // Each test adds the upper value when the composer reports a difference; for example, mode
    // adds 4 when composer.d(mode) is true and 2 otherwise, and footer adds 256 or 128.
    val dirty = changed or (if (composer.d(mode)) 4 else 2) or (if (composer.h(content)) 32 else 16) or
        (if (composer.h(footer)) 256 else 128) or (if (composer.h(trailingContent)) 2048 else 1024) or
        (if (composer.h(supportingContent)) 16384 else 8192) or (if (composer.f(windowInsets)) 131072 else 65536) or
        (if (composer.h(leadingContent)) 1048576 else 524288)
    // 599186 = 0x92492: all seven slots read 2 and bit 0 is clear.
    if ((0x92493 and dirty) == 599186 && composer.B()) {
        composer.O()
    } else {
        // The measure lambda is rebuilt when any of the seven slots reads changed (4, 32, 256,
        // 2048, 16384, 131072 or 1048576 in its own bits).
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            ((dirty and 0x1c00) == 2048) or ((0x70000 and dirty) == 131072) or ((0xe000 and dirty) == 16384) or
            ((0x380000 and dirty) == 1048576)
        var measure = composer.K()
        if (invalid || measure === zw.a) {
            // The measure lambda takes content, trailing, supporting, mode, insets, leading and
            // footer in that order, which differs from the restart lambda's order below.
            measure = qf2(content, trailingContent, supportingContent, mode, windowInsets, leadingContent, footer)
            composer.c0(measure)
        }
        ph3.c(null, measure as Function2<*, *, *>, composer, 0, 1)
    }
    val scope = composer.t()
    if (scope != null) {
        // The eight-argument qf2 takes the function's own parameter order plus changed, so the
        // whole call can be rerun on recomposition.
        scope.d = qf2(mode, content, footer, trailingContent, supportingContent, windowInsets, leadingContent, changed)
    }
}
