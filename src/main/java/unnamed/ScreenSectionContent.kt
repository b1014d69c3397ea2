/*
 * Draws one piece of a screen tied to a PlayerController, chosen by kind. Kind 0 gives mm.a a
 * clickable modifier over a background built from zs.c(0.45f, zs.b), kind 1 a bordered, padded box
 * holding a row with a lock icon and a text label, and kind 2 or any other value an icon through
 * v33.m with its own label. Each click handler is a ControllerAction or ControllerMenuAction for
 * state, made once and reused from the K() slot until h(state) reports true or the slot holds
 * zw.a.
 */
package unnamed

class ScreenSectionContent(
    val state: PlayerController,
    val kind: Int
) : (Any?, ex, Int) -> Unit {

    override fun invoke(p1: Any?, p2: ex, p3: Int) {
        // zw.a is the marker every branch compares K() results against before building a new
        // value.
        val empty = zw.a
        when (kind) {
            0 -> {
                val background = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c.c,
                    zs.c(0.45f, zs.b),
                    ph3.a0,
                )
                // A K() result equal to zw.a is replaced by nc.e(p2); otherwise the stored value
                // is cast to vk1 and reused.
                val rememberedSource = p2.K()
                val interactionSource = (if (rememberedSource === empty) nc.e(p2) else rememberedSource) as vk1
                val stateChanged = p2.h(state)
                var onClick = p2.K()
                // A new ControllerAction(state, 14) is made and stored through c0 when h(state) is
                // true or the slot held zw.a, so a changed state never keeps an old handler.
                if (stateChanged || onClick === empty) {
                    onClick = ControllerAction(state, 14)
                    p2.c0(onClick)
                }
                mm.a(
                    androidx.compose.foundation.c.b(
                        background,
                        interactionSource,
                        null,
                        false,
                        null,
                        onClick as () -> Unit,
                        28,
                    ),
                    p2,
                    0,
                )
            }
            1 -> {
                val shape = lh1.e
                val base = zi1.a
                // The base modifier goes through zi.v with lh1.e, then a.b with lh1.a, and then
                // zi.q with width 1.0, ct.f and the same shape.
                val background = androidx.compose.foundation.a.b(zi.v(base, shape), lh1.a, ph3.a0)
                val accent = ct.f
                val bordered = zi.q(background, 1.0f, accent, shape)
                val stateChanged = p2.h(state)
                var onClick = p2.K()
                if (stateChanged || onClick === empty) {
                    onClick = ControllerAction(state, 16)
                    p2.c0(onClick)
                }
                val padded = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.c.c(bordered, false, null, onClick as Function0<*>, 7),
                    14.0f,
                )
                val boxPolicy = mm.d(j4.e, false)
                val boxHash = p2.P
                val boxLocals = p2.m()
                val boxModifier = xh.S(p2, padded)
                val factory = vw.b
                // The box follows the same order as other emitted nodes: X(), l(factory) or f0(),
                // policy, locals, nc.q only when needed, then modifier.
                p2.X()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.f0()
                }
                val setPolicy = vw.f
                v33.x(p2, boxPolicy, setPolicy)
                val setLocals = vw.e
                v33.x(p2, boxLocals, setLocals)
                val setHash = vw.g
                if (p2.O || p2.K() != boxHash) {
                    nc.q(boxHash, p2, boxHash, setHash)
                }
                val setModifier = vw.d
                v33.x(p2, boxModifier, setModifier)
                val alignment = j4.u
                val rowPolicy = zd2.b(zf(6.0f, true, e7.u), alignment, p2, 54)
                val rowHash = p2.P
                val rowLocals = p2.m()
                val rowModifier = xh.S(p2, base)
                // The row reuses the setters fetched for the box, with a zd2.b policy built from
                // zf(6.0f, true, e7.u) and j4.u.
                p2.X()
                if (p2.O) {
                    p2.l(factory)
                } else {
                    p2.f0()
                }
                v33.x(p2, rowPolicy, setPolicy)
                v33.x(p2, rowLocals, setLocals)
                if (p2.O || p2.K() != rowHash) {
                    nc.q(rowHash, p2, rowHash, setHash)
                }
                v33.x(p2, rowModifier, setModifier)
                // The lock icon is built once and cached.
                var lockIcon = wt0.a_2
                if (lockIcon == null) {
                    // Three sub-paths, each started by p() and ended by h(), are added through
                    // uv0.a with a SolidFill of zs.b before builder.b() produces the cached value.
                    val builder = uv0("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    jb3.a
                    val fill = SolidFill(zs.b)
                    val path = ow1(0)
                    path.p(18.0f, 8.0f)
                    path.m(-1.0f)
                    path.n(17.0f, 6.0f)
                    path.j(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                    path.q(7.0f, 3.24f, 7.0f, 6.0f)
                    path.u(2.0f)
                    path.n(6.0f, 8.0f)
                    path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.u(10.0f)
                    path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.m(12.0f)
                    path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.n(20.0f, 10.0f)
                    path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.h()
                    path.p(12.0f, 17.0f)
                    path.j(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                    path.r(0.9f, -2.0f, 2.0f, -2.0f)
                    path.r(2.0f, 0.9f, 2.0f, 2.0f)
                    path.r(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.h()
                    path.p(15.1f, 8.0f)
                    path.n(8.9f, 8.0f)
                    path.n(8.9f, 6.0f)
                    path.j(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    path.j(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    path.u(2.0f)
                    path.h()
                    uv0.a(builder, path.c, fill)
                    lockIcon = builder.b()
                    wt0.a_2 = lockIcon
                }
                pu0.a(
                    lockIcon,
                    "Kilidi A\u00e7",
                    androidx.compose.foundation.layout.c.m(base, 20.0f),
                    accent,
                    p2,
                    432,
                    0,
                )
                yx2.b(
                    "Kilitli (A\u00e7mak i\u00e7in dokun)",
                    null,
                    zs.c,
                    ru1.H(12),
                    yn0.m,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    p2,
                    200070,
                    0,
                    131026,
                )
                // The two p(true) calls match the row's X() and then the box's X(), in that order.
                p2.p(true)
                p2.p(true)
            }
            2 -> {
                // p3 = 16 masks to 16, so B() decides whether to skip through O(); p3 = 17 masks
                // to 17 and always draws.
                if ((p3 and 0x11) == 16 && p2.B()) {
                    p2.O()
                } else {
                    val icon = ru1.J()
                    val tint = ct.e
                    val stateChanged = p2.h(state)
                    var onClick = p2.K()
                    if (stateChanged || onClick === empty) {
                        // Menu action 2 is kept in the slot and replaced when h(state) is true or
                        // the slot held zw.a.
                        onClick = ControllerMenuAction(state, 2)
                        p2.c0(onClick)
                    }
                    v33.m(icon, "Ses & Altyaz\u0131", tint, null, onClick as () -> Unit, p2, 432)
                }
            }
            else -> {
                // Same mask test as kind 2; any kind other than 0, 1 and 2 lands here.
                if ((p3 and 0x11) == 16 && p2.B()) {
                    p2.O()
                } else {
                    val icon = m5.N()
                    val tint = ct.e
                    val stateChanged = p2.h(state)
                    var onClick = p2.K()
                    if (stateChanged || onClick === empty) {
                        // Uses ControllerMenuAction number 4 and the m5.N() icon where kind 2 uses
                        // 2 and ru1.J().
                        onClick = ControllerMenuAction(state, 4)
                        p2.c0(onClick)
                    }
                    v33.m(icon, "Sonraki B\u00f6l\u00fcm", tint, null, onClick as () -> Unit, p2, 432)
                }
            }
        }
    }
}
