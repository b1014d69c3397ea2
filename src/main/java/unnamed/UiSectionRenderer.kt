/*
 * Dispatches on kind to one of several small Compose UI pieces, with kind deciding how arg and the
 * three parameters are cast and what is drawn. Kind 0 returns a modifier chain with focus, key and
 * pointer handling. The other kinds emit layout nodes or pass a wrapped lambda to sa3.a, and
 * return Unit. Each emitted node follows one order: compute a policy, call X(), call
 * l(nodeFactory) or f0() depending on composer.O, apply policy, locals, key and modifier, emit
 * children, and end with p(true). Nested nodes end in reverse order of opening, so each branch's
 * p(true) calls must stay matched to its X() calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.plugin.api.PluginHomeSection
import kotlin.ranges.coerceAtMost
import kotlin.text.isBlank

/**
 * Packs several renderers into one three-argument function object: kind picks the branch and arg
 * carries that branch's data. An arg of the wrong type for its kind fails with a
 * ClassCastException at the branch's first cast.
 */
class UiSectionRenderer(
    val kind: Int,
    val arg: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p2 is always cast to ex, and p3 is cast to Int in every branch except kind 3, which never
     * reads it. Every branch except kind 0 ends by returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values read back from the composer are compared against this sentinel, and when a read
        // equals it the branch builds the value fresh instead of using what was read.
        val empty = zw.a
        val rowArrangement = cg.a
        val baseModifier = zi1.a
        when (kind) {
            // Builds a modifier rather than emitting a node. The focus action, key handler and
            // pointer handler are each cached and rebuilt only when the inputs they capture
            // differ.
            0 -> {
                val focusRequester = arg as nm0
                val modifier = p1 as cj1
                val composer = p2 as ex
                val changed = p3 as Int
                // Paired with the composer.p(false) call just before the return, so both calls sit
                // on the single path through this branch.
                composer.T(1034206162)
                val keyboardController = composer.k(ux.n) as vp2
                val density = composer.k(ux.f) as t70
                val insetsCache = lg3.v
                // True only when the d value reached through s33.A(composer) is above zero, so 0
                // gives false. The wrapped flag later decides, together with latestFocusAction,
                // whether the key handler is rebuilt.
                val imeVisible = bv1.e0(s33.A(composer).c.e().d > 0, composer)
                // Bits 0x6 of changed settle whether modifier changed. For changed = 4, (4 xor 6)
                // = 2 is not above 4, but (4 and 6) == 4 gives true. For changed = 2 both tests
                // fail, giving false. For changed = 0, (0 xor 6) = 6 is above 4, so the answer
                // falls to composer.f(modifier).
                val modifierChanged = ((changed and 0xe) xor 6) > 4 && composer.f(modifier) || (changed and 6) == 4
                // Using `or` instead of `||` means all three f calls run on every pass, whatever
                // the earlier ones return.
                val invalid = composer.f(focusRequester) or modifierChanged or composer.f(keyboardController)
                var focusAction = composer.K()
                // Rebuilt when any input differs or nothing was stored yet. Otherwise the action
                // read by K() is used as it is.
                if (invalid || focusAction == empty) {
                    focusAction = gf(modifier, keyboardController, focusRequester)
                    composer.c0(focusAction)
                }
                // The key and pointer handlers capture this wrapped value, not focusAction itself,
                // so their rebuild checks compare against latestFocusAction.
                val latestFocusAction = bv1.e0(focusAction as Function0<*>, composer)
                val focusedModifier = androidx.compose.ui.focus.a.b(modifier, focusRequester)
                val keyHandlerInvalid = composer.f(imeVisible) or composer.f(latestFocusAction)
                var keyHandler = composer.K()
                if (keyHandlerInvalid || keyHandler == empty) {
                    keyHandler = n01(imeVisible, latestFocusAction, 0)
                    composer.c0(keyHandler)
                }
                // Each step wraps the previous result in this order: modifier, then
                // focusRequester, then the key handler, and last the pointer handler added through
                // uu2.b.
                val keyModifier = androidx.compose.ui.input.key.a.b(focusedModifier, keyHandler as Function1<Any?, Boolean>)
                // Unit is a fixed key, so between passes only pointerHandler can differ, and it is
                // rebuilt only when latestFocusAction differs or no handler was read.
                val pointerKey = Unit
                val pointerInvalid = composer.f(latestFocusAction)
                var pointerHandler = composer.K()
                if (pointerInvalid || pointerHandler == empty) {
                    pointerHandler = p01(latestFocusAction, null, 0)
                    composer.c0(pointerHandler)
                }
                // Unlike every other branch, invoke returns this built modifier, not Unit.
                val result = uu2.b(keyModifier, pointerKey, pointerHandler as Function2<Any?, Any?, Any?>)
                composer.p(false)
                return result
            }
            // Emits a row holding a tinted icon badge, a spacer, the text
            // content, another spacer, and a mu2.a element whose body comes from ij0(5, content).
            1 -> {
                val content = arg as String
                val scope = p1 as y31
                val composer = p2 as ex
                val changed = p3 as Int
                // Takes the skip path only when bit 0x10 is set and bit 0x01 is clear, for example
                // changed = 16 or 18, and composer.B() also returns true. Then composer.O() runs
                // and nothing is emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val centerVertically = j4.u
                    val rowModifier = androidx.compose.foundation.layout.a.i(baseModifier, 16.0f, 8.0f)
                    val rowPolicy = zd2.b(rowArrangement, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, rowPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, rowLocals, setLocals)
                    val setKey = vw.g
                    // nc.q applies the key only when composer.O is true or the value read by K()
                    // differs from rowKey, so an unchanged key on a later pass does no work here.
                    if (composer.O || composer.K() != rowKey) {
                        nc.q(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = vw.d
                    v33.x(composer, rowMaterialized, setModifier)
                    // Tinted icon badge
                    val iconClip = zi.v(androidx.compose.foundation.layout.c.m(baseModifier, 24.0f), ud2.a)
                    // One token drives both the badge background, at alpha 0.2, and the icon tint,
                    // so changing it recolours both together.
                    val tint = ColorTokens.f
                    val iconBackground = androidx.compose.foundation.a.b(iconClip, zs.c(0.2f, tint), ph3.a0)
                    val boxPolicy = mm.d(j4.o, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = xh.S(composer, iconBackground)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, boxPolicy, setPolicy)
                    v33.x(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxKey) {
                        nc.q(boxKey, composer, boxKey, setKey)
                    }
                    v33.x(composer, boxMaterialized, setModifier)
                    pu0.a(zi.I(), null, androidx.compose.foundation.layout.c.m(baseModifier, 14.0f), tint, composer, 3504, 0)
                    // Ends the icon box only. The row stays open for the text and the mu2.a
                    // element and is ended by the second p(true).
                    composer.p(true)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(baseModifier, 8.0f))
                    yx2.b(content, null, zs.c, ru1.H(16), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(baseModifier, 8.0f))
                    mu2.a(null, ud2.a(10.0f), ColorTokens.c, 0L, 0.0f, 0.0f, pg.a(1.0f, xh.f(452984831)),
                        y2.T(-90077894, ij0(5, content), composer), composer, 14156160, 57)
                    // Ends the outer row opened at the start of this branch.
                    composer.p(true)
                }
                return Unit
            }
            // Shows one text line for a plugin section and emits no node of its own around it.
            2 -> {
                val section = arg as PluginHomeSection
                val scope = p1 as y31
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val title = section.title
                    // Blank means empty or whitespace only, so a title of "  " shows section.id.
                    // Any other title is shown as it stands.
                    val label = if (title.isBlank()) section.id else title
                    yx2.b(label, androidx.compose.foundation.layout.a.i(baseModifier, 16.0f, 8.0f), zs.c, ru1.H(16), yn0.o,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                }
                return Unit
            }
            // Emits one box with one text. Unlike the other emitting branches, it reads no changed
            // bits and never takes the skip path.
            3 -> {
                val slot = arg as Number
                val scope = p1 as kc
                val composer = p2 as ex
                val boxModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(zi.v(baseModifier,
                    ud2.a(24.0f)), xh.h(2568165414L), ph3.a0), 16.0f, 10.0f)
                val boxPolicy = mm.d(j4.e, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = xh.S(composer, boxModifier)
                val nodeFactory = vw.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, boxPolicy, vw.f)
                v33.x(composer, boxLocals, vw.e)
                val setKey = vw.g
                if (composer.O || composer.K() != boxKey) {
                    nc.q(boxKey, composer, boxKey, setKey)
                }
                v33.x(composer, boxMaterialized, vw.d)
                // A negative value picks the label starting with the minus sign. Zero and positive
                // values both give "+10 sn".
                yx2.b(if (slot.toLong() < 0) "\u221210 sn" else "+10 sn", null, zs.c, ru1.H(16), yn0.o, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200064, 0, 131026)
                // Ends the single box, the only node this branch opens.
                composer.p(true)
                return Unit
            }
            // Emits a row for one BulunanCihaz: an icon badge, a spacer, a weighted column with
            // name and subtitle, and a trailing accent label.
            4 -> {
                val cihaz = arg as BulunanCihaz
                val scope = p1 as au
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.e(baseModifier, 1.0f),
                        14.0f, 12.0f)
                    val rowPolicy = zd2.b(rowArrangement, j4.u, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, rowPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, rowLocals, setLocals)
                    val setKey = vw.g
                    if (composer.O || composer.K() != rowKey) {
                        nc.q(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = vw.d
                    v33.x(composer, rowMaterialized, setModifier)
                    // Device type icon badge
                    val iconClip = zi.v(androidx.compose.foundation.layout.c.m(baseModifier, 40.0f), ud2.a(10.0f))
                    val accent = ColorTokens.e
                    val iconBackground = androidx.compose.foundation.a.b(iconClip, zs.c(0.15f, accent), ph3.a0)
                    val boxPolicy = mm.d(j4.o, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = xh.S(composer, iconBackground)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, boxPolicy, setPolicy)
                    v33.x(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxKey) {
                        nc.q(boxKey, composer, boxKey, setKey)
                    }
                    v33.x(composer, boxMaterialized, setModifier)
                    // tvMi picks between the m5.R() and bv1.H() icons. The same flag picks the
                    // subtitle prefix below, so icon and text always agree.
                    pu0.a(if (cihaz.tvMi) m5.R() else bv1.H(), null,
                        androidx.compose.foundation.layout.c.m(baseModifier, 22.0f), accent, composer, 3504, 0)
                    composer.p(true)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(baseModifier, 12.0f))
                    if (!(1.0f > 0.0)) {
                        rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                        return null
                    }
                    // Name and connection code column
                    val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, weight)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, columnPolicy, setPolicy)
                    v33.x(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnKey) {
                        nc.q(columnKey, composer, columnKey, setKey)
                    }
                    v33.x(composer, columnMaterialized, setModifier)
                    val ad = cihaz.ad
                    val boldWeight = yn0.o
                    yx2.b(ad, null, ColorTokens.j, ru1.H(15), boldWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        200064, 3120, 120786)
                    // tvMi false with kisaKod "AB12" gives the "Mobil Cihaz" prefix, then the
                    // separator and the connection-code label, and ends with AB12.
                    val subtitle = "${if (cihaz.tvMi) "Android TV" else "Mobil Cihaz"} \u2022 Ba\u011flant\u0131 Kodu: ${cihaz.kisaKod}"
                    yx2.b(subtitle, null, ColorTokens.k, ru1.H(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3456, 0, 131058)
                    // Ends the column here, so the "OK" label after it becomes a row sibling to
                    // the right of the column, not a third line under the name.
                    composer.p(true)
                    yx2.b("OK = E\u015fitle", null, accent, ru1.H(12), boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026)
                    // Ends the outer device row.
                    composer.p(true)
                }
                return Unit
            }
            // Same row shape as kind 4 for a KullaniciListesi, except that nothing follows the
            // weighted column.
            5 -> {
                val listesi = arg as KullaniciListesi
                val scope = p1 as au
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a.i(baseModifier, 18.0f, 14.0f)
                    val rowPolicy = zd2.b(rowArrangement, j4.u, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, rowPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, rowLocals, setLocals)
                    val setKey = vw.g
                    if (composer.O || composer.K() != rowKey) {
                        nc.q(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = vw.d
                    v33.x(composer, rowMaterialized, setModifier)
                    // List type icon badge
                    val iconSize = androidx.compose.foundation.layout.c.m(baseModifier, 42.0f)
                    val accent = ColorTokens.e
                    // Here the shape ud2.a(10.0f) goes straight to the background call, with no
                    // separate zi.v step as in kinds 1 and 4.
                    val iconBackground = androidx.compose.foundation.a.b(iconSize, zs.c(0.14f, accent), ud2.a(10.0f))
                    val boxPolicy = mm.d(j4.o, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = xh.S(composer, iconBackground)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, boxPolicy, setPolicy)
                    v33.x(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxKey) {
                        nc.q(boxKey, composer, boxKey, setKey)
                    }
                    v33.x(composer, boxMaterialized, setModifier)
                    // The icon is chosen from listesi.turu through s33.G, with the same accent
                    // colour as the badge background.
                    pu0.a(s33.G(listesi.turu), null, androidx.compose.foundation.layout.c.m(baseModifier, 22.0f), accent,
                        composer, 3504, 0)
                    composer.p(true)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(baseModifier, 14.0f))
                    if (!(1.0f > 0.0)) {
                        rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                        return null
                    }
                    // Name and description column
                    val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, weight)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, columnPolicy, setPolicy)
                    v33.x(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnKey) {
                        nc.q(columnKey, composer, columnKey, setKey)
                    }
                    v33.x(composer, columnMaterialized, setModifier)
                    yx2.b(listesi.ad, null, ColorTokens.j, ru1.H(16), yn0.n, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 200064, 3120, 120786)
                    // The second line comes from KullaniciListesiPolicy.aciklama(listesi), not
                    // from a field of the list itself.
                    yx2.b(KullaniciListesiPolicy.aciklama(listesi), null, ColorTokens.l, ru1.H(12), null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818)
                    // Two ends in a row: the first closes the column and the second closes the
                    // outer row, since nothing follows the column in this branch.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Emits an icon, a spacer and a fixed label straight into the caller's row scope. The
            // label is size 11 when compact is true and 12 otherwise.
            6 -> {
                val compact = arg as Boolean
                val rowScope = p1 as be2
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    pu0.a(zi.I(), null, androidx.compose.foundation.layout.c.m(baseModifier, 15.0f), 0L, composer, 432, 8)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(baseModifier, 6.0f))
                    yx2.b("Eklentileri Y\u00f6net", null, 0L, if (compact) ru1.H(11) else ru1.H(12), yn0.o, null, 0L, null,
                        0L, 2, false, 1, 0, null, composer, 196614, 3120, 120790)
                }
                return Unit
            }
            // Emits nothing itself. function and rowScope go into af(10, ...), whose result passes
            // through y2.T under a fixed key and is then handed to sa3.a.
            7 -> {
                val function = arg as Function3<*, *, *, *>
                val rowScope = p1 as be2
                val composer = p2 as ex
                val changed = p3 as Int
                // When bits 0x6 of changed are 0, they are filled in from composer.f(rowScope): 4
                // when it returns true, 2 when false. For changed = 16 this gives 20 or 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
                // Mask 0x13 needs bits 0x10 and 0x02 set and 0x01 clear. So dirty = 18 may skip,
                // while 20 gives 16 and always emits.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    sa3.a(y2.T(-1174071229, af(10, function, rowScope), composer), composer, 6)
                }
                return Unit
            }
            // Same flow as kind 7, but with a wm scope, a ComposableBlock, and af tag 11 under its
            // own key.
            8 -> {
                val block = arg as ComposableBlock
                val scope = p1 as wm
                val composer = p2 as ex
                val changed = p3 as Int
                // Fills bits 0x6 from composer.f(scope) exactly as kind 7 does, so the skip test
                // below works the same way.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    sa3.a(y2.T(2059669419, af(11, block, scope), composer), composer, 6)
                }
                return Unit
            }
            else -> {
                val items = arg as List<*>
                val scope = p1 as ul0
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // An empty list emits nothing, and the branch still returns Unit.
                    for (element in items) {
                        val item = element as Triple<*, *, *>
                        // Each item gets its own read. When it equals empty, a new value comes
                        // from nc.e(composer), and that one vk1 is shared by the focus read and
                        // the v33.c call.
                        var remembered = composer.K()
                        if (remembered == empty) {
                            remembered = nc.e(composer)
                        }
                        val interactionSource = remembered as vk1
                        val focusedState = xh.u(interactionSource, composer, 6)
                        val defaults = f63.a
                        // The colour depends on item.second and on whether focusedState currently holds
                        // true, and it is computed again on every pass, not cached.
                        val color = f63.f(item.second as Boolean, focusedState.value as Boolean)
                        // item.second goes both here and into f63.f above, so one field drives the
                        // control and its colour, while item.third is the second argument.
                        v33.c(item.second as Boolean, item.third as Function0<*>, null, false, null, null, f63.e(1, composer), null, f63.d(null, composer, 3), f63.c(),
                            interactionSource, y2.T(-359163364, z53(item, color), composer), composer, 0, 764)
                    }
                }
                return Unit
            }
        }
    }
}
