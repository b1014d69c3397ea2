/*
 * Composes one of several screen fragments, chosen by caseIndex, from the two values stored at
 * construction and the composer and changed flags passed to invoke. Cases 2 and 4 hand mr0.a a
 * ScopeEvent callback that is kept between calls through composer.K() and composer.c0. Case 3
 * wraps openPlayer and the holder's actions in two y2.T blocks, and case 7 passes an icon and a
 * label colored by the selection state. Cases 5, 6, 8 and 9 forward their values to other
 * composables. Every other index builds a row of update status lines that depend on
 * UpdateUiState's phase ordinal, message, progress and flags, and on the offered
 * GithubUpdatePolicy.Karar.Var.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.navigation.NavHostController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.util.GithubUpdatePolicy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * ScreenLambda's cases 2-9 and the update status branch (other screens' content and restart
 * lambdas), moved here unchanged: left out until their screens are in the build.
 *
 * One Function2 whose behavior is chosen by caseIndex. Each case casts extra, holder and the
 * arguments to its own types, so the values given at construction must match the case or invoke
 * throws a cast exception. Any index other than 0 to 12 runs the update status branch.
 */
class ScreenLambdaRest : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 2 to 9 each have their own case; every other value (0,
     * 1 and anything above 9) falls to the update status branch.
     */
    val caseIndex: Int
    /**
     * extra and holder carry each case's two inputs, and their roles change between cases. Case 2
     * keeps its view model in holder and its ml1 in extra, while case 3 keeps its bs2 in extra and
     * its ml1 in holder.
     */
    val extra: Any?
    val holder: Any?

    constructor(holder: ChannelListViewModel, extra: ml1) {
        // Fixes case 2: holder is the ChannelListViewModel and extra is the ml1 handed to the
        // ScopeEvent.
        this.caseIndex = 2
        this.holder = holder
        this.extra = extra
    }

    /**
     * Takes the case number and both values as given. Nothing checks that their types fit the
     * chosen case.
     */
    constructor(caseIndex: Int, extra: Any?, holder: Any?) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.holder = holder
    }

    // The first argument is ignored; the second one selects the case.
    constructor(ignored: Int, caseIndex: Int, extra: Any?, holder: Any?) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.holder = holder
    }

    /**
     * p1 is the composer and p2 the changed flags as an Int. Every case that reads p2 needs an Int
     * there, and every case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex: Int = this.caseIndex
        // modifier is the base passed to every androidx.compose.foundation.layout.c call and to
        // xh.S. emptyKey is what composer.K()'s value is compared with before a callback is built
        // anew.
        val modifier = zi1.a
        val emptyKey = zw.a

        when (caseIndex) {
            2 -> {
                val channelListViewModel: ChannelListViewModel? = holder as ChannelListViewModel?
                val onRefresh: ml1? = extra as ml1?
                val composer: ex = p1 as ex
                // When p2's low two bits equal 2 and composer.B() is true, only composer.O() runs
                // and the rest of the case is skipped. For p2 = 6, 6 and 3 is 2, so that path is
                // possible; p2 = 1 always runs the full case.
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The ScopeEvent is built anew and passed to composer.c0 only when
                    // composer.h(channelListViewModel) is true or composer.K() gives emptyKey;
                    // otherwise the value from K() is reused. onRefresh is not part of that check,
                    // so a new onRefresh with the same view model keeps the older event.
                    val refresh: Boolean = composer.h(channelListViewModel)
                    var expr: Any? = composer.K()
                    if (refresh || expr === emptyKey) {
                        expr = ScopeEvent(3, channelListViewModel, onRefresh)
                        composer.c0(expr)
                    }

                    // mr0.a receives the event as its Function0, with ScopeProvider.iconContent as
                    // the content block.
                    mr0.a(
                        expr as Function0<*>?,
                        null,
                        false,
                        null,
                        ScopeProvider.iconContent,
                        composer,
                        196608,
                        30
                    )
                }
                return Unit
            }

            3 -> {
                // openPlayer feeds both blocks below: ContentCallback(1, openPlayer) and
                // ScreenContentLambda3(openPlayer, actions, 0).
                val openPlayer: bs2? = extra as bs2?
                val actions: ml1? = holder as ml1?
                val composer: ex = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Unlike cases 2 and 4, nothing here is cached through composer.K().
                    // ContentCallback and ScreenContentLambda3 are constructed on every pass and
                    // wrapped by y2.T with the fixed keys 1457517635 and 1136777784. The nz2
                    // colors come from ColorRole.surface and ColorRole.onSurface.
                    val colors: nz2 = bv1.k0(ColorRole.surface, 0L, ColorRole.onSurface, composer, 22)
                    yd.b(
                        y2.T(1457517635, ContentCallback(1, openPlayer), composer),
                        null,
                        null,
                        y2.T(1136777784, ScreenContentLambda3(openPlayer, actions, 0), composer),
                        0.0F,
                        null,
                        colors,
                        composer,
                        3078,
                        182
                    )
                }
                return Unit
            }

            4 -> {
                val viewModel: ScreenViewModel? = extra as ScreenViewModel?
                val actions: ml1? = holder as ml1?
                val composer: ex = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // This is the same pattern as case 2, with ScopeEvent kind 5 and y2.v as
                    // content. Only viewModel is checked by composer.h, not actions, so a new
                    // actions value alone keeps the stored event.
                    val refresh: Boolean = composer.h(viewModel)
                    var expr: Any? = composer.K()
                    if (refresh || expr === emptyKey) {
                        expr = ScopeEvent(5, viewModel, actions)
                        composer.c0(expr)
                    }

                    mr0.a(
                        expr as Function0<*>?,
                        null,
                        false,
                        null,
                        y2.v,
                        composer,
                        196608,
                        30
                    )
                }
                return Unit
            }

            5 -> {
                // Cases 5, 6, 8 and 9 run no skip check and never read p2. Each forwards its two
                // values and the composer, which may be null here, to another composable, with
                // m5.e0 of a fixed number as the last argument.
                val episode: EpisodeItem? = extra as EpisodeItem?
                val openEpisodePlayer: Function0<*>? = holder as Function0<*>?
                val composer: ex? = p1 as ex?
                SourceHolder.EpisodeRow(
                    episode,
                    openEpisodePlayer,
                    composer,
                    m5.e0(1)
                )
                return Unit
            }

            6 -> {
                // Case 6 hands session and onRetry to m5.y with m5.e0(9), where cases 5 and 8 use
                // m5.e0(1).
                val session: PlayerSession? = extra as PlayerSession?
                val onRetry: Function0<*>? = holder as Function0<*>?
                val composer: ex? = p1 as ex?
                m5.y(
                    session,
                    onRetry,
                    composer,
                    m5.e0(9)
                )
                return Unit
            }

            7 -> {
                // Case 7's casts are non-null, so a null extra or holder throws here before any
                // drawing call.
                val uiState: cw1 = extra as cw1
                val focused: bs2 = holder as bs2
                val composer: ex = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val icon: vv0 = ImageIcon.icon()
                    // The tint depends on whether uiState.j() is 0 and on focused.value read as
                    // Boolean?; a value of another type throws. The label's color below comes from
                    // the same two inputs, so icon and text always get the same color.
                    val tint: Long = SelectionColors.colorFor(uiState.j() == 0, focused.value as Boolean?)
                    pu0.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c.m(modifier, 16.0F),
                        tint,
                        composer,
                        432,
                        0
                    )
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 6.0F))
                    val fontSize: Long = ru1.H(13)
                    val bold = yn0.o
                    // The label means "Get data / file on this TV", passed with size ru1.H(13) and
                    // weight yn0.o.
                    yx2.b(
                        "Bu TV'ye Veri / Dosya Al",
                        null,
                        SelectionColors.colorFor(uiState.j() == 0, focused.value as Boolean?),
                        fontSize,
                        bold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199686,
                        0,
                        131026
                    )
                }
                return Unit
            }

            8 -> {
                val section: PluginHomeSection? = extra as PluginHomeSection?
                val openPlugin: Function1<*, *>? = holder as Function1<*, *>?
                val composer: ex? = p1 as ex?
                MediaScreens.HomeSection(
                    section,
                    openPlugin,
                    composer,
                    m5.e0(1)
                )
                return Unit
            }

            9 -> {
                // Case 9 forwards pluginId and route with m5.e0(49).
                val pluginId: String? = extra as String?
                val route: String? = holder as String?
                val composer: ex? = p1 as ex?
                PluginCatalogScreens.PluginRow(
                    pluginId,
                    route,
                    composer,
                    m5.e0(49)
                )
                return Unit
            }

            else -> {
                // This branch casts extra without allowing null, so a null UpdateUiState throws.
                // holder may be null when no update is offered.
                val updateState: UpdateUiState = extra as UpdateUiState
                val update: GithubUpdatePolicy.Karar.Var? = holder as GithubUpdatePolicy.Karar.Var?
                val composer: ex = p1 as ex
                if ((3 and (p2 as Int)) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Row node holding the status lines of the current update phase.
                    val rowMeasurePolicy = xt.a(cg.c, j4.w, composer, 0)
                    // The policy from xt.a(cg.c, j4.w), composer.P and composer.m()'s value are
                    // all read before composer.X(). They are handed to v33.x, with vw.f and vw.e,
                    // only after the node step below.
                    val compoundKeyHash: Int = composer.P
                    val localMap = composer.m()
                    val rowModifier = xh.S(composer, modifier)
                    val rowNodeFactory = vw.b
                    composer.X()

                    // composer.O chooses between composer.l(vw.b) and composer.f0(). The same flag
                    // also forces the nc.q call below.
                    if (composer.O) {
                        composer.l(rowNodeFactory)
                    } else {
                        composer.f0()
                    }

                    v33.x(composer, rowMeasurePolicy, vw.f)
                    v33.x(composer, localMap, vw.e)
                    val setCompositeKeyHash = vw.g
                    // vw.g goes to nc.q when composer.O is set or composer.K() differs from
                    // compoundKeyHash, so an unchanged hash skips the call.
                    if (composer.O || composer.K() != compoundKeyHash) {
                        nc.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }

                    v33.x(composer, rowModifier, vw.d)
                    // phase picks the lines. message, when non-null, replaces the default text of
                    // ordinals 5 to 9, and ordinals 1, 2 and 4 ignore it.
                    val phase: UpdatePhase = updateState.phase
                    val errorText: String? = updateState.message
                    // noSize is the byte count used in the progress line when no update is held.
                    val noSize: Long = 0L
                    // Each branch calls composer.T with its own key and ends with a
                    // composer.p(false) for each T it opened. -555739310 is the key every empty
                    // side uses. Ordinals 0 and 3, and any ordinal above 9, reach the else branch.
                    when (phase.ordinal) {
                        1 -> {
                            composer.T(-552819606)
                            // Ordinal 1: "Connecting to the server…" in ColorRole.muted at
                            // ru1.H(14).
                            yx2.b(
                                "Sunucuyla bağlantı kuruluyor…",
                                null,
                                ColorRole.muted,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3462,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        2 -> {
                            composer.T(-552531523)
                            // Ordinal 2: "You are using the current version of the app."
                            yx2.b(
                                "Uygulamayı güncel sürümde kullanıyorsunuz.",
                                null,
                                ColorRole.muted,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3462,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        4 -> {
                            composer.T(-552210239)
                            val mutedColor: Long = ColorRole.muted
                            // Ordinal 4: a please-wait line about the background download, then
                            // the progress provider, then a percent and size line.
                            yx2.b(
                                "Lütfen bekleyin, uygulama arka planda indiriliyor.",
                                null,
                                mutedColor,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3462,
                                0,
                                131058
                            )
                            ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 12.0F))
                            // ProgressSupplier(updateState, 1) is built anew and stored through
                            // composer.c0 when composer.f(updateState) is true or composer.K()
                            // gives emptyKey.
                            val changed: Boolean = composer.f(updateState)
                            var progressProvider: Any? = composer.K()
                            if (changed || progressProvider === emptyKey) {
                                progressProvider = ProgressSupplier(updateState, 1)
                                composer.c0(progressProvider)
                            }

                            j72.b(
                                progressProvider as Function0<*>?,
                                androidx.compose.foundation.layout.c.e(modifier, 1.0F),
                                ColorRole.accent,
                                0L,
                                0,
                                0.0F,
                                null,
                                composer,
                                432,
                                120
                            )
                            ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0F))
                            // The percent is updateState.progress times 100, truncated by toInt.
                            // Progress 0.427 gives "%42 • " followed by formatSize of
                            // update.boyutBayt, or formatSize(0) when update is null.
                            val realText: String = "%" + (updateState.progress * 100.0F).toInt() + " • " +
                                DeviceInfoFormatter.formatSize(if (update != null) update.boyutBayt else noSize)
                            yx2.b(
                                realText,
                                null,
                                mutedColor,
                                ru1.H(12),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        5 -> {
                            composer.T(-551287493)
                            // Ordinal 5: the message, or "The update was downloaded and verified."
                            // When silentInstall is false, a note follows that the system
                            // installer will open and ask for approval.
                            val text2: String = errorText ?: "Güncelleme indirildi ve doğrulandı."
                            val mutedColor: Long = ColorRole.muted
                            yx2.b(
                                text2,
                                null,
                                mutedColor,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            // The two p(false) calls after this choice close its T first and then
                            // the phase's own T.
                            if (!updateState.silentInstall) {
                                composer.T(-550921073)
                                ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 8.0F))
                                yx2.b(
                                    "Kurulum için sistem yükleyicisi açılacak. Onayınız istenir.",
                                    null,
                                    mutedColor,
                                    ru1.H(12),
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    3462,
                                    0,
                                    131058
                                )
                            } else {
                                composer.T(-555739310)
                            }

                            composer.p(false)
                            composer.p(false)
                        }

                        6 -> {
                            composer.T(-549628063)
                            // Ordinal 6: the message, or "Starting installation…".
                            val text2: String = errorText ?: "Kurulum başlatılıyor…"
                            yx2.b(
                                text2,
                                null,
                                ColorRole.muted,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        7 -> {
                            composer.T(-550278319)
                            // Ordinal 7: the message, or "System approval screen opened.",
                            // followed by a line telling the user to tap "Kur" / "Yükle" on the
                            // system screen to finish.
                            val text2: String = errorText ?: "Sistem onay ekranı açıldı."
                            val mutedColor: Long = ColorRole.muted
                            yx2.b(
                                text2,
                                null,
                                mutedColor,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 8.0F))
                            yx2.b(
                                "Kurulumu tamamlamak için sistem ekranında \"Kur\" / \"Yükle\" seçeneğine dokunun.",
                                null,
                                mutedColor,
                                ru1.H(12),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        8 -> {
                            composer.T(-549334493)
                            // Ordinal 8: the message, or "Update installed."
                            yx2.b(
                                errorText ?: "Güncelleme kuruldu.",
                                null,
                                ColorRole.muted,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        9 -> {
                            composer.T(-549044922)
                            // Ordinal 9: the message, or "An error occurred."
                            yx2.b(
                                errorText ?: "Bir hata oluştu.",
                                null,
                                ColorRole.muted,
                                ru1.H(14),
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                3456,
                                0,
                                131058
                            )
                            composer.p(false)
                        }

                        else -> {
                            composer.T(-548717624)
                            // With no update held, only the -555739310 side runs and no text
                            // reaches yx2.b in this branch.
                            if (update != null) {
                                composer.T(-548675061)
                                val text2: String = nc.h("Sürüm ", update.hedefSurumAdi, " yayımlandı.")
                                val fontSize: Long = ru1.H(15)
                                // boldWeight is used here for the version line and again for the
                                // "Yenilikler" heading of the notes below.
                                val boldWeight = yn0.n
                                yx2.b(
                                    text2,
                                    null,
                                    0L,
                                    fontSize,
                                    boldWeight,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    199680,
                                    0,
                                    131030
                                )
                                // The size line appears only for a positive boyutBayt; 0 or a
                                // negative value skips it.
                                if (update.boyutBayt > 0L) {
                                    composer.T(-548425015)
                                    ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 4.0F))
                                    // formatSize gets the raw byte count, and its text is prefixed
                                    // with "Boyut: " (size).
                                    val bytesText: String = "Boyut: " + DeviceInfoFormatter.formatSize(update.boyutBayt)
                                    yx2.b(
                                        bytesText,
                                        null,
                                        ColorRole.muted,
                                        ru1.H(12),
                                        null,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        3456,
                                        0,
                                        131058
                                    )
                                } else {
                                    composer.T(-555739310)
                                }

                                composer.p(false)
                                val notes: String? = update.notlar
                                // Null notes, empty notes and notes of only whitespace skip both
                                // the "Yenilikler" (what's new) heading and the text; "  " counts
                                // as blank.
                                if (notes != null && !notes.isBlank()) {
                                    composer.T(-547985032)
                                    ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 10.0F))
                                    yx2.b(
                                        "Yenilikler",
                                        null,
                                        ColorRole.heading,
                                        ru1.H(13),
                                        boldWeight,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        200070,
                                        0,
                                        131026
                                    )
                                    ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 4.0F))
                                    yx2.b(
                                        update.notlar,
                                        null,
                                        ColorRole.onSurface,
                                        ru1.H(14),
                                        null,
                                        null,
                                        0L,
                                        null,
                                        ru1.H(20),
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        3456,
                                        6,
                                        130034
                                    )
                                } else {
                                    composer.T(-555739310)
                                }

                                composer.p(false)
                                // The mandatory note ("this version is mandatory; update to
                                // continue") depends only on updateState.mandatory, not on the
                                // size or notes checks, and uses ColorRole.accent with weight
                                // yn0.m.
                                if (updateState.mandatory) {
                                    composer.T(-547002766)
                                    ru1.k(composer, androidx.compose.foundation.layout.c.g(modifier, 10.0F))
                                    val medWeight = yn0.m
                                    yx2.b(
                                        "Bu sürüm zorunludur; devam etmek için güncellemelisiniz.",
                                        null,
                                        ColorRole.accent,
                                        ru1.H(13),
                                        medWeight,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer,
                                        200070,
                                        0,
                                        131026
                                    )
                                } else {
                                    composer.T(-555739310)
                                }

                                composer.p(false)
                            } else {
                                composer.T(-555739310)
                            }

                            // These two calls close the update choice's T and then the else
                            // branch's own T.
                            composer.p(false)
                            composer.p(false)
                        }
                    }

                    // Runs for every phase, once that phase's own T and p calls have all been
                    // made.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
