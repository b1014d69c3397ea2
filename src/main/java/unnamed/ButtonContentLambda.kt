/*
 * Draws one of four button bodies, chosen by mode, through the composer passed to invoke. Each
 * branch first tests the changed bits and composer.B(). When both allow skipping, it calls only
 * composer.O(). Otherwise label and compact decide the text, sizes and extra icon calls. Modes 1
 * and 2 build a layout node by hand: the measure policy, local map, key hash and materialized
 * modifier are set between composer.X() and composer.p(true). Mode 0 and the default branch wrap
 * their content in a group opened by composer.T with a fixed key and closed by composer.p(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.ranges.coerceAtMost

/**
 * Implements a function of (be2, ex, Int) so it can be called with a scope, a composer and a
 * changed bitmask; the three fields are fixed at construction and read on every call.
 */
class ButtonContentLambda(
    @JvmField val label: String,
    @JvmField val mode: Int,
    @JvmField val compact: Boolean
) : (be2, ex, Int) -> Unit {

    /**
     * Fixes mode to 1, so this constructor always selects the branch with the weighted label and
     * the optional trailing icon.
     */
    constructor(label: String, compact: Boolean) : this(label, 1, compact)

    override fun invoke(scope: be2, composer: ex, changed: Int) {
        val modifier = zi1.a
        // Any value other than 0, 1 or 2 (for example 3 or -1) falls through to the else branch.
        when (mode) {
            0 -> {
                // Masking with 0x11 and requiring 16 means bit 0x10 is set and bit 0x01 is clear;
                // changed 0x10 skips when composer.B() is true, while 0x11 or 0 always draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else if (compact) {
                    // In compact form the label field is not shown; a fixed string at size 13 is
                    // passed instead, and each branch opens its group with a different key.
                    composer.T(835825818)
                    val fontWeight = yn0.o
                    yx2.b(
                        "A\u00e7\u0131l\u0131yor\u2026", null, 0L, ru1.H(13), fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030
                    )
                    composer.p(false)
                } else {
                    composer.T(835927963)
                    val fontWeight = yn0.o
                    val fontSize = ru1.H(13)
                    yx2.b(
                        label, null, 0L, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131030
                    )
                    composer.p(false)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The row modifier passes 1.0f to c.e on top of zi1.a, and every other child
                    // modifier in this branch also starts from zi1.a.
                    val rowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    val verticalAlignment = j4.u
                    val measurePolicy = zd2.b(cg.e, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    // composer.O picks between creating a new node with vw.b and reusing the
                    // current one through f0; the v33.x setters must follow this and precede the
                    // closing p(true).
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, measurePolicy, vw.f)
                    v33.x(composer, localMap, vw.e)
                    val setCompositeKeyHash = vw.g
                    // The key hash read from composer.P before node creation is written only for a
                    // new node or when composer.K() holds a different value.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        nc.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v33.x(composer, materialized, vw.d)
                    val fontSize = ru1.H(15)
                    val fontWeight = yn0.o
                    // coerceAtMost leaves the weight at 1.0 because it is below Float.MAX_VALUE,
                    // so the label takes the leftover width beside the icon.
                    val weightModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
                    yx2.b(
                        label, weightModifier, 0L, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120788
                    )
                    // When compact, an 8-unit ru1.k call and an 18-unit qr0.C() icon follow the
                    // label; otherwise an empty group with its own key keeps the same group count,
                    // and both end in p(false) before p(true) closes the node.
                    if (compact) {
                        composer.T(-1253703896)
                        ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 8f))
                        pu0.a(
                            qr0.C(),
                            null,
                            androidx.compose.foundation.layout.c.m(modifier, 18f),
                            0L,
                            composer,
                            0x1B0,
                            8
                        )
                    } else {
                        composer.T(-1264475993)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The two modifier values are 6/6 when compact and 10/8 otherwise.
                    val rowModifier = androidx.compose.foundation.layout.a.i(
                        modifier,
                        if (compact) 6.0f else 10.0f,
                        if (compact) 6.0f else 8.0f
                    )
                    val verticalAlignment = j4.u
                    // The same compact choice gives a spacing of 6 or 8, which zf receives
                    // together with true and e7.u.
                    val spacing = if (compact) 6.0f else 8.0f
                    val measurePolicy = zd2.b(zf(spacing, true, e7.u), verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = xh.S(composer, rowModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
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
                    // The icon is passed "Ara" as its second argument, unlike the null used by the
                    // other icon calls, and its size is 15 when compact and 17 otherwise.
                    pu0.a(
                        m5.L(),
                        "Ara",
                        androidx.compose.foundation.layout.c.m(modifier, if (compact) 15.0f else 17.0f),
                        0L,
                        composer,
                        48,
                        8
                    )
                    // The label here uses size 11 or 12 and weight yn0.m, while the other branches
                    // use yn0.o.
                    val fontSize = ru1.H(if (compact) 11 else 12)
                    val fontWeight = yn0.m
                    yx2.b(
                        label, null, 0L, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        196608, 3120, 120790
                    )
                    // This branch opens no inner group, so only p(true) is needed to close the
                    // node opened at X().
                    composer.p(true)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else if (compact) {
                    // As in mode 0, compact shows the fixed string instead of label, here at size
                    // 14.
                    composer.T(1508005886)
                    val fontWeight = yn0.o
                    yx2.b(
                        "A\u00e7\u0131l\u0131yor\u2026", null, 0L, ru1.H(14), fontWeight, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030
                    )
                    composer.p(false)
                } else {
                    composer.T(1508201186)
                    // The non-compact default puts a 16-unit pg.P() icon and an 8-unit ru1.k call
                    // before the size 14 label.
                    pu0.a(
                        pg.P(),
                        null,
                        androidx.compose.foundation.layout.c.m(modifier, 16f),
                        0L,
                        composer,
                        0x1B0,
                        8
                    )
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 8f))
                    val fontWeight = yn0.o
                    val fontSize = ru1.H(14)
                    yx2.b(
                        label, null, 0L, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131030
                    )
                    composer.p(false)
                }
            }
        }
    }
}
