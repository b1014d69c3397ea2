/*
 * Draws one of two contents chosen by kind. Kind 0 emits a node built from a c00 value, then hands
 * handleContent to pg.k with a show flag and, for a visible Cursor selection, also to pg.o; any
 * other kind forwards the stored values to mn2.c.
 */
package unnamed

class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val visible: Boolean,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val changed: Int,
    val kind: Int
) : (ex, Int) -> Unit {

    override fun invoke(p1: ex, p2: Int) {
        when (kind) {
            0 -> {
                val handleContent = first as ex2
                val selection = second as q61
                // With p2 = 2 the masked value is 2, so when B() is true the body is skipped
                // through O(); p2 = 3 masks to 3 and always draws.
                if ((p2 and 3) == 2 && p1.B()) {
                    p1.O()
                } else {
                    val measurePolicy = c00(
                        selection,
                        third as Function1<*, *>,
                        fourth as lx2,
                        fifth as kq1,
                        sixth as t70,
                        changed,
                    )
                    val hash = p1.P
                    val localMap = p1.m()
                    val materialized = xh.S(p1, zi1.a)
                    val factory = vw.b
                    // X() comes first, then l(factory) when O is set or f0() otherwise, then the
                    // v33.x writes, with nc.q only if O is set or K() differs from the P value
                    // read before; p(true) ends the sequence.
                    p1.X()
                    if (p1.O) {
                        p1.l(factory)
                    } else {
                        p1.f0()
                    }
                    v33.x(p1, measurePolicy, vw.f)
                    v33.x(p1, localMap, vw.e)
                    val setHash = vw.g
                    if (p1.O || p1.K() != hash) {
                        nc.q(hash, p1, hash, setHash)
                    }
                    v33.x(p1, materialized, vw.d)
                    p1.p(true)
                    // showHandle stays true only if the selection kind is not None, c() gives a
                    // layout, layout.t() is true and visible is true.
                    var showHandle = true
                    if (selection.a() != yq0.None && selection.c() != null) {
                        val layout = selection.c()!!
                        if (!layout.t() || !visible) {
                            showHandle = false
                        }
                    } else {
                        showHandle = false
                    }
                    pg.k(handleContent, showHandle, p1, 0)
                    // Both branches call T with a different key and end with p(false); only the
                    // Cursor branch calls pg.o in between.
                    if (selection.a() == yq0.Cursor && visible) {
                        p1.T(-2032274)
                        pg.o(handleContent, p1, 0)
                        p1.p(false)
                    } else {
                        p1.T(-1955394)
                        p1.p(false)
                    }
                }
            }
            else -> {
                mn2.c(
                    first as nn2,
                    second as cj1,
                    visible,
                    third as ym2,
                    fourth as vk1,
                    fifth as ov,
                    sixth as ov,
                    p1,
                    m5.e0(changed or 1),
                )
            }
        }
    }
}
