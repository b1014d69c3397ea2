/*
 * Holds sixteen composable bodies behind one Function3. invoke switches on caseIndex: it sends 10,
 * 12 and 13 to the three private render methods, handles 0 to 9, 11 and 14 inline, and routes
 * every other value to the mute control in the else branch. Every body casts p2 to ex and p3 to
 * Int, and only cases 4 and 8 read p1. payload and captured have no fixed meaning, because each
 * branch casts them to its own types, so whoever creates an instance must pass them in the order
 * that branch expects. Each body first tests the bits of p3 and may call only composer.O().
 * Otherwise it emits layout nodes through one repeated recipe, stores click actions through
 * composer.K() and composer.c0, and picks colours, weights and labels from focus or mute state
 * read at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia
import java.util.Locale

class ComposeContentLambda5(
    @JvmField val caseIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 5 and takes its arguments in the reverse order of the primary
     * constructor: the first argument becomes captured and the second becomes payload. Case 5
     * reads captured as the install state and payload as the catalog state. If a call site swaps
     * the two arguments, the InstallState and CatalogState casts hit the wrong values at runtime.
     */
    constructor(captured: ml1, payload: ml1) : this(5, payload, captured)

    /**
     * Draws the case 10 episode row. Here payload is the focus flag and captured is the
     * EpisodeItem, the reverse of renderContinueWatching and renderMediaDetails. An outer row
     * holds an info row and a play icon. The info row holds a round number badge and a two-line
     * text column.
     */
    private fun renderEpisodeItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val episodeListFocused = payload as bs2
        val item = captured as EpisodeItem
        val composer = p2 as ex
        val changed = p3 as Int
        // p3, held as changed, must have its 0x10 bit set and its 0x01 bit clear to pass the mask
        // 0x11. For example, 16 and 48 both give 16, while 17 gives 17 and 0 gives 0. When the
        // test passes and composer.B() returns true, composer.O() is the only call and no node is
        // emitted. Otherwise the whole body runs.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val modifierCompanion = zi1.a
            val rowModifier = androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f), 18.0f, 14.0f
            )
            val centerVertically = j4.u
            val rowPolicy = zd2.b(cg.f, centerVertically, composer, 54)
            // The node recipe begins here. The hash from composer.P, the locals from composer.m()
            // and the materialized modifier from xh.S are all read before composer.X(). The same
            // three values, plus the policy, are written into the node afterwards. Every node in
            // this file follows this exact order, so a new node should copy the whole block and
            // not part of it.
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = xh.S(composer, rowModifier)
            val nodeFactory = vw.b
            // Start a layout node: create it while inserting, otherwise reuse the existing one
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            // Each vw setter is paired with its value in the fixed order policy, locals, hash,
            // modifier. The four setters are read once here and reused by every nested node in
            // this method.
            val setMeasurePolicy = vw.f
            v33.x(composer, rowPolicy, setMeasurePolicy)
            val setLocals = vw.e
            v33.x(composer, rowLocals, setLocals)
            val setKeyHash = vw.g
            // The hash step runs when composer.O is true or when composer.K() returns anything
            // other than rowHash. For a reused node that already holds rowHash, nc.q is skipped.
            // Because || short-circuits, K() is not called at all while composer.O is true.
            if (composer.O || composer.K() != rowHash) {
                nc.q(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = vw.d
            v33.x(composer, rowMaterialized, setModifier)
            // spacing goes only into infoPolicy, so it applies between the badge and the text
            // column inside the info row, not between the info row and the play icon.
            val spacing = zf(14.0f, true, e7.u)
            val rowScope = ce2.a
            val infoModifier = androidx.compose.foundation.layout.a.l(
                rowScope.a(modifierCompanion, 1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11
            )
            val infoPolicy = zd2.b(spacing, centerVertically, composer, 54)
            val infoHash = composer.P
            val infoLocals = composer.m()
            val infoMaterialized = xh.S(composer, infoModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, infoPolicy, setMeasurePolicy)
            v33.x(composer, infoLocals, setLocals)
            if (composer.O || composer.K() != infoHash) {
                nc.q(infoHash, composer, infoHash, setKeyHash)
            }
            v33.x(composer, infoMaterialized, setModifier)
            // episodeListFocused.value is cast to Boolean separately at each of its five uses:
            // badge fill, number colour, title weight, subtitle colour and icon tint. A
            // non-Boolean value therefore throws ClassCastException at the first of these, the
            // badge fill. When focused, the badge fill is AppColors.primary. Otherwise it is
            // zs.c(0.25f, AppColors.secondary).
            val badgeModifier = androidx.compose.foundation.a.b(
                zi.v(androidx.compose.foundation.layout.c.m(modifierCompanion, 38.0f), ud2.a),
                if (episodeListFocused.value as Boolean) AppColors.primary else zs.c(0.25f, AppColors.secondary),
                ph3.a0
            )
            val badgePolicy = mm.d(j4.o, false)
            val badgeHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = xh.S(composer, badgeModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, badgePolicy, setMeasurePolicy)
            v33.x(composer, badgeLocals, setLocals)
            if (composer.O || composer.K() != badgeHash) {
                nc.q(badgeHash, composer, badgeHash, setKeyHash)
            }
            v33.x(composer, badgeMaterialized, setModifier)
            // The badge shows only the episode number, so episode 7 draws "7". The season appears
            // only in the subtitle line further down.
            val episodeText = item.episode.toString()
            val numberColor = if (episodeListFocused.value as Boolean) zs.b else AppColors.secondary
            val numberSize = ru1.H(14)
            val bold = yn0.o
            yx2.b(episodeText, null, numberColor, numberSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            // Closes the badge node. The text column that follows is the badge's sibling inside
            // the info row, not its child.
            composer.p(true)
            val textModifier = rowScope.a(modifierCompanion, 1.0f, true)
            val textPolicy = xt.a(cg.c, j4.w, composer, 0)
            val textHash = composer.P
            val textLocals = composer.m()
            val textMaterialized = xh.S(composer, textModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, textPolicy, setMeasurePolicy)
            v33.x(composer, textLocals, setLocals)
            if (composer.O || composer.K() != textHash) {
                nc.q(textHash, composer, textHash, setKeyHash)
            }
            v33.x(composer, textMaterialized, setModifier)
            // The title weight flips with focus: yn0.m while unfocused and the shared bold value
            // yn0.o while focused. The colour stays zs.c in both states.
            yx2.b(
                item.title, null, zs.c, ru1.H(15), if (!(episodeListFocused.value as Boolean)) yn0.m else bold, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120786
            )
            // The subtitle is built from season and episode, so season 2 with episode 5 renders
            // "2. Sezon • 5. Bölüm". Its colour is AppColors.primary when focused and
            // AppColors.textMuted otherwise.
            yx2.b(
                "${item.season}. Sezon • ${item.episode}. Bölüm", null,
                if (episodeListFocused.value as Boolean) AppColors.primary else AppColors.textMuted, ru1.H(12), null, null, 0L, null, 0L, 2,
                false, 1, 0, null, composer, 3072, 3120, 120818
            )
            // Two closes in a row. The first ends the text column and the second ends the info
            // row, so the play icon below becomes a direct child of the outer row.
            composer.p(true)
            composer.p(true)
            val playIcon = pv1.y()
            val iconTint = if (episodeListFocused.value as Boolean) AppColors.primary else AppColors.textMuted
            // The icon's content description is the fixed text "Oynat". Its tint follows the same
            // focus rule as the subtitle colour.
            pu0.a(playIcon, "Oynat", androidx.compose.foundation.layout.c.m(modifierCompanion, 24.0f), iconTint, composer, 432, 0)
            // Closes the outer row, which is the last node this method still has open.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws the case 12 continue-watching card, with payload as the MediaProgress and captured as
     * the focus flag. A full-size column holds a weighted poster box above a footer column. The
     * poster box holds two poster images, a shade layer and a round play button. The footer holds
     * the title, a status line and a progress track. Focus changes the play button fill, its
     * border width and the title colour.
     */
    private fun renderContinueWatching(p1: Any?, p2: Any?, p3: Any?): Any {
        val item = payload as MediaProgress
        val isFocused = captured as bs2
        val composer = p2 as ex
        val changed = p3 as Int
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
            val cardBackground = xh.h(4278914580L)
            val rectangle = ph3.a0
            val cardModifier = androidx.compose.foundation.a.b(fillMaxSize, cardBackground, rectangle)
            val start = j4.w
            val top = cg.c
            val cardPolicy = xt.a(top, start, composer, 0)
            val cardHash = composer.P
            val cardLocals = composer.m()
            val cardMaterialized = xh.S(composer, cardModifier)
            val nodeFactory = vw.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            val setMeasurePolicy = vw.f
            v33.x(composer, cardPolicy, setMeasurePolicy)
            val setLocals = vw.e
            v33.x(composer, cardLocals, setLocals)
            val setKeyHash = vw.g
            if (composer.O || composer.K() != cardHash) {
                nc.q(cardHash, composer, cardHash, setKeyHash)
            }
            val setModifier = vw.d
            v33.x(composer, cardMaterialized, setModifier)
            val modifierCompanion = zi1.a
            // The poster box gets LayoutWeightElement with weight 1.0f and fill true. The
            // coerceAtMost leaves 1.0f as it is. Inside the card column, this lets the box take
            // the height left over after the unweighted footer.
            val posterAreaModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                .k(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
            val topStart = j4.e
            val posterPolicy = mm.d(topStart, false)
            val posterHash = composer.P
            val posterLocals = composer.m()
            val posterMaterialized = xh.S(composer, posterAreaModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, posterPolicy, setMeasurePolicy)
            v33.x(composer, posterLocals, setLocals)
            if (composer.O || composer.K() != posterHash) {
                nc.q(posterHash, composer, posterHash, setKeyHash)
            }
            v33.x(composer, posterMaterialized, setModifier)
            val poster = item.poster
            val boxScope = androidx.compose.foundation.layout.b.a
            // The same poster is drawn twice into one box. The first call has no content
            // description and wraps boxScope.b() in sf1.e with 0.45f and dz.a. The second passes
            // item.title and dz.b. Later children draw over earlier ones, so the second image, the
            // shade from mm.a and the play button stack in that order.
            bv1.a(poster, null, sf1.e(boxScope.b(), 0.45f), dz.a, composer, 1572912, 4024)
            bv1.a(item.poster, item.title, boxScope.b(), dz.b, composer, 1572864, 4024)
            mm.a(androidx.compose.foundation.a.b(boxScope.b(), xh.f(855638016), rectangle), composer, 0)
            val center = j4.o
            val playButtonSize = androidx.compose.foundation.layout.c.m(boxScope.a(modifierCompanion, center), 30.0f)
            val circle = ud2.a
            val playButtonClipped = zi.v(playButtonSize, circle)
            val black = zs.b
            // The play button is aligned with boxScope.a at center, clipped to the circle, filled
            // and then bordered. When focused it uses the 0.45f fill and a 2.0f border. When
            // unfocused it uses 0.65f and 1.5f.
            val playButtonFilled = androidx.compose.foundation.a.b(
                playButtonClipped,
                zs.c(if (isFocused.value as Boolean) 0.45f else 0.65f, black), rectangle
            )
            val borderWidth = if (isFocused.value as Boolean) 2.0f else 1.5f
            val accent = AppColors.primary
            val playButtonModifier = zi.q(playButtonFilled, borderWidth, accent, circle)
            val playPolicy = mm.d(center, false)
            val playHash = composer.P
            val playLocals = composer.m()
            val playMaterialized = xh.S(composer, playButtonModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, playPolicy, setMeasurePolicy)
            v33.x(composer, playLocals, setLocals)
            if (composer.O || composer.K() != playHash) {
                nc.q(playHash, composer, playHash, setKeyHash)
            }
            v33.x(composer, playMaterialized, setModifier)
            // The icon is labelled "Devam Et" and tinted with accent, the same AppColors.primary
            // used for the border.
            pu0.a(pv1.y(), "Devam Et", androidx.compose.foundation.layout.c.m(modifierCompanion, 18.0f), accent, composer, 3504, 0)
            // Closes the play button node and then the poster box, so the footer below becomes the
            // card column's second child.
            composer.p(true)
            composer.p(true)
            val footerModifier = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f),
                xh.h(3993504529L), rectangle
            )
            val footerPolicy = xt.a(top, start, composer, 0)
            val footerHash = composer.P
            val footerLocals = composer.m()
            val footerMaterialized = xh.S(composer, footerModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, footerPolicy, setMeasurePolicy)
            v33.x(composer, footerLocals, setLocals)
            if (composer.O || composer.K() != footerHash) {
                nc.q(footerHash, composer, footerHash, setKeyHash)
            }
            v33.x(composer, footerMaterialized, setModifier)
            val textModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 10.0f, 5.0f)
            val textPolicy = xt.a(top, start, composer, 0)
            val textHash = composer.P
            val textLocals = composer.m()
            val textMaterialized = xh.S(composer, textModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, textPolicy, setMeasurePolicy)
            v33.x(composer, textLocals, setLocals)
            if (composer.O || composer.K() != textHash) {
                nc.q(textHash, composer, textHash, setKeyHash)
            }
            v33.x(composer, textMaterialized, setModifier)
            val title = item.title
            // The title colour is accent when focused and zs.c otherwise. The title uses size
            // ru1.H(13) with line height ru1.H(15).
            val titleColor = if (isFocused.value as Boolean) accent else zs.c
            val titleSize = ru1.H(13)
            val titleLineHeight = ru1.H(15)
            yx2.b(title, null, titleColor, titleSize, yn0.o, null, 0L, null, titleLineHeight, 2, false, 1, 0, null, composer, 199680, 3126, 119762)
            // Status line. If episodeLabel is not blank, it is followed by two spaces, a middle
            // dot and two spaces. Then remainingText() is appended, or the fixed "Devam et" when
            // that is blank. For example, label "S1 E4" with remaining "12 dk" gives "S1 E4  ·  12
            // dk", while both blank gives just "Devam et".
            val builder = StringBuilder()
            if (!item.episodeLabel.isBlank()) {
                builder.append(item.episodeLabel + "  ·  ")
            }
            val remaining = item.remainingText()
            yx2.b(
                builder.append(if (remaining.isBlank()) "Devam et" else remaining).toString(), null, AppColors.textMuted, ru1.H(11), null, null,
                0L, null, ru1.H(13), 2, false, 1, 0, null, composer, 3456, 3126, 119794
            )
            // Ends the text column, so the progress track box below becomes its sibling inside the
            // footer.
            composer.p(true)
            val trackModifier = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f), 4.0f),
                xh.f(872415231), rectangle
            )
            val trackPolicy = mm.d(topStart, false)
            val trackHash = composer.P
            val trackLocals = composer.m()
            val trackMaterialized = xh.S(composer, trackModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, trackPolicy, setMeasurePolicy)
            v33.x(composer, trackLocals, setLocals)
            if (composer.O || composer.K() != trackHash) {
                nc.q(trackHash, composer, trackHash, setKeyHash)
            }
            v33.x(composer, trackMaterialized, setModifier)
            // The accent fill uses progressPercent clamped to 0.04..1.0. A value of 0.0 or below
            // draws at 0.04, 0.5 stays 0.5, and 1.3 is cut to 1.0. A fresh item therefore still
            // shows a sliver of accent, and a value above 1 never reaches past the full fraction.
            mm.a(
                androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.e(modifierCompanion, item.progressPercent.coerceIn(0.04f, 1.0f)), 4.0f
                    ), accent, rectangle
                ), composer, 0
            )
            // At this point the track, footer and card nodes have been opened in this method
            // without a matching composer.p(true). nc.u receives three true flags here.
            nc.u(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Draws the case 13 media tile, with payload as PluginMedia and captured as the focus flag. A
     * full-size root box stacks four parts: the poster or an initials placeholder, a gradient
     * layer, an optional rating badge, and a bottom info column with the title and an optional
     * year. Each optional part sits in its own composer.T group with a different key per branch,
     * ended by composer.p(false).
     */
    private fun renderMediaDetails(p1: Any?, p2: Any?, p3: Any?): Any {
        val rectangle = ph3.a0
        val media = payload as PluginMedia
        val isFocused = captured as bs2
        val composer = p2 as ex
        val changed = p3 as Int
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
            val topStart = j4.e
            val rootPolicy = mm.d(topStart, false)
            val rootHash = composer.P
            val rootLocals = composer.m()
            val rootMaterialized = xh.S(composer, fillMaxSize)
            val nodeFactory = vw.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            val setMeasurePolicy = vw.f
            v33.x(composer, rootPolicy, setMeasurePolicy)
            val setLocals = vw.e
            v33.x(composer, rootLocals, setLocals)
            val setKeyHash = vw.g
            if (composer.O || composer.K() != rootHash) {
                nc.q(rootHash, composer, rootHash, setKeyHash)
            }
            val setModifier = vw.d
            v33.x(composer, rootMaterialized, setModifier)
            val posterUrl = media.posterUrl
            val boxScope = androidx.compose.foundation.layout.b.a
            // A non-null, non-blank posterUrl draws the image. Null, empty or whitespace-only
            // values fall to the placeholder branch. Each branch opens its group with its own key
            // and closes it with composer.p(false) itself.
            if (!posterUrl.isNullOrBlank()) {
                composer.T(1495788804)
                bv1.a(media.posterUrl, media.title, boxScope.b(), dz.a, composer, 1572864, 4024)
                composer.p(false)
            } else {
                composer.T(1496072206)
                val placeholderModifier = androidx.compose.foundation.a.b(boxScope.b(), xh.h(4279639080L), rectangle)
                val placeholderPolicy = mm.d(j4.o, false)
                val placeholderHash = composer.P
                val placeholderLocals = composer.m()
                val placeholderMaterialized = xh.S(composer, placeholderModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, placeholderPolicy, setMeasurePolicy)
                v33.x(composer, placeholderLocals, setLocals)
                if (composer.O || composer.K() != placeholderHash) {
                    nc.q(placeholderHash, composer, placeholderHash, setKeyHash)
                }
                v33.x(composer, placeholderMaterialized, setModifier)
                // The placeholder text is the first two characters of the title, upper-cased with
                // Locale.ROOT. This keeps "i" from becoming "İ" on a device set to a Turkish
                // locale. For example, "Matrix" gives "MA", a one-letter title gives that letter,
                // and an empty title draws an empty text.
                val initials = media.title.take(2).uppercase(Locale.ROOT)
                yx2.b(initials, null, AppColors.primary, ru1.H(20), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                // p(true) closes the placeholder box node, and p(false) then closes the group
                // opened with 1496072206.
                composer.p(true)
                composer.p(false)
            }
            val overlayModifier = boxScope.b()
            val transparent = zs.f
            val shadeColor = xh.h(3708291857L)
            val bottomColor = xh.h(4278717201L)
            // The colour list starts with transparent twice, followed by shadeColor and
            // bottomColor, so the darker colours sit at the end of the gradient. Start and end
            // both have x 0.0, so only y varies. An end y of Float.POSITIVE_INFINITY marks the far
            // edge of the drawn area for Compose gradients.
            val gradientColors = listOf(zs(transparent), zs(transparent), zs(shadeColor), zs(bottomColor))
            val gradientStart = et0.i(0.0f, 0.0f)
            val gradientEnd = et0.i(0.0f, Float.POSITIVE_INFINITY)
            mm.a(androidx.compose.foundation.a.a(overlayModifier, n71(gradientColors, null, gradientStart, gradientEnd)), composer, 0)
            val rating = media.rating?.takeIf { it.toDouble() > 0.0 }
            val modifierCompanion = zi1.a
            if (rating == null) {
                composer.T(1497149889)
                composer.p(false)
            } else {
                composer.T(1497149890)
                val ratingValue = rating.toDouble()
                val ratingModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.b(
                        zi.v(
                            androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, j4.m), 8.0f),
                            ud2.a(6.0f)
                        ), zs.c(0.78f, zs.b), rectangle
                    ), 6.0f, 2.0f
                )
                val ratingPolicy = mm.d(topStart, false)
                val ratingHash = composer.P
                val ratingLocals = composer.m()
                val ratingMaterialized = xh.S(composer, ratingModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, ratingPolicy, setMeasurePolicy)
                v33.x(composer, ratingLocals, setLocals)
                if (composer.O || composer.K() != ratingHash) {
                    nc.q(ratingHash, composer, ratingHash, setKeyHash)
                }
                v33.x(composer, ratingMaterialized, setModifier)
                // Formatting with Locale.US keeps a dot as the decimal separator on every device.
                // For example, 8.46 shows as "★ 8.5" and 7.0 shows as "★ 7.0".
                val formatted = String.format(Locale.US, "%.1f", ratingValue)
                yx2.b(
                    "★ $formatted", null, xh.h(4294951175L),
                    ru1.H(10), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                )
                composer.p(true)
                composer.p(false)
            }
            val infoModifier = androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, j4.q), 12.0f)
            val infoPolicy = xt.a(cg.c, j4.w, composer, 0)
            val infoHash = composer.P
            val infoLocals = composer.m()
            val infoMaterialized = xh.S(composer, infoModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.f0()
            }
            v33.x(composer, infoPolicy, setMeasurePolicy)
            v33.x(composer, infoLocals, setLocals)
            if (composer.O || composer.K() != infoHash) {
                nc.q(infoHash, composer, infoHash, setKeyHash)
            }
            v33.x(composer, infoMaterialized, setModifier)
            // The title colour is AppColors.primary when focused and zs.c otherwise. This is the
            // only focus-driven choice in this method.
            yx2.b(
                media.title, null, if (isFocused.value as Boolean) AppColors.primary else zs.c, ru1.H(13), yn0.o, null, 0L,
                null, ru1.H(16), 2, false, 2, 0, null, composer, 199680, 3126, 119762
            )
            val year = media.year
            // A null year emits nothing, but both branches leave one T group open. Both then rely
            // on the single composer.p(false) after the if, so that close must stay outside the
            // branches.
            if (year == null) {
                composer.T(-850374704)
            } else {
                composer.T(-850374703)
                yx2.b(
                    year.toInt().toString(), null, AppColors.textMuted, ru1.H(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3456, 0, 131058
                )
            }
            composer.p(false)
            // Closes the info column and then the root box, the two nodes still open here.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. boxScope, top, modifierCompanion and emptySlot are read once and
     * shared by the inline cases. Whenever composer.K() returns emptySlot, the case builds its
     * action or lambda anew and hands it to composer.c0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b.a
        val top = cg.c
        val modifierCompanion = zi1.a
        val emptySlot = zw.a
        return when (caseIndex) {
            // Case 0 shows two mr0.a controls only while isPlaylistsFocused.value is false. When
            // the value is true, it emits nothing but still opens a group under its own key. Both
            // paths share the p(false) after the if.
            0 -> {
                val viewModel = payload as ChannelListViewModel
                val isPlaylistsFocused = captured as ml1
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    if (!(isPlaylistsFocused.value as Boolean)) {
                        composer.T(448700004)
                        // focusAction is built only when K() returns emptySlot. No change check is
                        // made on isPlaylistsFocused, so an instance built once keeps being reused
                        // as long as the slot holds it.
                        var focusAction = composer.K()
                        if (focusAction === emptySlot) {
                            focusAction = MutableStateAction(isPlaylistsFocused, 4)
                            composer.c0(focusAction)
                        }
                        mr0.a(focusAction as () -> Unit, null, false, null, ph3.j, composer, 196614, 30)
                        // refreshAction is rebuilt when composer.h reports viewModel as changed or
                        // when the slot is empty. A different ChannelListViewModel therefore gets
                        // a new ChannelListAction rather than the one bound to the old model.
                        val viewModelChanged = composer.h(viewModel)
                        var refreshAction = composer.K()
                        if (viewModelChanged || refreshAction === emptySlot) {
                            refreshAction = ChannelListAction(viewModel, 0)
                            composer.c0(refreshAction)
                        }
                        mr0.a(refreshAction as () -> Unit, null, false, null, ph3.k, composer, 196608, 30)
                    } else {
                        composer.T(441383849)
                    }
                    composer.p(false)
                }
                Unit
            }

            // Case 1 hands et0.f an item-building SearchGroupItems together with contentPadding
            // a.b(0.0f, 12.0f, 2) and 12.0f spacing.
            1 -> {
                val searchGroup = payload as PluginSearchGroup
                val onResultClick = captured as Function2<Any?, Any?, Any?>
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val contentPadding = androidx.compose.foundation.layout.a.b(0.0f, 12.0f, 2)
                    val spacing = zf(12.0f, true, e7.u)
                    // The non-short-circuit or makes composer.h(searchGroup) and
                    // composer.f(onResultClick) both run on every call. With ||, the second call
                    // would be skipped whenever the first returned true.
                    val inputsChanged = composer.h(searchGroup) or composer.f(onResultClick)
                    var listContent = composer.K()
                    // listContent is rebuilt when either input changed or the slot is empty.
                    // Otherwise the stored SearchGroupItems, holding the earlier searchGroup and
                    // onResultClick, is passed on.
                    if (inputsChanged || listContent === emptySlot) {
                        listContent = SearchGroupItems(2, searchGroup, onResultClick)
                        composer.c0(listContent)
                    }
                    et0.f(zi1.a, null, contentPadding, spacing, null, null, false, listContent as Function1<Any?, Any?>, composer, 24960, 235)
                }
                Unit
            }

            // Case 2 follows the same steps as case 1 for a PluginHomeSection, with 10.0f instead
            // of 12.0f in the padding. HomeSectionItems takes section and onOpen first and its
            // number last, while SearchGroupItems takes its number first.
            2 -> {
                val section: PluginHomeSection = payload as PluginHomeSection
                val onOpen = captured as Function1<Any?, Any?>
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val contentPadding = androidx.compose.foundation.layout.a.b(0.0f, 10.0f, 2)
                    val spacing = zf(12.0f, true, e7.u)
                    val inputsChanged = composer.h(section) or composer.f(onOpen)
                    var listContent = composer.K()
                    if (inputsChanged || listContent === emptySlot) {
                        listContent = HomeSectionItems(section, onOpen, 0)
                        composer.c0(listContent)
                    }
                    et0.f(zi1.a, null, contentPadding, spacing, null, null, false, listContent as Function1<Any?, Any?>, composer, 24960, 235)
                }
                Unit
            }

            // Case 3 draws a compact progress card: a column holding a poster box and then a text
            // column. The poster box holds a background box with two poster images, a source
            // badge, a delete button and a progress track.
            3 -> {
                val item: MediaProgress = payload as MediaProgress
                val onOpenPlugin = captured as () -> Unit
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val start = j4.w
                    val columnPolicy = xt.a(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, modifierCompanion)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setMeasurePolicy = vw.f
                    v33.x(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = vw.e
                    v33.x(composer, columnLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != columnHash) {
                        nc.q(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, columnMaterialized, setModifier)
                    val topStart = j4.e
                    val posterBoxPolicy = mm.d(topStart, false)
                    val posterBoxHash = composer.P
                    val posterBoxLocals = composer.m()
                    val posterBoxMaterialized = xh.S(composer, modifierCompanion)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, posterBoxPolicy, setMeasurePolicy)
                    v33.x(composer, posterBoxLocals, setLocals)
                    if (composer.O || composer.K() != posterBoxHash) {
                        nc.q(posterBoxHash, composer, posterBoxHash, setKeyHash)
                    }
                    v33.x(composer, posterBoxMaterialized, setModifier)
                    val posterSize = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f), 100.0f
                    )
                    val posterBackground = xh.h(4278914580L)
                    val rectangle = ph3.a0
                    val posterModifier = androidx.compose.foundation.a.b(posterSize, posterBackground, rectangle)
                    val imagePolicy = mm.d(topStart, false)
                    val imageHash = composer.P
                    val imageLocals = composer.m()
                    val imageMaterialized = xh.S(composer, posterModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, imagePolicy, setMeasurePolicy)
                    v33.x(composer, imageLocals, setLocals)
                    if (composer.O || composer.K() != imageHash) {
                        nc.q(imageHash, composer, imageHash, setKeyHash)
                    }
                    v33.x(composer, imageMaterialized, setModifier)
                    val poster = item.poster
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                    // The poster is drawn twice in the inner box. The first call fills it with no
                    // description. The second, drawn over it, is inset by a.i, clipped by zi.v and
                    // described with item.title.
                    bv1.a(poster, null, fillMaxSize, dz.a, composer, 14156208, 3896)
                    bv1.a(
                        item.poster, item.title,
                        zi.v(
                            androidx.compose.foundation.layout.a.i(fillMaxSize, 6.0f, 4.0f),
                            ud2.b(12.0f, 12.0f, 0.0f, 0.0f, 12)
                        ), dz.b, composer, 1572864, 4024
                    )
                    composer.p(true)
                    // The badge colour depends on item.isMovie: true uses AppColors.primary and
                    // false uses AppColors.secondary, both passed through zs.c with 0.9f. The
                    // badge content is built from ItemContent(4, item) under key -383522810.
                    val sourceColor = if (item.isMovie) AppColors.primary else AppColors.secondary
                    val badgeColor = zs.c(0.9f, sourceColor)
                    val badgeShape = ud2.b(0.0f, 0.0f, 6.0f, 0.0f, 11)
                    mu2.a(
                        boxScope.a(modifierCompanion, topStart), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                        y2.T(-383522810, ItemContent(4, item), composer), composer, 12582912, 120
                    )
                    val deleteSize = androidx.compose.foundation.layout.c.m(
                        androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, j4.m), 4.0f), 24.0f
                    )
                    val circle = ud2.a
                    val deleteFilled = androidx.compose.foundation.a.b(zi.v(deleteSize, circle), zs.c(0.65f, zs.b), rectangle)
                    val white = zs.c
                    val deleteBordered = zi.q(deleteFilled, 1.0f, zs.c(0.25f, white), circle)
                    // The delete button's click is CallbackAction(onOpenPlugin, 2). It is rebuilt
                    // only when composer.f reports onOpenPlugin as changed or the slot is empty,
                    // and it is passed to foundation.c.c along with false and null. The icon
                    // inside is labelled "Kaydı sil".
                    val callbackChanged = composer.f(onOpenPlugin)
                    var deleteAction = composer.K()
                    if (callbackChanged || deleteAction === emptySlot) {
                        deleteAction = CallbackAction(onOpenPlugin, 2)
                        composer.c0(deleteAction)
                    }
                    val deleteModifier = androidx.compose.foundation.c.c(deleteBordered, false, null, deleteAction as () -> Unit, 7)
                    val deletePolicy = mm.d(j4.o, false)
                    val deleteHash = composer.P
                    val deleteLocals = composer.m()
                    val deleteMaterialized = xh.S(composer, deleteModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, deletePolicy, setMeasurePolicy)
                    v33.x(composer, deleteLocals, setLocals)
                    if (composer.O || composer.K() != deleteHash) {
                        nc.q(deleteHash, composer, deleteHash, setKeyHash)
                    }
                    v33.x(composer, deleteMaterialized, setModifier)
                    pu0.a(pg.N(), "Kaydı sil", androidx.compose.foundation.layout.c.m(modifierCompanion, 13.0f), white, composer, 3504, 0)
                    // Closes the delete button box. The track box that follows is the next child
                    // of the poster box.
                    composer.p(true)
                    val trackModifier = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.g(
                            androidx.compose.foundation.layout.c.e(boxScope.a(modifierCompanion, j4.r), 1.0f), 3.0f
                        ), zs.c(0.25f, white), rectangle
                    )
                    val trackPolicy = mm.d(topStart, false)
                    val trackHash = composer.P
                    val trackLocals = composer.m()
                    val trackMaterialized = xh.S(composer, trackModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, trackPolicy, setMeasurePolicy)
                    v33.x(composer, trackLocals, setLocals)
                    if (composer.O || composer.K() != trackHash) {
                        nc.q(trackHash, composer, trackHash, setKeyHash)
                    }
                    v33.x(composer, trackMaterialized, setModifier)
                    val progressModifier = androidx.compose.foundation.layout.c.b(
                        androidx.compose.foundation.layout.c.e(modifierCompanion, item.progressPercent), 1.0f
                    )
                    val accent = AppColors.primary
                    mm.a(androidx.compose.foundation.a.b(progressModifier, accent, rectangle), composer, 0)
                    // Closes the track box and then the poster box, so the text column below
                    // becomes the outer column's second child.
                    composer.p(true)
                    composer.p(true)
                    val textModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 8.0f, 6.0f)
                    val textPolicy = xt.a(top, start, composer, 0)
                    val textHash = composer.P
                    val textLocals = composer.m()
                    val textMaterialized = xh.S(composer, textModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, textPolicy, setMeasurePolicy)
                    v33.x(composer, textLocals, setLocals)
                    if (composer.O || composer.K() != textHash) {
                        nc.q(textHash, composer, textHash, setKeyHash)
                    }
                    v33.x(composer, textMaterialized, setModifier)
                    yx2.b(item.title, null, white, ru1.H(12), yn0.n, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786)
                    val remaining = item.remainingText()
                    // The remaining time is shown only when it is not blank. Both branches open a
                    // group with their own key and share the composer.p(false) below.
                    if (!remaining.isBlank()) {
                        composer.T(-593204831)
                        yx2.b(remaining, null, accent, ru1.H(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866)
                    } else {
                        composer.T(-630399065)
                    }
                    composer.p(false)
                    // Closes the text column and then the outer column.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }

            // Case 4 emits one navigation item per NavTab value, in enum declaration order, inside
            // the scope passed as p1. option is the selected tab, and onClick is shared by every
            // item.
            4 -> {
                val option = payload as NavTab
                val onClick = captured as Function1<Any?, Any?>
                val scope = p1 as be2
                val composer = p2 as ex
                var changed = p3 as Int
                // When neither the 2 bit nor the 4 bit of changed is set, it gains 4 if
                // composer.f(scope) is true and 2 otherwise. The skip test then masks with 0x13
                // and needs 18. For example, changed 16 with f false becomes 18 and may skip. With
                // f true it becomes 20, and 20 and 0x13 is 16, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    for (tab in NavTab.values()) {
                        val selected = option == tab
                        // The three checks are joined with non-short-circuit or, so g, f and d all
                        // run on each pass of the loop. tab.ordinal stands in for the tab itself.
                        val inputsChanged = composer.g(selected) or composer.f(onClick) or composer.d(tab.ordinal)
                        var tabAction = composer.K()
                        if (inputsChanged || tabAction === emptySlot) {
                            // Because selected is among the checked inputs, a tab whose selection
                            // flips gets a new NavTabClick holding the new value.
                            tabAction = NavTabClick(selected, onClick, tab)
                            composer.c0(tabAction)
                        }
                        val onTabClick = tabAction as () -> Unit
                        // The icon and label are built under fixed keys from ItemContent(6, tab)
                        // and NavTabLabel(tab, selected, 2), so they follow the tab of each loop
                        // pass.
                        val icon = y2.T(-1990665826, ItemContent(6, tab), composer)
                        val label = y2.T(592334779, NavTabLabel(tab, selected, 2), composer)
                        var tabColor = tab.color
                        val indicatorColor = zs.c(0.14f, tabColor)
                        var mutedColor = AppColors.textMuted
                        val disabledIconColor = zs.c(0.38f, mutedColor)
                        val disabledTextColor = zs.c(0.38f, mutedColor)
                        // The default colour set is built from seven lt.c lookups on the current
                        // colorScheme and stored in colorScheme.R. Later tabs, and later calls
                        // with the same scheme object, reuse it instead of building it again.
                        val colorScheme = composer.k(lt.a) as jt
                        var defaults = colorScheme.R
                        if (defaults == null) {
                            defaults = zn1(
                                lt.c(colorScheme, 15), lt.c(colorScheme, 18), lt.c(colorScheme, 32), lt.c(colorScheme, 19),
                                lt.c(colorScheme, 19), zs.c(0.38f, lt.c(colorScheme, 19)), zs.c(0.38f, lt.c(colorScheme, 19))
                            )
                            colorScheme.R = defaults
                        }
                        // 16L is the unspecified color; those slots take the theme defaults
                        val selectedIcon = if (tabColor != 16L) tabColor else defaults.a
                        if (tabColor == 16L) {
                            tabColor = defaults.b
                        }
                        val indicator = if (indicatorColor != 16L) indicatorColor else defaults.c
                        val unselectedIcon = if (mutedColor != 16L) mutedColor else defaults.d
                        if (mutedColor == 16L) {
                            mutedColor = defaults.e
                        }
                        val disabledIcon = if (disabledIconColor != 16L) disabledIconColor else defaults.f
                        val disabledText = if (disabledTextColor != 16L) disabledTextColor else defaults.g
                        // The last argument keeps only the 0x2, 0x4 and 0x8 bits of changed, then
                        // adds 0x180c00. For example, changed 18 gives 2, and 2 or 0x180c00 is
                        // 0x180c02.
                        io1.b(
                            scope, selected, onTabClick, icon, null, false, label, false,
                            zn1(selectedIcon, tabColor, indicator, unselectedIcon, mutedColor, disabledIcon, disabledText),
                            composer, (changed and 0xe) or 0x180c00
                        )
                    }
                }
                Unit
            }

            // Case 5 shows a pg.m control only when the install state equals InstallState.KURULU
            // and the catalog in the second state is not empty. Any other combination emits
            // nothing inside its group. Both paths end with the shared p(false).
            5 -> {
                val installedEndpoint = captured as ml1
                val selectedEndpointId = payload as ml1
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    if ((installedEndpoint.value as InstallState) == InstallState.KURULU &&
                        !(selectedEndpointId.value as CatalogState).catalog.isEmpty()
                    ) {
                        composer.T(1802426152)
                        val stateChanged = composer.f(installedEndpoint)
                        var confirmAction = composer.K()
                        if (stateChanged || confirmAction === emptySlot) {
                            // confirmAction is MutableStateAction(installedEndpoint, 16), rebuilt
                            // when composer.f reports installedEndpoint as changed. The control's
                            // content comes from CatalogContent(selectedEndpointId, 4) under key
                            // 75861368.
                            confirmAction = MutableStateAction(installedEndpoint, 16)
                            composer.c0(confirmAction)
                        }
                        pg.m(
                            confirmAction as () -> Unit, null, false, null, null, null,
                            y2.T(75861368, CatalogContent(selectedEndpointId, 4), composer),
                            composer, 805306368, 510
                        )
                    } else {
                        composer.T(1794758178)
                    }
                    composer.p(false)
                }
                Unit
            }

            // Case 6 emits one fixed row through bv1.i, with the label "Varsayılan Ses Akışı",
            // true as its flag, the FocusRequester from payload and onSelect. It stores nothing
            // itself.
            6 -> {
                val trackDetail = payload as androidx.compose.ui.focus.FocusRequester
                val onSelect = captured as () -> Unit
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    bv1.i("Varsayılan Ses Akışı", true, trackDetail, onSelect, composer, 438)
                }
                Unit
            }

            7 -> {
                val item: SubtitleItem? = payload as SubtitleItem?
                val onSelect = captured as Function1<Any?, Any?>
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The flag passed to the fixed row below is true exactly when item is null, so
                    // a null SubtitleItem marks this row.
                    val off = item == null
                    val callbackChanged = composer.f(onSelect)
                    var offAction = composer.K()
                    if (callbackChanged || offAction === emptySlot) {
                        // offAction is SelectCallback(15, onSelect) and is rebuilt only when
                        // onSelect changes. item is not an input to it, so changing the selected
                        // subtitle does not rebuild the action.
                        offAction = SelectCallback(15, onSelect)
                        composer.c0(offAction)
                    }
                    bv1.i("Altyazı Kapalı", off, null, offAction as () -> Unit, composer, 390)
                }
                Unit
            }

            // Case 8 fills a ColumnScope with an inner column holding two code cards and a hint
            // text. After that column come ru1.k and a full-width button bound to SyncAction.
            8 -> {
                val viewModel = payload as LocalSyncViewModel
                val uiState = captured as ml1
                val scope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as ex
                val changed = p3 as Int
                // This is the same bit adjustment as in case 4, but computed inline and not
                // stored. The skip test sees changed with 4 or 2 added, while changed itself keeps
                // its original value.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    val columnPolicy = xt.a(zf(10.0f, true, e7.u), j4.w, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, columnModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, columnPolicy, vw.f)
                    v33.x(composer, columnLocals, vw.e)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != columnHash) {
                        nc.q(columnHash, composer, columnHash, setKeyHash)
                    }
                    v33.x(composer, columnMaterialized, vw.d)
                    val connectionCardModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    // A blank connectionCode shows "---" and a blank pinCode shows "----".
                    // uiState.value is cast to SettingsUiState separately for each card.
                    val generatedCode = (uiState.value as SettingsUiState).connectionCode
                    SettingsCards.CodeCard(
                        connectionCardModifier, "BAĞLANTI KODU", "Elle bağlantı için cihaz kodu",
                        if (generatedCode.isBlank()) "---" else generatedCode, AppColors.primary, composer, 25014
                    )
                    val pinCardModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    val challenge = (uiState.value as SettingsUiState).pinCode
                    SettingsCards.CodeCard(
                        pinCardModifier, "ONAY PIN KODU", "4 haneli güvenlik şifresi",
                        if (challenge.isBlank()) "----" else challenge, AppColors.tertiary, composer, 25014
                    )
                    val hintSize = ru1.H(12)
                    yx2.b(
                        "Diğer cihazda Ayarlar > Cihazlar Arası Eşitle sayfasını açıp listeden bu TV'yi seçin veya yukarıdaki kodu girin.",
                        null, AppColors.textHint, hintSize, null, null, 0L, null, ru1.H(17), 0, false, 0, 0, null, composer, 3462, 6,
                        130034
                    )
                    // Closes the inner column, so ru1.k and the button below are emitted directly
                    // in scope's column.
                    composer.p(true)
                    ru1.k(composer, au.a(scope, modifierCompanion))
                    val buttonModifier = androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)
                    // syncAction is SyncAction(viewModel, 6), rebuilt when composer.h reports a
                    // different viewModel or the slot is empty.
                    val viewModelChanged = composer.h(viewModel)
                    var syncAction = composer.K()
                    if (viewModelChanged || syncAction === emptySlot) {
                        syncAction = SyncAction(viewModel, 6)
                        composer.c0(syncAction)
                    }
                    sa3.c(
                        syncAction as () -> Unit, buttonModifier, 0L, false, false, false, false, false, null, 0.0f, null, null, ph3.H,
                        composer, 3120, 3072, 8180
                    )
                }
                Unit
            }

            // Case 9 draws an M3uList tile. A column holds a rounded tile box, then ru1.k, then
            // the list name. The tile box holds the logo or a placeholder icon, a badge with a dot
            // and text, and an open button.
            9 -> {
                val item: M3uList = payload as M3uList
                val isFocused = captured as bs2
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a.h(
                        androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f), 8.0f
                    )
                    val columnPolicy = xt.a(top, j4.x, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = xh.S(composer, columnModifier)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setMeasurePolicy = vw.f
                    v33.x(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = vw.e
                    v33.x(composer, columnLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != columnHash) {
                        nc.q(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, columnMaterialized, setModifier)
                    val tileClipped = zi.v(
                        androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f)),
                        ud2.a(8.0f)
                    )
                    val tileBackground = xh.h(4278980375L)
                    val rectangle = ph3.a0
                    val tileModifier = androidx.compose.foundation.a.b(tileClipped, tileBackground, rectangle)
                    val center = j4.o
                    val tilePolicy = mm.d(center, false)
                    val tileHash = composer.P
                    val tileLocals = composer.m()
                    val tileMaterialized = xh.S(composer, tileModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, tilePolicy, setMeasurePolicy)
                    v33.x(composer, tileLocals, setLocals)
                    if (composer.O || composer.K() != tileHash) {
                        nc.q(tileHash, composer, tileHash, setKeyHash)
                    }
                    v33.x(composer, tileMaterialized, setModifier)
                    val logo = item.logo
                    // A non-blank logo builds an ov0 request from the Context read through
                    // composer.k. Then c is set to item.logo, b() is called, and the result of a()
                    // goes to bv1.a with item.name as its description.
                    if (!logo.isNullOrBlank()) {
                        composer.T(-704023040)
                        val request = ov0(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                        request.c = item.logo
                        request.b()
                        bv1.a(
                            request.a(), item.name,
                            androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, 6.0f),
                            dz.b, composer, 1573248, 4024
                        )
                        composer.p(false)
                    } else {
                        // A null or blank logo shows the bv1.I() icon tinted with zs.c(0.6f,
                        // AppColors.primary) instead.
                        composer.T(-703500132)
                        val placeholderIcon = bv1.I()
                        val placeholderTint = zs.c(0.6f, AppColors.primary)
                        pu0.a(placeholderIcon, null, androidx.compose.foundation.layout.c.m(modifierCompanion, 32.0f), placeholderTint, composer, 3504, 0)
                        composer.p(false)
                    }
                    val topStart = j4.e
                    val badgeModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.a.b(
                            zi.v(
                                androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, topStart), 5.0f),
                                ud2.a(4.0f)
                            ), xh.h(3423078928L), rectangle
                        ), 5.0f, 2.0f
                    )
                    val badgePolicy = mm.d(topStart, false)
                    val badgeHash = composer.P
                    val badgeLocals = composer.m()
                    val badgeMaterialized = xh.S(composer, badgeModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, badgePolicy, setMeasurePolicy)
                    v33.x(composer, badgeLocals, setLocals)
                    if (composer.O || composer.K() != badgeHash) {
                        nc.q(badgeHash, composer, badgeHash, setKeyHash)
                    }
                    v33.x(composer, badgeMaterialized, setModifier)
                    val centerVertically = j4.u
                    val badgeRowPolicy = zd2.b(zf(3.0f, true, e7.u), centerVertically, composer, 54)
                    val badgeRowHash = composer.P
                    val badgeRowLocals = composer.m()
                    val badgeRowMaterialized = xh.S(composer, modifierCompanion)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, badgeRowPolicy, setMeasurePolicy)
                    v33.x(composer, badgeRowLocals, setLocals)
                    if (composer.O || composer.K() != badgeRowHash) {
                        nc.q(badgeRowHash, composer, badgeRowHash, setKeyHash)
                    }
                    v33.x(composer, badgeRowMaterialized, setModifier)
                    val dotModifier = androidx.compose.foundation.layout.c.m(modifierCompanion, 5.0f)
                    val circle = ud2.a
                    mm.a(androidx.compose.foundation.a.b(zi.v(dotModifier, circle), AppColors.secondary, rectangle), composer, 0)
                    val white = zs.c
                    val badgeTextSize = ru1.H(8)
                    val bold = yn0.o
                    yx2.b("LİSTE", null, white, badgeTextSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    // Closes the badge row and then the badge box, so the open button below
                    // becomes another child of the tile box.
                    composer.p(true)
                    composer.p(true)
                    // The open button's border is AppColors.primary when focused and
                    // ThemeColors.outline otherwise. Its icon tint, set below, switches between
                    // AppColors.primary and white.
                    val openModifier = zi.q(
                        androidx.compose.foundation.a.b(
                            zi.v(
                                androidx.compose.foundation.layout.c.m(
                                    androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, j4.s), 6.0f), 22.0f
                                ), circle
                            ), xh.h(3423078928L), rectangle
                        ), 1.0f,
                        if (isFocused.value as Boolean) AppColors.primary else ThemeColors.outline, circle
                    )
                    val openPolicy = mm.d(center, false)
                    val openHash = composer.P
                    val openLocals = composer.m()
                    val openMaterialized = xh.S(composer, openModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, openPolicy, setMeasurePolicy)
                    v33.x(composer, openLocals, setLocals)
                    if (composer.O || composer.K() != openHash) {
                        nc.q(openHash, composer, openHash, setKeyHash)
                    }
                    v33.x(composer, openMaterialized, setModifier)
                    val openIcon = yg.x()
                    val openTint = if (isFocused.value as Boolean) AppColors.primary else white
                    pu0.a(openIcon, "Listeyi aç", androidx.compose.foundation.layout.c.m(modifierCompanion, 14.0f), openTint, composer, 432, 0)
                    // Closes the open button and then the tile box. ru1.k and the name text follow
                    // in the outer column.
                    composer.p(true)
                    composer.p(true)
                    ru1.k(composer, androidx.compose.foundation.layout.c.g(modifierCompanion, 6.0f))
                    val name = item.name
                    // The name colour is AppColors.primary when focused and
                    // AppColors.textSecondary otherwise.
                    val nameColor = if (isFocused.value as Boolean) AppColors.primary else AppColors.textSecondary
                    val nameSize = ru1.H(13)
                    yx2.b(
                        name, androidx.compose.foundation.layout.c.e(modifierCompanion, 1.0f), nameColor, nameSize, bold, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 199728, 3120, 120784
                    )
                    // Closes the outer column, the last node this case opened.
                    composer.p(true)
                }
                Unit
            }

            // Cases 10, 12 and 13 pass p1, p2 and p3 unchanged to the private render methods,
            // which never read p1.
            10 -> renderEpisodeItem(p1, p2, p3)

            // Case 11 emits an icon, ru1.k and the text from captured in sequence, without opening
            // a node of its own. Where they are placed depends on the layout of the caller.
            11 -> {
                val icon = payload as vv0
                val text: String = captured as String
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    pu0.a(icon, null, androidx.compose.foundation.layout.c.m(modifierCompanion, 18.0f), 0L, composer, 432, 8)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 8.0f))
                    yx2.b(text, null, 0L, ru1.H(14), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
                Unit
            }

            12 -> renderContinueWatching(p1, p2, p3)

            13 -> renderMediaDetails(p1, p2, p3)

            // Case 14 draws the speed control. The label is built by nc.h from "Hız (", the speed
            // formatted by PlaybackSpeeds.format from the current PlayerUiState2, and ")".
            // state.value is read on every call, so the label shows the speed held at that moment.
            14 -> {
                val player = payload as PlayerController
                val state = captured as ml1
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val speedIcon = pv1.C()
                    val speedOptions = PlaybackSpeeds.options
                    val label = nc.h("Hız (", PlaybackSpeeds.format((state.value as PlayerUiState2).speed), ")")
                    val accent = AppColors.primary
                    val playerChanged = composer.h(player)
                    var speedAction = composer.K()
                    // speedAction is PlayerAction(player, 28), rebuilt only when composer.h
                    // reports a different player.
                    if (playerChanged || speedAction === emptySlot) {
                        speedAction = PlayerAction(player, 28)
                        composer.c0(speedAction)
                    }
                    v33.m(speedIcon, label, accent, null, speedAction as () -> Unit, composer, 384)
                }
                Unit
            }

            else -> {
                // Every caseIndex not matched above lands here, including negative values and
                // values above 14. Icon, label and tint all switch on isMuted.value. When true,
                // they are ig3.j(), "Sesi Aç" and the xh.h colour. When false, they are s33.D(),
                // "Sessiz" and zs.c.
                val player = payload as PlayerController
                val isMuted = captured as bs2
                val composer = p2 as ex
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val icon = if (isMuted.value as Boolean) ig3.j() else s33.D()
                    val label = if (isMuted.value as Boolean) "Sesi Aç" else "Sessiz"
                    val tint = if (isMuted.value as Boolean) xh.h(4294921549L) else zs.c
                    val playerChanged = composer.h(player)
                    var muteAction = composer.K()
                    if (playerChanged || muteAction === emptySlot) {
                        // muteAction is PlayerToggleAction(player, 3), checked only against
                        // player. isMuted is read for display but is not an input, so a mute
                        // change does not rebuild the action.
                        muteAction = PlayerToggleAction(player, 3)
                        composer.c0(muteAction)
                    }
                    v33.m(icon, label, tint, null, muteAction as () -> Unit, composer, 0)
                }
                Unit
            }
        }
    }
}
