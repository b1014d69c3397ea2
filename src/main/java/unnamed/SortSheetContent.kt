/*
 * Three-argument function whose factorType picks one of five pieces of content, each drawn through
 * the ex passed as the second argument, with baseValue switching icons, labels, sizes or spacing.
 * Type 0 treats the first argument as a cj1 and returns a value built from it and a cached nm0
 * holder. The other types read the third argument as an int of change bits and return Unit. They
 * call pu0.a and yx2.b, except type 1 with baseValue true, which calls only j72.a.
 */
package unnamed

class SortSheetContent(
    private val factorType: Int,
    private val baseValue: Boolean
) : Function3<Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(targetType: Any?, factorV1: Any?, factorV2: Any?): Any {
        val base = zi1.a
        when (factorType) {
            0 -> {
                val mdf = targetType as cj1
                val cnx = factorV1 as ex
                cnx.T(-767096169)
                val cached = cnx.K()
                val keysZero = zw.a
                // Reuses the value cnx.K() returns unless it is the zw.a marker, in which case
                // xz.g(cnx) supplies one. Either way the cast to nm0 must hold.
                val holder = (if (cached === keysZero) xz.g(cnx) else cached) as nm0
                val cnx2 = cnx.k(ux.n) as vp2
                // Using or instead of || means cnx.g and cnx.f are both called every time, even
                // when the first already reports true.
                val b = cnx.g(baseValue) or cnx.f(cnx2)
                var a1 = cnx.K()
                // A new FocusRequestEffect is built and stored through c0 only when b is true or
                // nothing is cached yet. Otherwise the earlier one is passed on.
                if (b || a1 === keysZero) {
                    a1 = FocusRequestEffect(baseValue, cnx2, holder, null)
                    cnx.c0(a1)
                }
                ud0.c(cnx, baseValue, a1 as Function2<Any?, Any?, Any?>)
                val final = androidx.compose.ui.focus.a.b(mdf, holder)
                // Each T(key) call in this function is matched by a p(false) before the branch
                // ends, so a return added in between would skip it.
                cnx.p(false)
                return final
            }
            1 -> {
                val cnx = factorV1 as ex
                val changed = factorV2 as Int
                // For example, changed 0x10 or 0x12 masked with 0x11 gives 16. If B() is also
                // true, only O() runs and nothing is drawn, while 0x11 gives 17 and goes on to
                // draw.
                if ((changed and 0x11) == 16 && cnx.B()) {
                    cnx.O()
                } else if (baseValue) {
                    // Each of the two branches opens with its own T key and closes with p(false).
                    cnx.T(-1896048045)
                    j72.a(androidx.compose.foundation.layout.c.m(base, 18.0f), ct.e, 2.0f, 0L, 0, cnx, 438, 24)
                    cnx.p(false)
                } else {
                    cnx.T(-1895870105)
                    pu0.a(pv1.y(), null, androidx.compose.foundation.layout.c.m(base, 18.0f), 0L, cnx, 432, 8)
                    ru1.k(cnx, androidx.compose.foundation.layout.c.p(base, 6.0f))
                    yx2.b("Hemen \u0130zle", null, 0L, ru1.H(13), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, cnx,
                        199686, 0, 131030)
                    cnx.p(false)
                }
                return Unit
            }
            2 -> {
                val cnx = factorV1 as ex
                val changed = factorV2 as Int
                if ((changed and 0x11) == 16 && cnx.B()) {
                    cnx.O()
                } else {
                    // Sizes stay at 16f and 6f in both cases. Only the icon and the label change
                    // with baseValue.
                    pu0.a(if (baseValue) zi.G() else bv1.M(), null, androidx.compose.foundation.layout.c.m(base, 16.0f),
                        0L, cnx, 432, 8)
                    ru1.k(cnx, androidx.compose.foundation.layout.c.p(base, 6.0f))
                    yx2.b(if (baseValue) "Bitti" else "S\u0131rala", null, 0L, ru1.H(13), yn0.o, null, 0L, null, 0L, 0,
                        false, 0, 0, null, cnx, 199680, 0, 131030)
                }
                return Unit
            }
            3 -> {
                val cnx = factorV1 as ex
                val changed = factorV2 as Int
                if ((changed and 0x11) == 16 && cnx.B()) {
                    cnx.O()
                } else {
                    // The icon is always bv1.M() and is given a description string. Only the
                    // label's order text depends on baseValue.
                    pu0.a(bv1.M(), "B\u00f6l\u00fcmleri s\u0131rala",
                        androidx.compose.foundation.layout.c.m(base, 16.0f), 0L, cnx, 432, 8)
                    ru1.k(cnx, androidx.compose.foundation.layout.c.p(base, 6.0f))
                    yx2.b(if (baseValue) "Son \u2192 \u0130lk" else "\u0130lk \u2192 Son", null, 0L, ru1.H(13), yn0.o,
                        null, 0L, null, 0L, 0, false, 1, 0, null, cnx, 199680, 3072, 122838)
                }
                return Unit
            }
            else -> {
                val cnx = factorV1 as ex
                val changed = factorV2 as Int
                if ((changed and 0x11) == 16 && cnx.B()) {
                    cnx.O()
                } else {
                    // baseValue true gives the tighter layout: spacing 6f, icon 14f and text size
                    // 11. False gives 8f, 16f and 12.
                    val mdf = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val verticalAlignment = j4.u
                    val spacing = if (!baseValue) 8.0f else 6.0f
                    val horizontalAlignment = j4.x
                    val measurePolicy = zd2.b(zf(spacing, true, horizontalAlignment), verticalAlignment, cnx, 48)
                    val compoundKey = cnx.P
                    val localMap = cnx.m()
                    val materialized = xh.S(cnx, mdf)
                    val factory = vw.b
                    // The node opened by X() is closed by p(true) at the end. When cnx.O is true
                    // it is created with factory; otherwise f0() is called.
                    cnx.X()
                    if (cnx.O) {
                        cnx.l(factory)
                    } else {
                        cnx.f0()
                    }
                    v33.x(cnx, measurePolicy, vw.f)
                    v33.x(cnx, localMap, vw.e)
                    val setCompoundKey = vw.g
                    // The compound key read from cnx.P is written when cnx.O is true or when
                    // cnx.K() no longer equals it.
                    if (cnx.O || cnx.K() != compoundKey) {
                        nc.q(compoundKey, cnx, compoundKey, setCompoundKey)
                    }
                    v33.x(cnx, materialized, vw.d)
                    pu0.a(pv1.z(), "Yenile",
                        androidx.compose.foundation.layout.c.m(base, if (baseValue) 14.0f else 16.0f), 0L, cnx, 48, 8)
                    yx2.b("Yenile", null, 0L, ru1.H(if (baseValue) 11 else 12), yn0.n, null, 0L, null, 0L, 2, false, 1,
                        0, null, cnx, 196614, 3120, 120790)
                    cnx.p(true)
                }
                return Unit
            }
        }
    }
}
