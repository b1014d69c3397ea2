/*
 * Holds two helpers for a selection manager's handles. The first checks whether a handle's
 * position lies inside a bounds box derived from the manager's coordinates. The second is a
 * composable that remembers three values across recompositions: a handle state and a position
 * provider, each keyed on the manager and on which handle it is, and a gesture lambda keyed on
 * that state. It passes all three to sf1.c. It then registers a restart lambda so the composable
 * can run again with the same arguments.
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

fun isPointInBounds(manager: ex2, isStartHandle: Boolean): Boolean {
    // Returns false when the manager has no coordinates.
    val coordinates = manager.d?.c() ?: return false
    val bounds = pj2.a(coordinates)
    val position = manager.h(isStartHandle)
    val x = iq1.d(position)
    // Comparisons are inclusive, so a point exactly on an edge counts as inside.
    if (bounds.a <= x && x <= bounds.c) {
        val y = iq1.e(position)
        return bounds.b <= y && y <= bounds.d
    }
    return false
}

fun SearchFieldHost(isStartHandle: Boolean, direction: jc2, manager: ex2, composer: ex, changed: Int) {
    composer.V(-1344558920)
    // Each argument's bit pair is filled from the composer's check, giving 4, 32 or 256 for
    // changed and 2, 16 or 128 for unchanged. The composer is consulted only when the caller left
    // that pair at zero.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(isStartHandle)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    // 0x93 masks bit 0 and the low bit of each pair. A result of 146 means all three arguments are
    // marked unchanged and bit 0 is clear, so the body may be skipped.
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val startBits = dirty and 0xe
        // A startBits value of 4 means the handle side changed; either that or a changed manager
        // rebuilds the stored state.
        val invalid = (startBits == 4) or composer.f(manager)
        var stored = composer.K()
        val empty = zw.a
        if (invalid || stored === empty) {
            stored = dx2(manager, isStartHandle)
            composer.c0(stored)
        }
        val handleState = stored as fw2
        val invalidPosition = composer.h(manager) or (startBits == 4)
        var positionProvider = composer.K()
        if (invalidPosition || positionProvider === empty) {
            positionProvider = fx2(manager, isStartHandle)
            composer.c0(positionProvider)
        }
        val provider = positionProvider as mq1
        val reversed = iy2.f(manager.i().b)
        val handleChanged = composer.h(handleState)
        var gesture = composer.K()
        if (handleChanged || gesture === empty) {
            gesture = r82(handleState, null, 13)
            composer.c0(gesture)
        }
        // Shifting by 3 moves the flag and direction bit pairs up one slot each, because they are
        // the second and third arguments here. Dirty 0x24 becomes 0x120.
        sf1.c(
            provider, isStartHandle, direction, reversed, 0L,
            uu2.b(zi1.a, handleState, gesture as Function2<*, *, *>), composer, (dirty shl 3) and 0x3f0
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda gets the caller's original changed bits, not the computed dirty
        // value.
        scope.d = ea(isStartHandle, direction, manager, changed)
    }
}
