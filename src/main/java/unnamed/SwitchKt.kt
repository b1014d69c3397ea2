/*
 * Draws a small indicator whose radius and colour follow the checked and enabled flags, and builds
 * the sixteen-colour set for a switch. ToggleIndicator either skips when its inputs are reported
 * unchanged or resolves its defaults. It then derives a radius from checked and a colour from the
 * four-way table, and hands both to a draw lambda kept in a remembered slot. It ends by
 * registering a restart block with the values it used. switchColors takes the enabled colours from
 * its arguments and lt.d lookups, and builds each disabled colour from a faded lookup except the
 * transparent border.
 */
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

fun ToggleIndicator(checked: Boolean, modifier: cj1, enabled: Boolean, colors: j82, composer: ex, changed: Int) {
    var isEnabled = enabled
    composer.V(408580840)
    val finalModifier: cj1
    // Checked and colors are compared here, while the other slots get fixed bits (0xd80, 0x30000).
    // The body is skipped only when the masked result equals 74898 and the composer reports
    // skipping.
    if (((changed or (if (composer.g(checked)) 4 else 2) or 0xd80 or (if (composer.f(colors)) 16384 else 8192) or 0x30000) and 0x12493) == 74898 &&
        composer.B()
    ) {
        composer.O()
        finalModifier = modifier
    } else {
        composer.Q()
        val empty: cj1 = zi1.a
        // With bit 0 set and valid defaults, a restart already carries resolved values, so the
        // passed modifier and enabled are kept. Otherwise enabled becomes true and the modifier
        // becomes zi1.a. A first call with enabled false therefore picks colors.a or colors.b.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            finalModifier = modifier
        } else {
            isEnabled = true
            finalModifier = empty
        }
        composer.q()
        // The target radius is 6.0f when checked and 0.0f otherwise, using the same y2.a0(100, 6,
        // null) spec as the enabled color.
        val radius = pb.a(if (checked) 6.0f else 0.0f, y2.a0(100, 6, null), composer, 48, 12)
        // The color table maps enabled+checked to a, enabled+unchecked to b, disabled+checked to c
        // and disabled+unchecked to d.
        val color = if (isEnabled && checked) {
            colors.a
        } else if (isEnabled && !checked) {
            colors.b
        } else if (!isEnabled && checked) {
            colors.c
        } else {
            colors.d
        }
        val colorState: bs2
        // Each branch opens its own group with T and closes it with p(false) before leaving; the
        // calls must stay balanced.
        if (isEnabled) {
            composer.T(350067971)
            colorState = nm2.a(color, y2.a0(100, 6, null), composer, 48, 12)
            composer.p(false)
        } else {
            composer.T(350170674)
            colorState = bv1.e0(zs(color), composer)
            composer.p(false)
        }
        composer.T(1327106656)
        composer.p(false)
        val drawModifier = androidx.compose.foundation.layout.c.j(
            androidx.compose.foundation.layout.a.h(
                androidx.compose.foundation.layout.c.s(finalModifier.k(empty).k(empty)),
                2.0f
            )
        )
        // The draw lambda is rebuilt only when colorState or radius reports a change, or the slot
        // is still empty; otherwise the remembered lambda is reused.
        val invalid = composer.f(colorState) or composer.f(radius)
        var onDraw = composer.K()
        if (invalid || onDraw === zw.a) {
            onDraw = xe1(12, colorState, radius)
            composer.c0(onDraw)
        }
        xh.b(drawModifier, onDraw as Function1<*, *>, composer, 0)
    }
    val scope = composer.t()
    if (scope != null) {
        // The block captures finalModifier and isEnabled, the resolved values, not the caller's
        // arguments.
        scope.d = eo1(checked, finalModifier, isEnabled, colors, changed)
    }
}

fun switchColors(
    checkedThumb: Long,
    checkedTrack: Long,
    uncheckedThumb: Long,
    uncheckedTrack: Long,
    uncheckedBorder: Long,
    composer: ex
): zu2 {
    val transparent = zs.f
    val checkedIcon = lt.d(11, composer)
    val uncheckedIcon = lt.d(39, composer)
    // Disabled colors use alphas 1.0, 0.12 and 0.38 over lt.d tokens, each passed through xh.w
    // with the scheme's p. Both checked border colors are transparent.
    val disabledCheckedThumbBase = zs.c(1.0f, lt.d(35, composer))
    val colorScheme = lt.a
    val disabledCheckedThumb = xh.w(disabledCheckedThumbBase, (composer.k(colorScheme) as jt).p)
    val disabledCheckedTrack = xh.w(zs.c(0.12f, lt.d(18, composer)), (composer.k(colorScheme) as jt).p)
    val disabledCheckedIcon = xh.w(zs.c(0.38f, lt.d(18, composer)), (composer.k(colorScheme) as jt).p)
    val disabledUncheckedThumb = xh.w(zs.c(0.38f, lt.d(18, composer)), (composer.k(colorScheme) as jt).p)
    val disabledUncheckedTrack = xh.w(zs.c(0.12f, lt.d(39, composer)), (composer.k(colorScheme) as jt).p)
    val disabledUncheckedBorder = xh.w(zs.c(0.12f, lt.d(18, composer)), (composer.k(colorScheme) as jt).p)
    val disabledUncheckedIcon = xh.w(zs.c(0.38f, lt.d(39, composer)), (composer.k(colorScheme) as jt).p)
    // Slots follow a four-colour order: thumb, track, border, icon. This runs for checked,
    // unchecked, disabled checked and disabled unchecked, so the transparent value lands third and
    // eleventh.
    return zu2(
        checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
        uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
        disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon
    )
}
