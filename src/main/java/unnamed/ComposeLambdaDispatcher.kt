/*
 * Packs several three-argument lambda bodies into one Function3 class and runs the body chosen by
 * the switchIndex fixed at construction, casting the untyped arguments to whatever that body
 * expects. Some bodies run their work between a composer.T or U call and later p calls and return
 * the value built in between; others return Unit. Case 1 and the fallback memoize a value in the
 * composer: they read K() and rebuild and store it with c0 only when the input reports a change or
 * K() returns the zw.a sentinel.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// Several three-argument lambdas share this class; switchIndex selects which one runs.
class ComposeLambdaDispatcher(arity: Int, @JvmField val switchIndex: Int) :
    Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // Both values are read on every call, whatever the branch: base feeds cases 1 and 15, and
        // emptyValue is the sentinel compared with K() in case 1 and in the fallback.
        val base = zi1.a
        val emptyValue = zw.a
        return when (switchIndex) {
            0 -> {
                val scope = arg0 as nc1
                val measurable = arg1 as ic1
                val constraints = (arg2 as iy).a
                l2.a_2
                val inset = scope.O(10.0f)
                // Twice the inset goes in the second argument of xh.U and is taken off the
                // result's c, while e passes through; an inset of 25 with c of 300 reports 250.
                val totalInset = inset * 2
                val placeable = measurable.b(xh.U(constraints, totalInset, 0))
                val height = placeable.e
                nc1.x(scope, placeable.c - totalInset, height, i2(inset, 0, placeable))
            }
            1 -> {
                val modifier = arg0 as cj1
                val composer = arg1 as ex
                composer.T(-2126899193)
                val color = (composer.k(ly2.a) as ky2).a
                val changed = composer.e(color)
                var cached = composer.K()
                // c8 is rebuilt when the color changed or K() still holds the sentinel, so an
                // unchanged color reuses the stored object.
                if (changed || cached === emptyValue) {
                    cached = c8(color, 0)
                    composer.c0(cached)
                }
                val result = modifier.k(androidx.compose.ui.draw.a.b(base, cached as (Any?) -> Unit))
                composer.p(false)
                result
            }
            2 -> {
                val composer = arg1 as ex
                // The mask needs bit 0x10 set and bit 0x01 clear: 16 passes, while 17 and 0 fail;
                // only then is B() consulted, and O() runs when it returns true.
                if (((arg2 as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.O()
                }
                Unit
            }
            3 -> {
                Unit
            }
            4 -> {
                val scope = arg0 as fo2
                val composer = arg1 as ex
                var flags = (arg2 as Number).toInt()
                // When neither bit of 6 is set, f(scope) supplies one of them: 4 if it returns
                // true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(scope)) 4 else 2)
                }
                // Masking with 0x13 gives 18 only with bits 0x10 and 0x02 set and 0x01 clear;
                // flags 16 with f false becomes 18 and may reach O(), while with f true it becomes
                // 20, which masks to 16, so m5.w runs with 4.
                if ((flags and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    m5.w(scope, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags and 0xe, 510)
                }
                Unit
            }
            // Cases 5 to 7 ignore arg1 and call c0, d0 or V on the ic1 argument with arg2 as an
            // Int, returning that call's result.
            5 -> {
                (arg0 as ic1).c0((arg2 as Number).toInt())
            }
            6 -> {
                (arg0 as ic1).d0((arg2 as Number).toInt())
            }
            7 -> {
                (arg0 as ic1).V((arg2 as Number).toInt())
            }
            8 -> {
                val scope = arg0 as nc1
                val measurable = arg1 as ic1
                val constraints = (arg2 as iy).a
                j72.a_2
                val inset = scope.O(10.0f)
                val totalInset = inset * 2
                // Here totalInset goes in the third argument of xh.U and comes off e while c
                // passes through; an inset of 25 with e of 300 reports 250.
                val placeable = measurable.b(xh.U(constraints, 0, totalInset))
                val height = placeable.e - totalInset
                nc1.x(scope, placeable.c, height, i2(inset, 1, placeable))
            }
            9 -> {
                (arg0 as i9).a.close()
                Unit
            }
            10 -> {
                val composer = arg1 as ex
                composer.T(-543659263)
                // Cases 10, 11, 12 and 14 build the same y2.a0(150, 6, null) value and differ only
                // in the key passed to T.
                val spec = y2.a0(150, 6, null)
                composer.p(false)
                spec
            }
            11 -> {
                val composer = arg1 as ex
                composer.T(1276209157)
                val spec = y2.a0(150, 6, null)
                composer.p(false)
                spec
            }
            12 -> {
                val composer = arg1 as ex
                composer.T(1528582156)
                val spec = y2.a0(150, 6, null)
                composer.p(false)
                spec
            }
            13 -> {
                val segment = arg0 as p03
                val composer = arg1 as ex
                composer.T(-1154662212)
                val focused = ox0.Focused
                val unfocusedEmpty = ox0.UnfocusedEmpty
                // y2.a0 wins when b(Focused, UnfocusedEmpty) holds; y2.Y when neither
                // b(UnfocusedEmpty, Focused) nor b(UnfocusedNotEmpty, UnfocusedEmpty) holds;
                // otherwise, when either of those two is true, v63 is used.
                val spec: Any? = if (segment.b(focused, unfocusedEmpty)) {
                    y2.a0(67, 2, gd0.c)
                } else if (!segment.b(unfocusedEmpty, focused) && !segment.b(ox0.UnfocusedNotEmpty, unfocusedEmpty)) {
                    y2.Y(7, null)
                } else {
                    v63(83, 67, gd0.c)
                }
                composer.p(false)
                spec
            }
            14 -> {
                val composer = arg1 as ex
                composer.T(-1868044898)
                val spec = y2.a0(150, 6, null)
                composer.p(false)
                spec
            }
            15 -> {
                val composer = arg1 as ex
                composer.U(693286680)
                val alignment = j4.t
                val measurePolicy = zd2.b(cg.a, alignment, composer, 0)
                composer.U(-1323940314)
                val compositeHash = composer.P
                val locals = composer.m()
                val factory = vw.b
                val content = mr0.B(base)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, measurePolicy, vw.f)
                v33.x(composer, locals, vw.e)
                val setHash = vw.g
                // nc.q runs when O is true or K() differs from the hash read from P above, so an
                // unchanged hash with O false skips it.
                if (composer.O || composer.K() != compositeHash) {
                    nc.q(compositeHash, composer, compositeHash, setHash)
                }
                content.invoke(wm2(composer), composer, 0)
                composer.U(2058660585)
                composer.U(-1212510487)
                composer.p(false)
                ru1.k(composer, androidx.compose.foundation.layout.c.p(base, 8.0f))
                composer.p(false)
                composer.p(true)
                composer.p(false)
                composer.p(false)
                Unit
            }
            else -> {
                // Taken for every index not matched above; the tx0 built from insets.c is rebuilt
                // only when f(insets) reports a change or K() returns the sentinel.
                val composer = arg1 as ex
                composer.T(359872873)
                lg3.v
                val insets = s33.A(composer)
                val changed = composer.f(insets)
                var cached = composer.K()
                if (changed || cached === emptyValue) {
                    cached = tx0(insets.c)
                    composer.c0(cached)
                }
                val modifier = cached as tx0
                composer.p(false)
                modifier
            }
        }
    }

    companion object {
        @JvmField val Case0 = ComposeLambdaDispatcher(3, 0)
        @JvmField val Case1 = ComposeLambdaDispatcher(3, 1)
        @JvmField val Case2 = ComposeLambdaDispatcher(3, 2)
        @JvmField val Case3 = ComposeLambdaDispatcher(3, 3)
        @JvmField val Case4 = ComposeLambdaDispatcher(3, 4)
        @JvmField val Case5 = ComposeLambdaDispatcher(3, 5)
        @JvmField val Case6 = ComposeLambdaDispatcher(3, 6)
        @JvmField val Case7 = ComposeLambdaDispatcher(3, 7)
        @JvmField val Case8 = ComposeLambdaDispatcher(3, 8)
        @JvmField val Case9 = ComposeLambdaDispatcher(3, 9)
        @JvmField val Case10 = ComposeLambdaDispatcher(3, 10)
        @JvmField val Case11 = ComposeLambdaDispatcher(3, 11)
        @JvmField val Case12 = ComposeLambdaDispatcher(3, 12)
        @JvmField val Case13 = ComposeLambdaDispatcher(3, 13)
        @JvmField val Case14 = ComposeLambdaDispatcher(3, 14)
    }
}
