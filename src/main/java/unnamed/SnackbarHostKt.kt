/*
 * StateBoundContent reads a target from state, remembers an effect for it and passes the target to
 * ProvideScopedContent. ProvideScopedContent keeps a remembered wi0 whose b list holds one vi0 per
 * key seen. It rebuilds that list when the target changes and runs every entry's content with its
 * key. Both functions register a restart lambda with their original arguments.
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

fun ProvideScopedContent(targetState: fo2, modifier: cj1, content: Function3<*, *, *, *>, composer: ex, changed: Int) {
    composer.V(-1316639904)
    // Bits 1 and 2 describe targetState, bits 4 and 5 the modifier, and bits 7 and 8 the content.
    // Each pair is set from the composer's comparison (4, 32 or 256 for a change, else 2, 16 or
    // 128) only when the caller left it zero.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val skipDirty = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    // 0x93 tests bit 0 and the low bit of each pair. With changed 0 and no changes, the result is
    // 2 | 16 | 128 = 146, and the body is skipped only if composer.B() is also true.
    if ((skipDirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        var stored = composer.K()
        if (stored === zw.a) {
            val created = wi0()
            stored = created
            // The key starts as a new plain object, so the first target compared against it
            // normally differs and the entry list gets built.
            created.a = Any()
            created.b = ArrayList<Any?>()
            composer.c0(stored)
        }
        val holder = stored as wi0
        composer.T(-1256811491)
        val currentKey = holder.a
        val entries = holder.b
        // Rebuild the keyed entries whenever the target changes
        if (targetState != currentKey) {
            holder.a = targetState
            val keys = ArrayList<Any?>(entries.size)
            val entryCount = entries.size
            for (index in 0 until entryCount) {
                keys.add((entries.get(index) as vi0).a as fo2?)
            }
            val keyList = keys.toMutableList()
            if (!keyList.contains(targetState)) {
                keyList.add(targetState)
            }
            entries.clear()
            val presentKeys = ArrayList<Any?>(keyList.size)
            val keyCount = keyList.size
            for (index in 0 until keyCount) {
                val item = keyList[index]
                if (item != null) {
                    presentKeys.add(item)
                }
            }
            val presentCount = presentKeys.size
            for (index in 0 until presentCount) {
                val key = presentKeys[index] as fo2
                entries.add(vi0(key, y2.T(-1654683077, tb(2, key, targetState, keyList, holder), composer)))
            }
        }
        composer.p(false)
        val measurePolicy = mm.d(j4.e, false)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = xh.S(composer, modifier)
        val factory = vw.b
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        v33.x(composer, measurePolicy, vw.f)
        v33.x(composer, localMap, vw.e)
        val setCompositeKeyHash = vw.g
        if (composer.O || composer.K() != compositeKeyHash) {
            nc.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        v33.x(composer, materialized, vw.d)
        val scope = composer.y()
        // Without a scope the function returns here, before the restart lambda is registered.
        if (scope == null) {
            rg1.j("no recompose scope found")
            return
        }
        scope.a = scope.a or 1
        holder.c = scope
        composer.T(1748085441)
        val count = entries.size
        for (index in 0 until count) {
            val entry = entries.get(index) as vi0
            val key = entry.a as fo2
            val entryContent = entry.b
            composer.P(1201076541, 0, key, null)
            entryContent.invoke(y2.T(-1135367807, w3(20, content, key), composer), composer, 6)
            composer.p(false)
        }
        composer.p(false)
        composer.p(true)
    }
    val endScope = composer.t()
    if (endScope != null) {
        // The restart lambda keeps the caller's changed, not the computed dirty bits.
        endScope.d = y9(targetState, modifier, content, changed, 10)
    }
}

fun StateBoundContent(state: io2, modifier: cj1, content: Function3<*, *, *, *>, composer: ex, changed: Int, defaults: Int) {
    var currentModifier = modifier
    var currentContent = content
    composer.V(464178177)
    // Bit 2 of defaults marks the modifier as defaulted and bit 4 marks the content. A defaulted
    // argument counts as unchanged (0x30 or 0x180) and is replaced by zi1.a or ew.a below. The
    // state is never compared, so bit 1 comes only from the caller's changed.
    val modifierDefault = defaults and 2
    var dirty = if (modifierDefault != 0) {
        changed or 0x30
    } else {
        (if (composer.f(modifier)) 32 else 16) or changed
    }
    val contentDefault = defaults and 4
    if (contentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        if (modifierDefault != 0) {
            currentModifier = zi1.a
        }
        if (contentDefault != 0) {
            currentContent = ew.a
        }
        val value = state.b.value as fo2
        val handler = composer.k(ux.a) as u1
        val invalid = composer.f(value) or composer.h(handler)
        var effect = composer.K()
        // The effect is recreated when the value or the handler changed, or when nothing is
        // remembered yet.
        if (invalid || effect === zw.a) {
            effect = r82(value, handler, null, 9)
            composer.c0(effect)
        }
        ud0.c(composer, value, effect as Function2<*, *, *>)
        // Masking with 0x3f0 keeps bits 4 to 9 (modifier and content) and clears bits 0 to 3, so
        // ProvideScopedContent compares the target itself.
        ProvideScopedContent(state.b.value as fo2, currentModifier, currentContent, composer, dirty and 0x3f0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = g8(state, currentModifier, currentContent, changed, defaults, 2)
    }
}
