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
 * Each icon cache stays null until its getter first runs.
 */
@JvmField
var _playArrowIcon: vv0? = null

@JvmField
var _refreshIcon: vv0? = null

@JvmField
var _settingsIcon: vv0? = null

@JvmField
var _speedIcon: vv0? = null

/**
 * traceTagApp stays 0L until the first reflective lookup below API 29.
 */
@JvmField
var traceTagApp: Long = 0L

@JvmField
var isTagEnabledMethod: Method? = null

fun computeOffsetRadius(density: t70, addSlop: Boolean, size: Long): Float {
    val radius = iq1.c(et0.i(sm2.d(size), sm2.b(size))) / 2.0f
    return if (addSlop) density.z(10.0f) + radius else radius
}

/**
 * Built on first call and cached in _settingsIcon. Without a lock, two first calls may each build
 * it, and the later assignment is kept.
 */
fun getSettingsIcon(): vv0 {
    val cached = _settingsIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    path.p(19.14f, 12.94f)
    path.j(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
    path.j(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
    path.o(2.03f, -1.58f)
    path.j(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
    path.o(-1.92f, -3.32f)
    path.j(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
    path.o(-2.39f, 0.96f)
    path.j(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
    path.n(14.4f, 2.81f)
    path.j(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
    path.m(-3.84f)
    path.j(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
    path.n(9.25f, 5.35f)
    path.i(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
    path.n(5.24f, 5.33f)
    path.j(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
    path.n(2.74f, 8.87f)
    path.i(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
    path.o(2.03f, 1.58f)
    path.i(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
    path.r(0.02f, 0.64f, 0.07f, 0.94f)
    path.o(-2.03f, 1.58f)
    path.j(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
    path.o(1.92f, 3.32f)
    path.j(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
    path.o(2.39f, -0.96f)
    path.j(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
    path.o(0.36f, 2.54f)
    path.j(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
    path.m(3.84f)
    path.j(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
    path.o(0.36f, -2.54f)
    path.j(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
    path.o(2.39f, 0.96f)
    path.j(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
    path.o(1.92f, -3.32f)
    path.j(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
    path.n(19.14f, 12.94f)
    path.h()
    path.p(12.0f, 15.6f)
    path.j(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
    path.r(1.62f, -3.6f, 3.6f, -3.6f)
    path.r(3.6f, 1.62f, 3.6f, 3.6f)
    path.q(13.98f, 15.6f, 12.0f, 15.6f)
    path.h()
    uv0.a(builder, path.c, fill)
    val icon = builder.b()
    _settingsIcon = icon
    return icon
}

fun getSpeedIcon(): vv0 {
    val cached = _speedIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    path.p(20.38f, 8.57f)
    path.o(-1.23f, 1.85f)
    path.g(8.0f, 8.0f, true, -0.22f, 7.58f)
    path.n(5.07f, 18.0f)
    // Absolute arc nodes are appended to the node list directly
    val arc = qw1(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f)
    // nodes is path.c itself, not a copy, so the arcs added through it land in the list passed to
    // uv0.a.
    val nodes = path.c
    nodes.add(arc)
    path.o(1.85f, -1.23f)
    nodes.add(qw1(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
    path.g(2.0f, 2.0f, false, 1.72f, 1.0f)
    path.m(13.85f)
    path.g(2.0f, 2.0f, false, 1.74f, -1.0f)
    path.g(10.0f, 10.0f, false, -0.27f, -10.44f)
    path.h()
    path.p(10.59f, 15.41f)
    path.g(2.0f, 2.0f, false, 2.83f, 0.0f)
    path.o(5.66f, -8.49f)
    path.o(-8.49f, 5.66f)
    path.g(2.0f, 2.0f, false, 0.0f, 2.83f)
    path.h()
    uv0.a(builder, nodes, fill)
    val icon = builder.b()
    _speedIcon = icon
    return icon
}

/**
 * The first lookup's result is discarded; only the second, cast to Context, resolves i.
 * Resources.getString throws NotFoundException when i names no string resource.
 */
fun getLocalizedString(i: Int, composer: ex): String {
    composer.k(AndroidCompositionLocals_androidKt.a)
    return (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(i)
}

/**
 * Returns the 5-bit field at shift, in 0..31. For i = 360, shift 3: 360 shr 3 = 45 = 0b101101, and
 * the low five bits give 13.
 */
fun extractBitField(i: Int, shift: Int): Int {
    return (i shr shift) and 0x1f
}

/**
 * Returns a new array two longer and leaves buffer untouched. Inserting at index 1 into [a, b, c]
 * gives [a, key, value, b, c]; index must lie in 0..buffer.size or copyInto throws.
 */
fun insertTwoElements(buffer: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size + 2)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index + 2, index, buffer.size)
    result[index] = key
    result[index + 1] = value
    return result
}

fun invalidateNode(node: vj2) {
    i70.f(node).C()
}

/**
 * On API 29 and above this defers to pz2.a. Below that, Trace.isTagEnabled and TRACE_TAG_APP are
 * looked up by reflection once and kept in the two globals.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return pz2.a()
    }
    return try {
        var method = isTagEnabledMethod
        // The globals are plain fields, so two first calls on different threads may each do the
        // lookup; the results are the same.
        if (method == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            val parameterTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
            method = Trace::class.java.getMethod("isTagEnabled", *parameterTypes)
            isTagEnabledMethod = method
        }
        method.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // Failures inside isTagEnabled propagate: a RuntimeException cause is rethrown as is, and
        // any other cause is wrapped in RuntimeException. Lookup failures return false, and the
        // lookup is retried on the next call.
        if (e is InvocationTargetException) {
            val cause = e.cause as? RuntimeException ?: throw RuntimeException(e.cause)
            throw cause
        }
        false
    }
}

/**
 * size holds width in its high 32 bits and height in its low 32 bits, read as Int (not float
 * bits). Edges count as inside: with size (100 shl 32) or 50, x in 0..100 and y in 0..50 are
 * inside.
 */
fun isOutsideBounds(change: v32, size: Long): Boolean {
    val position = change.c
    val x = iq1.d(position)
    val y = iq1.e(position)
    return x < 0.0f || x > (size shr 32).toInt() || y < 0.0f || y > (size and 0xFFFFFFFFL).toInt()
}

/**
 * When change.i == 1, the box widens by sm2.d of the padding on left and right and by sm2.b on top
 * and bottom. Any other i uses the plain bounds.
 */
fun isOutsideBoundsWithOffset(change: v32, size: Long, extendedTouchPadding: Long): Boolean {
    return if (change.i == 1) {
        val position = change.c
        val x = iq1.d(position)
        val y = iq1.e(position)
        val left = -sm2.d(extendedTouchPadding)
        val right = sm2.d(extendedTouchPadding) + (size shr 32).toInt()
        val top = -sm2.b(extendedTouchPadding)
        val bottom = sm2.b(extendedTouchPadding) + (size and 0xFFFFFFFFL).toInt()
        x < left || x > right || y < top || y > bottom
    } else {
        isOutsideBounds(change, size)
    }
}

/**
 * Returns false when manager.d or its c() is null. Points on the edges count as inside.
 */
fun isPointInBounds(manager: ex2, isStartHandle: Boolean): Boolean {
    val coordinates = manager.d?.c() ?: return false
    val bounds = pj2.a(coordinates)
    val position = manager.h(isStartHandle)
    val x = iq1.d(position)
    if (bounds.a <= x && x <= bounds.c) {
        val y = iq1.e(position)
        return bounds.b <= y && y <= bounds.d
    }
    return false
}

/**
 * The four listed failure types are wrapped in uz0 with the original as cause; any other exception
 * propagates unchanged.
 */
fun parseResponse(reader: yz0): tz0 {
    var isEmpty = true
    return try {
        // isEmpty is cleared only after v() returns, so only an EOFException thrown by v() itself
        // is treated as empty input.
        reader.v()
        isEmpty = false
        h83.z.a(reader) as tz0
    } catch (e: EOFException) {
        // An empty document yields the null element; an early end elsewhere is an error
        if (!isEmpty) throw uz0(e)
        vz0.c
    } catch (e: ib1) {
        throw uz0(e)
    } catch (e: IOException) {
        throw uz0(e)
    } catch (e: NumberFormatException) {
        throw uz0(e)
    }
}

fun getRemainingWidth(change: v32, ignoreConsumed: Boolean): Long {
    val previous = change.g
    val delta = iq1.g(change.c, previous)
    // A change whose b() is true yields 0L unless ignoreConsumed is set.
    return if (!ignoreConsumed && change.b()) 0L else delta
}

/**
 * This is the inverse of insertTwoElements: index 1 of [a, k, v, b, c] gives [a, b, c]. A buffer
 * shorter than two fails on the negative array size.
 */
fun removeTwoElements(index: Int, buffer: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size - 2)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index, index + 2, buffer.size)
    return result
}

/**
 * Removing from an empty buffer fails on the negative array size. index must name an existing
 * element.
 */
fun removeElement(index: Int, buffer: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index, index + 1, buffer.size)
    return result
}

fun createDraggableModifier(
    modifier: cj1,
    state: hh2,
    orientation: bt1,
    enabled: Boolean,
    flingBehavior: xk0?,
    interactionSource: vk1?,
    scrollSpec: mu1?,
    composer: ex,
    defaults: Int
): cj1 {
    // Defaults bit 0x40 discards scrollSpec and passes null.
    val spec = if ((defaults and 0x40) != 0) null else scrollSpec
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    val overscrollConfig = composer.k(yt1.a) as xt1?
    val overscrollEffect: zt1
    if (overscrollConfig != null) {
        composer.T(1586021609)
        val invalid = composer.f(context) or composer.f(overscrollConfig)
        var stored = composer.K()
        // The effect is rebuilt when context or config changes, or while the slot still holds
        // zw.a. The two branches open separate group keys so their slots never mix.
        if (invalid || stored === zw.a) {
            stored = m8(context, overscrollConfig)
            composer.c0(stored)
        }
        overscrollEffect = stored as m8
        composer.p(false)
    } else {
        composer.T(1586120933)
        composer.p(false)
        overscrollEffect = j4.T
    }
    val vertical = bt1.Vertical
    val combined = modifier.k(if (orientation == vertical) `is`.b else `is`.a).k(overscrollEffect.i())
    // Only a horizontal orientation under Rtl yields false; vertical is always true.
    val ltrOrVertical = !((composer.k(ux.l) as i11) == i11.Rtl && orientation != vertical)
    return androidx.compose.foundation.gestures.a.a(
        combined, state, orientation, overscrollEffect, enabled, ltrOrVertical, flingBehavior, interactionSource, spec
    )
}

fun iy0.toAndroidRect(): Rect {
    return Rect(a, b, c, d)
}

/**
 * toInt truncates toward zero: 1.9f becomes 1 and -1.9f becomes -1.
 */
fun q92.toAndroidRect(): Rect {
    return Rect(a.toInt(), b.toInt(), c.toInt(), d.toInt())
}

fun q92.toAndroidRectF(): RectF {
    return RectF(a, b, c, d)
}

fun RectF.toComposeRect(): q92 {
    return q92(left, top, right, bottom)
}

fun throwUnsupported() {
    throw UnsupportedOperationException()
}

// Helper for semantics traversal
fun forEachSemanticsChild(root: xj2, depth: Int, visitor: ye1) {
    // depth rises only when a node is reported to the visitor, so it counts reported scrollable
    // ancestors rather than tree depth.
    val stack = rl1(arrayOfNulls<xj2>(16))
    var children = root.g(false, false)
    outer@ while (true) {
        stack.d(stack.l, children)
        while (stack.l()) {
            val node = stack.n(stack.l - 1) as xj2
            // An invisible node is dropped together with its whole subtree, and so is one whose
            // config holds bk2.j.
            val visible = sf1.y(node)
            val config = node.d
            if (visible) {
                if (config.c.containsKey(bk2.j)) {
                    continue
                }
                val coordinator = node.c()
                if (coordinator == null) {
                    mr0.G("Expected semantics node to have a coordinator.")
                    // A semantics node without a coordinator aborts the whole traversal.
                    throw NullPointerException()
                }
                val bounds = wt0.v(coordinator)
                // Bounds are rounded before the area test, so a node narrower than half a pixel
                // can collapse. Left 10.2 and right 10.4 both round to 10 and the node is skipped
                // with its subtree.
                val left = Math.round(bounds.a)
                val top = Math.round(bounds.b)
                val right = Math.round(bounds.c)
                val bottom = Math.round(bounds.d)
                val rect = iy0(left, top, right, bottom)
                if (left < right && top < bottom) {
                    val scrollAction = bv1.G(config, rj2.e) as Function2<*, *, *>?
                    val range = bv1.G(config, bk2.q) as hg2?
                    if (scrollAction != null && range != null && (range.b.invoke() as Number).toFloat() > 0.0f) {
                        val childDepth = depth + 1
                        visitor.invoke(jg2(node, childDepth, rect, coordinator))
                        forEachSemanticsChild(node, childDepth, visitor)
                        continue
                    }
                    // Any other visible node with positive area has its children handed back to
                    // the outer loop, which adds them before popping continues.
                    children = node.g(false, false)
                    continue@outer
                }
            }
        }
        return
    }
}

fun ProvideScopedContent(targetState: fo2, modifier: cj1, content: Function3<*, *, *, *>, composer: ex, changed: Int) {
    composer.V(-1316639904)
    // Each parameter owns a 3-bit slot of changed starting at bit 1. A slot value of 2 means
    // unchanged and 4 means changed; a slot left at 0 is resolved by comparing through the
    // composer.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(targetState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val skipDirty = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    // 0x93 selects bit 0 and the low bit of the three slots. 146 = 2 + 16 + 128 means all three
    // slots read unchanged with bit 0 clear, and the body is skipped only if composer.B() also
    // allows it.
    if ((skipDirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        // holder is remembered once. Its a starts as a new plain object rather than a previous
        // target, so the first pass always builds the entries.
        var stored = composer.K()
        if (stored === zw.a) {
            val created = wi0()
            stored = created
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
            // Keys already held keep their order, and the new target is appended only if absent,
            // so a target seen before returns to its old position. Null keys are dropped, and
            // every entry gets a new lambda bound to the current targetState.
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
        endScope.d = y9(targetState, modifier, content, changed, 10)
    }
}

fun ToggleIndicator(checked: Boolean, modifier: cj1, enabled: Boolean, colors: j82, composer: ex, changed: Int) {
    var isEnabled = enabled
    composer.V(408580840)
    val finalModifier: cj1
    if (((changed or (if (composer.g(checked)) 4 else 2) or 0xd80 or (if (composer.f(colors)) 16384 else 8192) or 0x30000) and 0x12493) == 74898 &&
        composer.B()
    ) {
        composer.O()
        finalModifier = modifier
    } else {
        composer.Q()
        val empty: cj1 = zi1.a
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
        scope.d = eo1(checked, finalModifier, isEnabled, colors, changed)
    }
}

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
    var currentMode = mode
    var currentContentColor = contentColor
    composer.V(-1219521777)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    val leadingDefault = defaults and 4
    var leading = leadingContent
    if (leadingDefault != 0) {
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
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            finalSupporting = supportingContent
            finalInsets = windowInsets
            // Clearing 0x0fc00000 drops the contentColor slot (bits 22-24) and the windowInsets
            // slot (bits 25-27) from the mask passed on.
            surfaceDirty = fullDirty and 0xf03fffff.toInt()
            finalModifier = modifier
        } else {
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
    val scope = composer.t()
    if (scope != null) {
        scope.d = of2(
            finalModifier, content, leading, trailing, finalSupporting, currentMode, containerColor, currentContentColor,
            finalInsets, footer, changed, defaults
        )
    }
}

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
            measure = qf2(content, trailingContent, supportingContent, mode, windowInsets, leadingContent, footer)
            composer.c0(measure)
        }
        ph3.c(null, measure as Function2<*, *, *>, composer, 0, 1)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = qf2(mode, content, footer, trailingContent, supportingContent, windowInsets, leadingContent, changed)
    }
}

fun ShimmerPlaceholder(modifier: cj1, cornerRadius: Float, composer: ex, changed: Int) {
    composer.V(1887239138)
    if ((changed and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        val animation = qr0.l(
            qr0.O("shimmer", composer, 0), 0.0f, 1000.0f, y2.B(y2.a0(1200, 2, gd0.a), 1, 4), "shimmer_anim",
            composer, 29112, 0
        )
        val base = ct.m
        val highlight = ct.n
        // The list base, highlight, base puts the highlight stop between two base stops. Both
        // coordinates passed to et0.i are the same animated value.
        val list = listOf(zs(base), zs(highlight), zs(base))
        val offset = et0.i((animation.m.value as Number).toFloat(), (animation.m.value as Number).toFloat())
        val brush = n71(list, null, 0L, offset)
        mm.a(androidx.compose.foundation.a.a(zi.v(modifier, ud2.a(cornerRadius)), brush), composer, 0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = zl2(modifier, cornerRadius, changed)
    }
}

/**
 * The low word is masked because a negative float's bits would sign-extend over the high word;
 * -1f's bits 0xBF800000 would become 0xFFFFFFFFBF800000. packFloats(1f, 2f) = 0x3F80000040000000.
 * Raw bits keep NaN payloads.
 */
fun packFloats(f: Float, f2: Float): Long {
    return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

fun StateBoundContent(state: io2, modifier: cj1, content: Function3<*, *, *, *>, composer: ex, changed: Int, defaults: Int) {
    var currentModifier = modifier
    var currentContent = content
    composer.V(464178177)
    val modifierDefault = defaults and 2
    var dirty = if (modifierDefault != 0) {
        // A defaulted parameter gets both bits of its slot (0x30, 0x180), and that passes the skip
        // test below.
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
        if (invalid || effect === zw.a) {
            effect = r82(value, handler, null, 9)
            composer.c0(effect)
        }
        ud0.c(composer, value, effect as Function2<*, *, *>)
        // dirty and 0x3f0 forwards only the modifier and content slots, which sit at the same
        // positions in ProvideScopedContent. The first slot is left 0 because the target is read
        // from state here, so the callee compares it itself.
        ProvideScopedContent(state.b.value as fo2, currentModifier, currentContent, composer, dirty and 0x3f0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = g8(state, currentModifier, currentContent, changed, defaults, 2)
    }
}

fun SearchFieldHost(isStartHandle: Boolean, direction: jc2, manager: ex2, composer: ex, changed: Int) {
    composer.V(-1344558920)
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
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        // startBits == 4 means isStartHandle changed, so both remembered objects rebuild when the
        // handle side flips as well as when manager changes.
        val startBits = dirty and 0xe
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
        // (dirty shl 3) and 0x3f0 moves isStartHandle's slot from bits 1-3 to bits 4-6 and
        // direction's slot from bits 4-6 to bits 7-9. These are their second and third positions
        // in sf1.c; the provider slot stays 0.
        sf1.c(
            provider, isStartHandle, direction, reversed, 0L,
            uu2.b(zi1.a, handleState, gesture as Function2<*, *, *>), composer, (dirty shl 3) and 0x3f0
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ea(isStartHandle, direction, manager, changed)
    }
}

/**
 * start goes into the high 32 bits and end into the low 32 bits: textRange(2, 5) =
 * 0x0000000200000005. If us2.e returns for a negative start or end, the result is 0L, the same as
 * textRange(0, 0).
 */
fun textRange(start: Int, end: Int): Long {
    if (start >= 0) {
        if (end >= 0) {
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }
        us2.e("end cannot be negative. [start: ", start, end, 93, ", end: ")
        return 0L
    }
    us2.e("start cannot be negative. [start: ", start, end, 93, ", end: ")
    return 0L
}

fun CategoryChip(category: Category, selected: Boolean, onClick: () -> Unit, composer: ex, changed: Int) {
    composer.V(-1487394054)
    val dirty = changed or (if (composer.h(category)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val stored = composer.K()
        val interactionSource = (if (stored === zw.a) nc.e(composer) else stored) as vk1
        val focused = xh.u(interactionSource, composer, 6)
        val color = f63.f(selected, focused.value as Boolean)
        val shape: td2
        if (f63.i()) {
            shape = f63.o
        } else {
            shape = f63.h()
        }
        // (dirty shr 3) and 0x7e moves the selected and onClick slots down to bits 1-6, matching
        // the first two arguments of v33.c.
        v33.c(
            selected, onClick, null, false, null, gk0.a(shape, 1022), f63.e(0, composer), null, f63.d(shape, composer, 0),
            f63.c(), interactionSource, y2.T(192330383, yh1(category, color, selected, focused), composer), composer,
            (dirty shr 3) and 0x7e, 636
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ie1(category, selected, onClick, changed, 6)
    }
}

fun ChannelItem(
    channel: Channel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: cj1?,
    onLongClick: (() -> Unit)?,
    categoryLabel: String?,
    composer: ex,
    changed: Int,
    defaults: Int
) {
    composer.V(-887426786)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(channel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 16384 else 8192)
    }
    var label = categoryLabel
    if ((0x30000 and changed) == 0) {
        val labelBits = if ((defaults and 0x20) == 0) {
            if (composer.f(categoryLabel)) 131072 else 65536
        } else {
            65536
        }
        dirty = dirty or labelBits
    }
    if ((0x12493 and dirty) == 74898 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            // With defaults bit 0x20 the caller's categoryLabel is not used, so its slot (bits
            // 16-18) is cleared rather than reported.
            dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
        } else {
            if (modifierDefault != 0) {
                currentModifier = zi1.a
            }
            if ((defaults and 0x20) != 0) {
                label = channel.categoryName
                dirty = dirty and 0x70000.inv()
            }
        }
        composer.q()
        val stored = composer.K()
        val interactionSource = (if (stored === zw.a) nc.e(composer) else stored) as vk1
        val focused = xh.u(interactionSource, composer, 6)
        val shape = ud2.a(12.0f)
        val scale = eq.c(1.06f, 5)
        val border = f63.a.m(shape, composer, 0)
        val colors = eq.b(ct.c, 0L, xh.h(4279639084L), 0L, composer, 390, 58)
        val cardContent = y2.T(-2013595672, e23(channel, label, selected, focused), composer)
        // shr 6 moves the onClick, modifier and onLongClick slots (bits 7-9, 10-12, 13-15) to bits
        // 1-3, 4-6 and 7-9, the first three arguments of v33.b. 0x36000000 puts 0b11 in the slots
        // of the ninth and tenth arguments, interactionSource and cardContent.
        val shifted = dirty shr 6
        v33.b(
            onClick, currentModifier, onLongClick, null, colors, scale, border, null, interactionSource, cardContent, composer,
            (shifted and 0x380) or ((shifted and 0xe) or 0x36000000 or (shifted and 0x70)), 136
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = f23(channel, selected, onClick, currentModifier, onLongClick, label, changed, defaults)
    }
}

fun ChannelBrowserScreen(
    viewModel: kt0,
    onChannelSelected: Function2<*, *, *>,
    onCategorySelected: Function1<*, *>,
    onRecentSelected: Function2<*, *, *>?,
    onFirstSection: (() -> Unit)?,
    onSecondSection: (() -> Unit)?,
    onThirdSection: () -> Unit,
    onFourthSection: () -> Unit,
    composer: ex,
    changed: Int
) {
    val statePolicy = om2.n
    val spacedAlignment = e7.u
    val centerAlignment = j4.o
    composer.V(-476375651)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onChannelSelected)) 32 else 16) or
        (if (composer.h(onCategorySelected)) 256 else 128) or (if (composer.h(onRecentSelected)) 2048 else 1024) or
        (if (composer.h(onFirstSection)) 16384 else 8192) or (if (composer.h(onSecondSection)) 131072 else 65536) or
        (if (composer.h(onThirdSection)) 1048576 else 524288) or (if (composer.h(onFourthSection)) 8388608 else 4194304)
    // 4793490 = 0x492492: all eight slots read 2 and bit 0 is clear.
    if ((dirty and 0x492493) == 4793490 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        }
        composer.q()
        val uiState = ru1.s(viewModel.d, composer)
        val favoriteChannels = ru1.s(viewModel.e, composer)
        val showRecents = ru1.s(viewModel.i, composer)
        var storedFavoriteDialog = composer.K()
        val empty = zw.a
        // Both dialog states start null and are remembered with no keys, so they survive
        // recomposition. A non-null value is what shows each dialog.
        if (storedFavoriteDialog === empty) {
            storedFavoriteDialog = bv1.a0(null, statePolicy)
            composer.c0(storedFavoriteDialog)
        }
        val favoriteDialogChannel = storedFavoriteDialog as ml1
        val recentHistory = ru1.s(viewModel.g, composer)
        var storedRemoveDialog = composer.K()
        if (storedRemoveDialog === empty) {
            storedRemoveDialog = bv1.a0(null, statePolicy)
            composer.c0(storedRemoveDialog)
        }
        val removeDialogChannel = storedRemoveDialog as ml1
        val layout = ig3.m(composer)
        val fillMax = androidx.compose.foundation.layout.c.c
        val background = ct.a
        val rectangle = ph3.a0
        val rootModifier = androidx.compose.foundation.a.b(fillMax, background, rectangle)
        val rootPolicy = zd2.b(cg.a, j4.t, composer, 0)
        val rootHash = composer.P
        val rootLocals = composer.m()
        val rootMaterialized = xh.S(composer, rootModifier)
        val factory = vw.b
        composer.X()
        // Every node block follows one order: create or reuse the node, set the measure policy and
        // locals, write the key hash only when the node is new or the stored hash differs, then
        // set the modifier. Each block must be closed by a matching p(true).
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = vw.f
        v33.x(composer, rootPolicy, setMeasurePolicy)
        val setLocals = vw.e
        v33.x(composer, rootLocals, setLocals)
        val setCompositeKeyHash = vw.g
        if (composer.O || composer.K() != rootHash) {
            nc.q(rootHash, composer, rootHash, setCompositeKeyHash)
        }
        val setModifier = vw.d
        v33.x(composer, rootMaterialized, setModifier)
        val selectedTab = if (showRecents.value as Boolean) b63.SON_IZLENENLER else b63.LIVE_TV
        // Rebuilt when viewModel differs or when a slot of the four section callbacks (bits 13-15,
        // 16-18, 19-21, 22-24) reads changed.
        val tabInvalid = composer.h(viewModel) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608)
        var onTab = composer.K()
        if (tabInvalid || onTab === empty) {
            val created = uf0(viewModel, onFirstSection, onSecondSection, onThirdSection, onFourthSection, 6)
            composer.c0(created)
            onTab = created
        }
        val onTabSelected = onTab as Function1<*, *>
        val toggleInvalid = composer.h(viewModel)
        var onToggle = composer.K()
        if (toggleInvalid || onToggle === empty) {
            onToggle = vs0(viewModel, 3)
            composer.c0(onToggle)
        }
        val onSearchToggle = onToggle as Function0<*>
        val query = (uiState.value as ft0).f
        val queryInvalid = composer.h(viewModel)
        var onQuery = composer.K()
        if (queryInvalid || onQuery === empty) {
            onQuery = zs0(viewModel, 1)
            composer.c0(onQuery)
        }
        s33.t(
            selectedTab, onTabSelected, onSearchToggle, null, query, onQuery as Function1<*, *>, "Kanal veya M3U ara...",
            composer, 1572864, 8
        )
        val verticalPadding = layout.j
        val horizontalPadding = layout.i
        val contentModifier = sa3.n(
            androidx.compose.foundation.layout.a.k(fillMax, horizontalPadding, verticalPadding, horizontalPadding, 12.0f)
        )
        val topStart = j4.e
        val contentPolicy = mm.d(topStart, false)
        val contentHash = composer.P
        val contentLocals = composer.m()
        val contentMaterialized = xh.S(composer, contentModifier)
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        v33.x(composer, contentPolicy, setMeasurePolicy)
        v33.x(composer, contentLocals, setLocals)
        if (composer.O || composer.K() != contentHash) {
            nc.q(contentHash, composer, contentHash, setCompositeKeyHash)
        }
        v33.x(composer, contentMaterialized, setModifier)
        // Precedence is the recents tab first, then loading, then the error view, then the
        // category row and grid. The error view shows only while the channel list b is empty, so
        // an error with channels already loaded still shows the grid.
        if (showRecents.value as Boolean) {
            // Recently watched tab
            composer.T(-1266071101)
            val history = recentHistory.value as List<*>
            val channels = (uiState.value as ft0).b
            val searching = !(uiState.value as ft0).f.isBlank()
            val columns = layout.k
            val spacing = layout.l
            val favorites = favoriteChannels.value as List<*>?
            val recentChanged = (((dirty and 0x1c00) xor 0xc00) > 2048 && composer.f(onRecentSelected)) ||
                (dirty and 0xc00) == 2048
            val recentInvalid = composer.f(recentHistory) or recentChanged
            var onRecentClick = composer.K()
            if (recentInvalid || onRecentClick === empty) {
                onRecentClick = ff(6, onRecentSelected, recentHistory)
                composer.c0(onRecentClick)
            }
            val onHistoryClick = onRecentClick as Function1<*, *>
            var onLongPress = composer.K()
            if (onLongPress === empty) {
                onLongPress = eg0(removeDialogChannel, 12)
                composer.c0(onLongPress)
            }
            RecentlyWatchedSection(
                history, channels, searching, columns, spacing, favorites, onHistoryClick, onLongPress as Function1<*, *>,
                composer, 12582912
            )
            composer.p(false)
        } else if ((uiState.value as ft0).a) {
            // Loading indicator
            composer.T(-1265490564)
            val loadingPolicy = mm.d(centerAlignment, false)
            val loadingHash = composer.P
            val loadingLocals = composer.m()
            val loadingMaterialized = xh.S(composer, fillMax)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            v33.x(composer, loadingPolicy, setMeasurePolicy)
            v33.x(composer, loadingLocals, setLocals)
            if (composer.O || composer.K() != loadingHash) {
                nc.q(loadingHash, composer, loadingHash, setCompositeKeyHash)
            }
            v33.x(composer, loadingMaterialized, setModifier)
            j72.a(null, ct.e, 0.0f, 0L, 0, composer, 48, 29)
            composer.p(true)
            composer.p(false)
        } else {
            val error = (uiState.value as ft0).g
            val centerHorizontally = cg.c
            val base = zi1.a
            if (error != null && (uiState.value as ft0).b.isEmpty()) {
                // Error state with retry
                composer.T(-1265208061)
                val errorPolicy = mm.d(centerAlignment, false)
                val errorHash = composer.P
                val errorLocals = composer.m()
                val errorMaterialized = xh.S(composer, fillMax)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, errorPolicy, setMeasurePolicy)
                v33.x(composer, errorLocals, setLocals)
                if (composer.O || composer.K() != errorHash) {
                    nc.q(errorHash, composer, errorHash, setCompositeKeyHash)
                }
                v33.x(composer, errorMaterialized, setModifier)
                val columnPolicy = xt.a(centerHorizontally, j4.x, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, base)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setMeasurePolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val message = xz.m("Hata: ", (uiState.value as ft0).g)
                val textColor = zs.c
                yx2.b(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 12.0f))
                val retryBackground = androidx.compose.foundation.a.b(zi.v(base, ud2.a(12.0f)), ct.e, rectangle)
                val retryInvalid = composer.h(viewModel)
                var onRetry = composer.K()
                if (retryInvalid || onRetry === empty) {
                    onRetry = vs0(viewModel, 2)
                    composer.c0(onRetry)
                }
                val retryModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.c.c(retryBackground, false, null, onRetry as Function0<*>, 7),
                    16.0f,
                    8.0f
                )
                val retryPolicy = mm.d(topStart, false)
                val retryHash = composer.P
                val retryLocals = composer.m()
                val retryMaterialized = xh.S(composer, retryModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, retryPolicy, setMeasurePolicy)
                v33.x(composer, retryLocals, setLocals)
                if (composer.O || composer.K() != retryHash) {
                    nc.q(retryHash, composer, retryHash, setCompositeKeyHash)
                }
                v33.x(composer, retryMaterialized, setModifier)
                yx2.b(
                    "Yeniden Dene", null, zs.b, 0L, yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998,
                    0, 131034
                )
                // The three p(true) calls close the retry box, the column and the error box in
                // reverse order of opening. p(false) then closes the group opened by T.
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                // Category row and channel grid
                composer.T(-1264224400)
                val columnPolicy = xt.a(centerHorizontally, j4.w, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, fillMax)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setMeasurePolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val categorySpacing = zf(8.0f, true, spacedAlignment)
                val rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                val rowInvalid = composer.f(uiState) or composer.h(viewModel)
                var rowContent = composer.K()
                if (rowInvalid || rowContent === empty) {
                    rowContent = ff(5, uiState, viewModel)
                    composer.c0(rowContent)
                }
                et0.f(
                    rowModifier, null, null, categorySpacing, null, null, false, rowContent as Function1<*, *>, composer,
                    24582, 238
                )
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, if (layout.e) 8.0f else 12.0f))
                if ((uiState.value as ft0).h) {
                    composer.T(1154250252)
                    val hintColor = ct.l
                    val hintSize = ru1.H(12)
                    yx2.b(
                        "Liste i\u00e7erikleri a\u00e7\u0131l\u0131nca indirilir; arama yaln\u0131zca y\u00fckl\u00fc kanallarda \u00e7al\u0131\u015f\u0131r.",
                        androidx.compose.foundation.layout.a.l(base, 0.0f, 0.0f, 0.0f, 6.0f, 7), hintColor, hintSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                    )
                } else {
                    composer.T(1145172801)
                }
                composer.p(false)
                val categoryCount = (uiState.value as ft0).d.size
                // The empty message needs both d and e to be empty; either one alone is enough for
                // the grid.
                if ((uiState.value as ft0).e.size + categoryCount == 0) {
                    composer.T(1154777097)
                    val emptyPolicy = mm.d(centerAlignment, false)
                    val emptyHash = composer.P
                    val emptyLocals = composer.m()
                    val emptyMaterialized = xh.S(composer, fillMax)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, emptyPolicy, setMeasurePolicy)
                    v33.x(composer, emptyLocals, setLocals)
                    if (composer.O || composer.K() != emptyHash) {
                        nc.q(emptyHash, composer, emptyHash, setCompositeKeyHash)
                    }
                    v33.x(composer, emptyMaterialized, setModifier)
                    yx2.b(
                        "Bu kategoride i\u00e7erik bulunamad\u0131.", null, ct.l, ru1.H(15), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(1155292503)
                    val cells = aq0(layout.k)
                    val gridPadding = iu1(4.0f, 4.0f, 4.0f, 24.0f)
                    val gap = layout.l
                    val horizontalArrangement = zf(gap.toFloat(), true, spacedAlignment)
                    val verticalArrangement = zf(gap.toFloat(), true, spacedAlignment)
                    // The grid lambda is rebuilt on uiState or favorites changes, or when the
                    // onCategorySelected (bits 7-9) or onChannelSelected (bits 4-6) slot reads
                    // changed.
                    val gridInvalid = composer.f(uiState) or ((dirty and 0x380) == 256) or composer.f(favoriteChannels) or
                        ((dirty and 0x70) == 32)
                    var gridContent = composer.K()
                    if (gridInvalid || gridContent === empty) {
                        val created = uf0(uiState, onCategorySelected, onChannelSelected, favoriteChannels, favoriteDialogChannel)
                        composer.c0(created)
                        gridContent = created
                    }
                    wt0.j(
                        cells, fillMax, null, gridPadding, verticalArrangement, horizontalArrangement, null, false,
                        gridContent as Function1<*, *>, composer, 48, 404
                    )
                    composer.p(false)
                }
                composer.p(true)
                composer.p(false)
            }
        }
        // These close the content box and the root container, both opened above the branches.
        composer.p(true)
        composer.p(true)
        val toRemove = removeDialogChannel.value as Channel?
        if (toRemove == null) {
            composer.T(-1126172236)
            composer.p(false)
        } else {
            composer.T(-1126172235)
            val message = nc.h(
                "\"", toRemove.name,
                "\" kanal\u0131n\u0131 son izlenenler listesinden \u00e7\u0131karmak istiyor musunuz?"
            )
            val removeInvalid = composer.h(viewModel) or composer.h(toRemove)
            var onConfirm = composer.K()
            if (removeInvalid || onConfirm === empty) {
                onConfirm = g33(viewModel, toRemove, removeDialogChannel, 0)
                composer.c0(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            var onDismiss = composer.K()
            if (onDismiss === empty) {
                onDismiss = le(removeDialogChannel, 29)
                composer.c0(onDismiss)
            }
            j23.a(
                "Son \u0130zlenenlerden \u00c7\u0131kar", message, "\u00c7\u0131kar", confirm, onDismiss as Function0<*>, false,
                composer, 24966, 32
            )
            composer.p(false)
        }
        val favoriteChannel = favoriteDialogChannel.value as Channel?
        if (favoriteChannel == null) {
            composer.T(-1125651436)
        } else {
            composer.T(-1125651435)
            val name = favoriteChannel.name
            val favorites = favoriteChannels.value as List<*>
            // A channel counts as a favorite only when both id and streamUrl match; the same id
            // with another stream URL does not.
            val isFavorite = favorites.any {
                val channel = it as Channel
                channel.id == favoriteChannel.id && channel.streamUrl == favoriteChannel.streamUrl
            }
            val favoriteInvalid = composer.h(viewModel) or composer.h(favoriteChannel)
            var onConfirm = composer.K()
            if (favoriteInvalid || onConfirm === empty) {
                onConfirm = g33(viewModel, favoriteChannel, favoriteDialogChannel, 1)
                composer.c0(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            var onDismiss = composer.K()
            if (onDismiss === empty) {
                onDismiss = h33(favoriteDialogChannel, 0)
                composer.c0(onDismiss)
            }
            j23.b(name, isFavorite, confirm, onDismiss as Function0<*>, composer, 3072)
        }
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = i33(
            viewModel, onChannelSelected, onCategorySelected, onRecentSelected, onFirstSection, onSecondSection,
            onThirdSection, onFourthSection, changed
        )
    }
}

fun RecentlyWatchedSection(
    recentChannels: List<*>,
    channels: List<*>,
    isSearching: Boolean,
    columns: Int,
    spacing: Int,
    favoriteChannels: List<*>?,
    onChannelClick: Function1<*, *>,
    onChannelLongPress: Function1<*, *>,
    composer: ex,
    changed: Int
) {
    val spacedAlignment = e7.u
    composer.V(-610617800)
    val dirty = changed or (if (composer.h(recentChannels)) 4 else 2) or (if (composer.h(channels)) 32 else 16) or
        (if (composer.g(isSearching)) 256 else 128) or (if (composer.d(columns)) 2048 else 1024) or
        (if (composer.d(spacing)) 16384 else 8192) or (if (composer.h(favoriteChannels)) 131072 else 65536) or
        (if (composer.h(onChannelClick)) 1048576 else 524288)
    if ((0x492493 and dirty) == 4793490 && composer.B()) {
        composer.O()
    } else {
        val fillMax = androidx.compose.foundation.layout.c.c
        val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = xh.S(composer, fillMax)
        val factory = vw.b
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = vw.f
        v33.x(composer, columnPolicy, setMeasurePolicy)
        val setLocals = vw.e
        v33.x(composer, columnLocals, setLocals)
        val setCompositeKeyHash = vw.g
        if (composer.O || composer.K() != columnHash) {
            nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = vw.d
        v33.x(composer, columnMaterialized, setModifier)
        val centerVertically = j4.u
        val headerPolicy = zd2.b(cg.a, centerVertically, composer, 48)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val base = zi1.a
        val headerMaterialized = xh.S(composer, base)
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        v33.x(composer, headerPolicy, setMeasurePolicy)
        v33.x(composer, headerLocals, setLocals)
        if (composer.O || composer.K() != headerHash) {
            nc.q(headerHash, composer, headerHash, setCompositeKeyHash)
        }
        v33.x(composer, headerMaterialized, setModifier)
        val icon = mr0.v()
        val accent = ct.e
        pu0.a(icon, null, androidx.compose.foundation.layout.c.m(base, 22.0f), accent, composer, 3504, 0)
        ru1.k(composer, androidx.compose.foundation.layout.c.p(base, 8.0f))
        yx2.b(
            "Son \u0130zlenenler", null, zs.c, ru1.H(20), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200070, 0, 131026
        )
        // The count appears only for a non-empty list. The empty text below depends on
        // isSearching.
        if (!recentChannels.isEmpty()) {
            composer.T(285245428)
            ru1.k(composer, androidx.compose.foundation.layout.c.p(base, 8.0f))
            yx2.b(
                recentChannels.size.toString(), null, ct.l, ru1.H(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 3456, 0, 131058
            )
        } else {
            composer.T(271286128)
        }
        composer.p(false)
        composer.p(true)
        ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 12.0f))
        if (recentChannels.isEmpty()) {
            composer.T(-1989336901)
            val emptyPolicy = mm.d(j4.o, false)
            val emptyHash = composer.P
            val emptyLocals = composer.m()
            val emptyMaterialized = xh.S(composer, fillMax)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            v33.x(composer, emptyPolicy, setMeasurePolicy)
            v33.x(composer, emptyLocals, setLocals)
            if (composer.O || composer.K() != emptyHash) {
                nc.q(emptyHash, composer, emptyHash, setCompositeKeyHash)
            }
            v33.x(composer, emptyMaterialized, setModifier)
            yx2.b(
                if (isSearching) "Araman\u0131zla e\u015fle\u015fen kanal yok." else "Hen\u00fcz izledi\u011finiz bir kanal yok.",
                null, ct.l, ru1.H(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058
            )
            composer.p(true)
            composer.p(false)
        } else {
            composer.T(-1988969489)
            val cells = aq0(columns)
            val gridPadding = iu1(4.0f, 4.0f, 4.0f, 24.0f)
            val gap = spacing.toFloat()
            val horizontalArrangement = zf(gap, true, spacedAlignment)
            val verticalArrangement = zf(gap, true, spacedAlignment)
            // Rebuilt on list or favorites changes, or when the onChannelClick slot (bits 19-21)
            // reads changed.
            val gridInvalid = composer.h(recentChannels) or composer.h(favoriteChannels) or
                ((dirty and 0x380000) == 1048576) or composer.h(channels)
            var gridContent = composer.K()
            if (gridInvalid || gridContent === zw.a) {
                val created = uf0(recentChannels, favoriteChannels, onChannelClick, onChannelLongPress, channels, 5)
                composer.c0(created)
                gridContent = created
            }
            wt0.j(
                cells, fillMax, null, gridPadding, verticalArrangement, horizontalArrangement, null, false,
                gridContent as Function1<*, *>, composer, 48, 404
            )
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = f23(
            recentChannels, channels, isSearching, columns, spacing, favoriteChannels, onChannelClick, onChannelLongPress,
            changed
        )
    }
}

fun beginTraceSection(name: String) {
    // Trace section names are limited to 127 characters
    Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
}

/**
 * Rounds up before converting: 2.1 gives 3 and -2.9 gives -2. Math.round clamps values beyond the
 * Int range and maps NaN to 0.
 */
fun ceilToInt(value: Float): Int {
    return Math.round(Math.ceil(value.toDouble()).toFloat())
}

/**
 * The three predicates read the same flags: isPressStart needs h false and d true, and isRelease
 * the reverse. isUnconsumedRelease also needs b() false.
 */
fun isPressStart(change: v32): Boolean {
    return !change.h && change.d
}

fun isUnconsumedRelease(change: v32): Boolean {
    return !change.b() && change.h && !change.d
}

fun isRelease(change: v32): Boolean {
    return change.h && !change.d
}

fun ensureNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Both ends are clamped into 0..max without reordering. With max 10, (3, 15) becomes (3, 10) and
 * (12, 4) becomes (10, 4). The same Long comes back when nothing moved, and a negative max makes
 * coerceIn throw IllegalArgumentException.
 */
fun coerceTextRange(max: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val coercedStart = start.coerceIn(0, max)
    val end = (0xffffffffL and range).toInt()
    val coercedEnd = end.coerceIn(0, max)
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return textRange(coercedStart, coercedEnd)
}

fun collectInteractionState(source: qy0, composer: ex, changed: Int): ml1 {
    var stored = composer.K()
    val empty = zw.a
    if (stored === empty) {
        // The state is created once with false and the same ml1 is returned on every
        // recomposition.
        stored = bv1.a0(false, om2.n)
        composer.c0(stored)
    }
    val state = stored as ml1
    // Worked slot cases for source's bits 1-3: 0 gives 0 xor 6 = 6 > 4, so composer.f compares it;
    // 2 gives 4, not above 4 and not equal to 4, so the effect is reused; 4 always rebuilds it.
    val invalid = (((changed and 0xe) xor 6) > 4 && composer.f(source)) || (changed and 6) == 4
    var effect = composer.K()
    if (invalid || effect === empty) {
        effect = dm0(source, state, null, 1)
        composer.c0(effect)
    }
    ud0.c(composer, source, effect as Function2<*, *, *>)
    return state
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
    return zu2(
        checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder,
        uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
        disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon
    )
}

/**
 * Reads both halves as float bits, unlike isOutsideBounds: 100f by 40f gives (50f, 20f). If rg1.j
 * returns, the result is 0L.
 */
fun sizeCenter(size: Long): Long {
    // 9205357640488583168L is the packed "unspecified" size
    if (size != 9205357640488583168L) {
        return et0.i(
            Float.fromBits((size shr 32).toInt()) / 2.0f,
            Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
        )
    }
    rg1.j("Size is unspecified")
    return 0L
}

/**
 * Returns the bounds of text[start, end) as measured by paint. When metric-affecting spans change
 * inside the range, each run is measured with its own paint and the results are joined side by
 * side.
 */
fun getTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // nextSpanTransition starts from start - 1 so that a MetricAffectingSpan boundary exactly
        // at start also counts. The single-measure path below runs only when no boundary falls
        // inside the range.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            // Measure each span run separately and merge the bounds
            val bounds = Rect()
            val runBounds = Rect()
            val runPaint = TextPaint()
            var index = start
            while (index < end) {
                val next = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                val spans = text.getSpans(index, next, MetricAffectingSpan::class.java)
                // runPaint is reset from paint for every run, so span changes from one run never
                // carry into the next.
                runPaint.set(paint)
                for (span in spans) {
                    // Zero-length spans cover no characters of the run and are skipped.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(runPaint)
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    nv1.a(runPaint, text, index, next, runBounds)
                } else {
                    runPaint.getTextBounds(text.toString(), index, next, runBounds)
                }
                val right = bounds.right
                bounds.right = runBounds.width() + right
                bounds.top = Math.min(bounds.top, runBounds.top)
                bounds.bottom = Math.max(bounds.bottom, runBounds.bottom)
                index = next
            }
            return bounds
        }
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        nv1.a(paint, text, start, end, rect)
        return rect
    }
    paint.getTextBounds(text.toString(), start, end, rect)
    return rect
}

/**
 * Same caching as the other icons, but the node list is filled directly instead of through ow1.
 */
fun getPlayArrowIcon(): vv0 {
    val cached = _playArrowIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val nodes = ArrayList<Any?>(32)
    nodes.add(vw1(8.0f, 5.0f))
    nodes.add(hx1(14.0f))
    nodes.add(cx1(11.0f, -7.0f))
    nodes.add(rw1.c)
    uv0.a(builder, nodes, fill)
    val icon = builder.b()
    _playArrowIcon = icon
    return icon
}

fun getRefreshIcon(): vv0 {
    val cached = _refreshIcon
    if (cached != null) {
        return cached
    }
    val builder = uv0("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = yp2(zs.b)
    val path = ow1(0)
    path.p(17.65f, 6.35f)
    path.i(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
    path.j(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
    path.r(3.57f, 8.0f, 7.99f, 8.0f)
    path.j(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
    path.m(-2.08f)
    path.j(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
    path.j(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
    path.r(2.69f, -6.0f, 6.0f, -6.0f)
    path.j(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
    path.n(13.0f, 11.0f)
    path.m(7.0f)
    path.t(4.0f)
    path.o(-2.35f, 2.35f)
    path.h()
    uv0.a(builder, path.c, fill)
    val icon = builder.b()
    _refreshIcon = icon
    return icon
}
