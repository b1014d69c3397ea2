/*
 * Acts as a two-argument composable body whose behaviour is fixed by kind when it is built. Kind 0
 * forwards target and color to SettingsUi.VersionHeader. Kind 1 lays out a padded row holding an
 * optional 16-unit check icon, an 8-unit gap and the label text, all tinted with color. The row
 * reads the LabelState's checked flag once and uses it both to decide whether the icon appears and
 * to choose the text style argument.
 */
package unnamed

class BadgeContentLambda private constructor(
    val kind: Int,
    val target: Any,
    val color: Long,
) : Function2<ex, Int, Unit> {

    /**
     * Always selects kind 0, so invoke passes target to the version header.
     */
    constructor(target: vv0, color: Long, flags: Int) : this(0, target, color)

    /**
     * Selects kind 1, the check-and-label row.
     */
    constructor(target: LabelState, color: Long) : this(1, target, color)

    override fun invoke(composer: ex, p1: Int) {
        when (kind) {
            0 -> {
                SettingsUi.VersionHeader(target as vv0, color, composer, m5.e0(385))
            }

            else -> {
                // Any kind other than 0 lands here, so target must be a LabelState or this cast
                // throws ClassCastException.
                val label = target as LabelState
                val checked = label.checked
                if ((p1 and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Row layout: optional check icon followed by the label text.
                    val alignment = j4.u
                    val modifier = zi1.a
                    val padded = androidx.compose.foundation.layout.a.i(modifier, 6.0f, 4.0f)
                    val policy = zd2.b(cg.a, alignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = xh.S(composer, padded)
                    val factory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, policy, vw.f)
                    v33.x(composer, locals, vw.e)
                    val setKeyHash = vw.g
                    // nc.q runs only when composer.O is set or the value from composer.K() differs
                    // from keyHash, so an unchanged hash skips the call.
                    if (composer.O || composer.K() != keyHash) {
                        nc.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    v33.x(composer, materialized, vw.d)
                    if (checked) {
                        // Each branch calls composer.T with its own constant, and the single
                        // composer.p(false) below closes whichever one ran.
                        composer.T(-1465404197)
                        pu0.a(
                            SyncScreens.getCheckIcon(),
                            null,
                            androidx.compose.foundation.layout.c.m(modifier, 16.0f),
                            color,
                            composer,
                            432,
                            0,
                        )
                        ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 8.0f))
                    } else {
                        composer.T(-1484019542)
                    }
                    composer.p(false)
                    // The text is drawn at ru1.H(13) in the same color as the icon; checked picks
                    // yn0.o, otherwise yn0.m.
                    yx2.b(
                        label.text, null, color, ru1.H(13), if (checked) yn0.o else yn0.m, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131026,
                    )
                    composer.p(true)
                }
            }
        }
    }
}
