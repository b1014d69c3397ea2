/*
 * Draws one of six small composable contents chosen by tag. p1 is the composer and p2 is an
 * integer flag set, and selected changes the font weight, size or colour. For tags 0 to 4, when p2
 * and 3 equals 2 and composer.B() returns true, only composer.O() is called. The first constructor
 * always gives tag 5 with a click callback, the second stores an enum under the given tag, and the
 * third takes any payload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.data.sync.EsitlemeModu

class ComposableContentLambda2 : (Any?, Any?) -> Any? {
    @JvmField val tag: Int
    @JvmField val selected: Boolean
    @JvmField val payload: Any?

    // The first argument is ignored: this constructor always builds the click-content variant.
    constructor(ignoredTag: Int, onClick: () -> Unit, selected: Boolean) {
        tag = 5
        this.selected = selected
        payload = onClick
    }

    /**
     * invoke casts this payload to EsitlemeModu for tag 0 and to MediaKaynak for tag 1, so a
     * mismatched tag throws ClassCastException.
     */
    constructor(value: Enum<*>, selected: Boolean, tag: Int) {
        this.tag = tag
        payload = value
        this.selected = selected
    }

    constructor(selected: Boolean, tag: Int, payload: Any?) {
        this.tag = tag
        this.selected = selected
        this.payload = payload
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Base modifier that tags 1 and 4 pass to the androidx layout helpers for sizing.
        val modifier = zi1.a
        when (tag) {
            0 -> {
                val mode = payload as EsitlemeModu
                val composer = p1 as ex
                // Example: p2 = 6 gives 6 and 3 = 2, so the text is left out when composer.B() is
                // also true; p2 = 7 gives 3, and the text is always drawn.
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    yx2.b(
                        mode.baslik, null, 0L, ru1.H(13), if (selected) yn0.o else yn0.m, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 131030
                    )
                }
                return Unit
            }
            1 -> {
                val source = payload as MediaKaynak
                val composer = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val verticalAlignment = j4.u
                    val rowModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.layout.c.e(modifier, 1.0f),
                        14.0f, 12.0f
                    )
                    val measurePolicy = zd2.b(cg.a, verticalAlignment, composer, 48)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    // The node is built in a fixed order. First comes composer.X(). Then
                    // composer.l(nodeFactory) runs when composer.O is true, or composer.f0() when
                    // it is not. Next, v33.x sets the measure policy, local map, compound key and
                    // modifier. The children follow, and the closing composer.p(true) pairs with
                    // this setup.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, measurePolicy, vw.f)
                    v33.x(composer, localMap, vw.e)
                    val setCompoundKey = vw.g
                    // The compound key is written on first creation, or when composer.K() no
                    // longer matches composer.P as read above.
                    if (composer.O || composer.K() != compoundKey) {
                        nc.q(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    v33.x(composer, materialized, vw.d)
                    val icon = zi.I()
                    val iconTint = if (selected) ct.e else ct.l
                    pu0.a(icon, null, androidx.compose.foundation.layout.c.m(modifier, 18.0f), iconTint, composer, 432, 0)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 10.0f))
                    val name = source.ad
                    val textColor = if (selected) ct.e else ct.j
                    val fontSize = ru1.H(14)
                    val fontWeight = if (selected) yn0.o else yn0.m
                    if (!(1.0f > 0.0)) {
                        rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                        return null
                    }
                    // The name is the only child given LayoutWeightElement (weight 1.0f, fill
                    // true), so among the icon, spacer, text and check mark it is the one sized by
                    // weight.
                    yx2.b(
                        name, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), textColor, fontSize,
                        fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120784
                    )
                    // The check mark appears only for the selected source. The two branches pass
                    // different keys to composer.T before the shared composer.p(false), so keep
                    // the keys distinct and keep that call after both branches.
                    if (selected) {
                        composer.T(43925944)
                        val checkIcon = zi.G()
                        val checkTint = ct.e
                        pu0.a(
                            checkIcon, "Se\u00e7ili", androidx.compose.foundation.layout.c.m(modifier, 18.0f), checkTint,
                            composer, 3504, 0
                        )
                    } else {
                        composer.T(2846387)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            2 -> {
                val info = payload as ai1
                val composer = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    yx2.b(
                        info.e, null, 0L, ru1.H(10), if (selected) yn0.o else yn0.m, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3072, 3072, 122838
                    )
                }
                return Unit
            }
            3 -> {
                val text = payload as String
                val composer = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    yx2.b(
                        text, null, ct.l, ru1.H(if (selected) 11 else 12), null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 384, 3120, 120818
                    )
                }
                return Unit
            }
            4 -> {
                // The tint depends on both selected and the Boolean in state.value, combined by
                // f63.f; a non-Boolean value throws ClassCastException.
                val state = payload as bs2
                val composer = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val icon = zi.G()
                    val tint = f63.f(selected, state.value as Boolean)
                    pu0.a(icon, null, androidx.compose.foundation.layout.c.m(modifier, 15.0f), tint, composer, 432, 0)
                }
                return Unit
            }
            else -> {
                // Tag 5 ignores the p2 flag check and hands the callback and selected to ig3.c
                // together with m5.e0(49).
                val onClick = payload as () -> Unit
                val composer = p1 as ex
                ig3.c(m5.e0(49), composer, onClick, selected)
                return Unit
            }
        }
    }
}
