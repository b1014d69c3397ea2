/*
 * Builds a form for adding or editing a KullaniciListesi in a composer, or, in modes 1 and 2,
 * passes stored callbacks to showPluginsScreen or SettingsScreen. Mode 0 reads the list from
 * listState on each pass and emits, in order, a title, a row of type chips, the fields for the
 * selected type, a toggle with an optional advanced section, any error text and a row of two
 * buttons. Edits are handled by ListFieldChange, ListTypeSelectAction, FilePickAction and
 * SaveClickAction, which receive the same state objects this invoke reads. Each action object is
 * taken from composer.K() and is rebuilt only when the zw.a sentinel comes back or a tracked input
 * has changed.
 */
package unnamed

import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiTuru
import androidx.compose.runtime.MutableState
import kotlin.text.isBlank

/**
 * The meaning of each slot depends on mode. In mode 0, adiState holds the error text, focusState
 * holds the jb1 file launcher, adresState holds the picked file name, kaydetState holds the
 * advanced flag, sifreState holds the busy flag, userAgentState holds the result state and onRun
 * is the three-argument save action. In modes 1 and 2 the slots hold plain callbacks.
 */
class ListEditorContent private constructor(
    @JvmField val mode: Int,
    @JvmField val liste: Any?,
    @JvmField val listeState: Any?,
    @JvmField val adiState: Any?,
    @JvmField val focusState: Any?,
    @JvmField val adresState: Any?,
    @JvmField val kaydetState: Any?,
    @JvmField val onSave: Function0<Unit>,
    @JvmField val onRun: Function<*>,
    @JvmField val sifreState: Any?,
    @JvmField val userAgentState: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Always sets mode 0, the list editor form.
     */
    constructor(
        liste: KullaniciListesi,
        listeState: MutableState<*>,
        adiState: MutableState<*>,
        focusState: jb1,
        adresState: MutableState<*>,
        kaydetState: MutableState<*>,
        onSave: Function0<Unit>,
        onRun: Function3<*, *, *, *>,
        sifreState: MutableState<*>,
        userAgentState: MutableState<*>
    ) : this(0, liste, listeState, adiState, focusState, adresState, kaydetState, onSave, onRun, sifreState, userAgentState)

    /**
     * The caller chooses the mode, and the arguments go into slots by name, not by position. Any
     * mode other than 0 or 1 reaches the settings branch of invoke.
     */
    constructor(
        liste: Any?,
        onSave: Function0<Unit>,
        listeState: Function<*>,
        adiState: Function0<*>,
        adresState: Function<*>,
        kaydetState: Function<*>,
        sifreState: Function<*>,
        userAgentState: Function0<*>,
        focusState: Function0<*>,
        onRun: Function0<*>,
        flags: Int,
        mode: Int
    ) : this(mode, liste, listeState, adiState, focusState, adresState, kaydetState, onSave, onRun, sifreState, userAgentState)

    /**
     * p1 is the composer and p2 the changed bit mask. Both are used only by mode 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val listesi = liste as KullaniciListesi
                val listState = listeState as MutableState<KullaniciListesi>
                val errorState = adiState as MutableState<String?>
                val fileLauncher = focusState as jb1
                val fileNameState = adresState as MutableState<String>
                val advancedState = kaydetState as MutableState<Boolean>
                val saveAction = onRun as Function3<*, *, *, *>
                val busyState = sifreState as MutableState<Boolean>
                val resultState = userAgentState as MutableState<*>
                val composer = p1 as ex
                val changed = p2 as Int
                // These alignment values are shared by the column, the chip row and the actions
                // row.
                val rowAlignment: fl = j4.t
                val columnAlignment: el = j4.w
                val spacingAlignment = e7.u
                // The body is bypassed, leaving only composer.O(), when the low two bits of
                // changed equal 2 and composer.B() returns true. For example, changed = 6 gives 6
                // and 3 = 2, so the result depends on B(), while changed = 1 gives 1 and the form
                // is always built.
                if ((changed and 3) != 2 || !composer.B()) {
                    val modifier: cj1 = zi1.a
                    // The base modifier is wrapped with 16.0f, 1.0f, the background color role and
                    // ud2.a(16.0f). A vertical scroll using a state taken from the composer goes
                    // outside that, and 18.0f outermost.
                    val columnModifier: cj1 = androidx.compose.foundation.layout.a.h(
                        UiBasics.verticalScroll(
                            sa3.n(
                                androidx.compose.foundation.a.b(
                                    androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.h(modifier, 16.0f), 1.0f),
                                    ColorRole.background,
                                    ud2.a(16.0f)
                                )
                            ),
                            UiBasics.rememberScrollState(composer)
                        ),
                        18.0f
                    )
                    val columnPolicy: zt = xt.a(zf(10.0f, true, spacingAlignment), columnAlignment, composer, 6)
                    // The key is read before the node is emitted and is compared again at the hash
                    // check below.
                    val columnKey = composer.P
                    val columnLocals: rx1 = composer.m()
                    val columnMaterialized: cj1 = xh.S(composer, columnModifier)
                    val nodeFactory: tx = vw.b
                    // The same sequence repeats for the column, the chip row, the file column and
                    // the actions row: X(), then either l(factory) or f0() depending on
                    // composer.O, then policy, locals, key hash and modifier, in that order.
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, columnPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, columnLocals, setLocals)
                    val setKeyHash = vw.g
                    // The key hash setter runs only on the O path or when the stored value differs
                    // from columnKey.
                    if (composer.O || composer.K() != columnKey) {
                        nc.q(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, columnMaterialized, setModifier)
                    // isBlank counts whitespace as blank, so an id of "" or "   " selects the
                    // first title and any other id selects the second.
                    yx2.b(
                        if (listesi.id.isBlank()) "Liste Ekle" else "Listeyi Düzenle", null, ColorRole.textPrimary,
                        ru1.H(18), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                    )

                    // Row of list type choices
                    val rowPolicy: ae2 = zd2.b(zf(8.0f, true, spacingAlignment), rowAlignment, composer, 6)
                    val rowKey = composer.P
                    val rowLocals: rx1 = composer.m()
                    val rowMaterialized: cj1 = xh.S(composer, modifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, rowPolicy, setPolicy)
                    v33.x(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowKey) {
                        nc.q(rowKey, composer, rowKey, setKeyHash)
                    }
                    v33.x(composer, rowMaterialized, setModifier)
                    // The loop runs inside a group opened here and closed by the p(false) after
                    // it, and the p(true) that follows closes the chip row.
                    composer.T(2116282314)
                    val empty = zw.a
                    for (turu in KullaniciListesiTuru.entries) {
                        val selected = listState.value.turu == turu
                        // The select action is rebuilt when the change check on this entry's
                        // ordinal reports true, or when nothing has been stored yet.
                        val turuChanged = composer.d(turu.ordinal)
                        var onSelect = composer.K()
                        if (turuChanged || onSelect === empty) {
                            // adiState is cast to WritableState here, and in mode 0 it is the same
                            // error state, so choosing a type gives the action both the list and
                            // the error.
                            onSelect = ListTypeSelectAction(turu, listeState as WritableState, adiState as WritableState, 0)
                            composer.c0(onSelect)
                        }
                        // The selected flag is true for exactly one entry, the one equal to the
                        // current list type. The two ListTypeChipContent modes, 0 and 1, fill two
                        // separate slots of the chip.
                        pr.b(
                            selected, onSelect as Function0<*>, y2.T(1049185039, ListTypeChipContent(turu, 0), composer), null, false,
                            y2.T(38697042, ListTypeChipContent(turu, 1), composer), null, null, null, null, composer, 196992, 4056
                        )
                    }
                    composer.p(false)
                    composer.p(true)

                    val ad = listState.value.ad
                    val nameModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    // No input is tracked for this handler, so it is built once and reused until
                    // the sentinel comes back. It always refers to the same listState object.
                    var onNameChange = composer.K()
                    if (onNameChange === empty) {
                        // Each field passes its own mode number to ListFieldChange over the same
                        // listState: 4 for the name, 5 and 6 for the two address fields, 7 for the
                        // user name, 8 for the password, and 2 and 3 in the advanced section.
                        onNameChange = ListFieldChange(listState, 4)
                        composer.c0(onNameChange)
                    }
                    ut1.a(
                        ad, onNameChange as Function1<*, *>, nameModifier, false, null, ListEditorSlots.nameLabel, null, null, null, null, null, null, true, 0,
                        0, null, null, composer, 1573296, 12582912, 8257464
                    )

                    // Every branch opens with its own T key and ends with p(false) before the
                    // shared toggle below.
                    when (listState.value.turu) {
                        KullaniciListesiTuru.ADRES -> {
                            composer.T(2029528629)
                            val adres = listState.value.adres
                            // The same q01(5, 0, 123) options are used by the xtream address and
                            // referer fields.
                            val addressOptions = q01(5, 0, 123)
                            val addressModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            var onAddressChange = composer.K()
                            if (onAddressChange === empty) {
                                onAddressChange = ListFieldChange(listState, 5)
                                composer.c0(onAddressChange)
                            }
                            ut1.a(
                                adres, onAddressChange as Function1<*, *>, addressModifier, false, null, ListEditorSlots.addressLabel, null, null, null, null, addressOptions,
                                null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                            )
                            composer.p(false)
                        }
                        KullaniciListesiTuru.DOSYA -> {
                            composer.T(-350159986)
                            val filePolicy: zt = xt.a(zf(6.0f, true, spacingAlignment), columnAlignment, composer, 6)
                            val fileKey = composer.P
                            val fileLocals: rx1 = composer.m()
                            // The file column uses the plain base modifier and 6.0f spacing, while
                            // the outer column uses 10.0f.
                            val fileMaterialized: cj1 = xh.S(composer, modifier)
                            val fileFactory: tx = vw.b
                            composer.X()
                            if (composer.O) {
                                composer.l(fileFactory)
                            } else {
                                composer.f0()
                            }
                            v33.x(composer, filePolicy, vw.f)
                            v33.x(composer, fileLocals, vw.e)
                            val fileKeyHash = vw.g
                            if (composer.O || composer.K() != fileKey) {
                                nc.q(fileKey, composer, fileKey, fileKeyHash)
                            }
                            v33.x(composer, fileMaterialized, vw.d)
                            // The pick action depends on the launcher, so it is rebuilt whenever
                            // the launcher instance changes.
                            val launcherChanged = composer.h(fileLauncher)
                            var onPickFile = composer.K()
                            if (launcherChanged || onPickFile === empty) {
                                // The pick action gets the error state together with the launcher.
                                onPickFile = FilePickAction(fileLauncher, errorState, 1)
                                composer.c0(onPickFile)
                            }
                            // The button content is SectionRenderer mode 2 over the file name
                            // state, recast as ValueState.
                            Buttons.button(
                                onPickFile as Function0<*>, null, false, false, 0L, null, null, null,
                                y2.T(1607976519, SectionRenderer(adresState as ValueState, 2), composer), composer, 100663296, 254
                            )
                            // A blank name emits only the T(-205404015) key, so both branches
                            // reach the same p(false).
                            if (!fileNameState.value.isBlank()) {
                                composer.T(1102163652)
                                yx2.b(
                                    fileNameState.value, null, ColorRole.textSecondary, ru1.H(12), null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 3456, 0, 131058
                                )
                            } else {
                                composer.T(-205404015)
                            }
                            // The closing order is: p(false) for the file name group, p(true) for
                            // the file column node, and p(false) for the DOSYA branch group.
                            composer.p(false)
                            composer.p(true)
                            composer.p(false)
                        }
                        KullaniciListesiTuru.XTREAM -> {
                            composer.T(2030770210)
                            val adres = listState.value.adres
                            val addressOptions = q01(5, 0, 123)
                            val addressModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            var onAddressChange = composer.K()
                            if (onAddressChange === empty) {
                                onAddressChange = ListFieldChange(listState, 6)
                                composer.c0(onAddressChange)
                            }
                            ut1.a(
                                adres, onAddressChange as Function1<*, *>, addressModifier, false, null, ListEditorSlots.xtreamAddressLabel, null, null, null, null, addressOptions,
                                null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                            )
                            val kullaniciAdi = listState.value.kullaniciAdi
                            val usernameModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            var onUsernameChange = composer.K()
                            if (onUsernameChange === empty) {
                                onUsernameChange = ListFieldChange(listState, 7)
                                composer.c0(onUsernameChange)
                            }
                            ut1.a(
                                kullaniciAdi, onUsernameChange as Function1<*, *>, usernameModifier, false, null, ListEditorSlots.usernameLabel, null, null, null, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                            )
                            val sifre = listState.value.sifre
                            // Only the password field gets an mw1 transformation and q01(7, 0,
                            // 123) options.
                            val passwordTransformation = mw1()
                            val passwordOptions = q01(7, 0, 123)
                            val passwordModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            var onPasswordChange = composer.K()
                            if (onPasswordChange === empty) {
                                onPasswordChange = ListFieldChange(listState, 8)
                                composer.c0(onPasswordChange)
                            }
                            ut1.a(
                                sifre, onPasswordChange as Function1<*, *>, passwordModifier, false, null, ListEditorSlots.passwordLabel, null, null, null, passwordTransformation, passwordOptions,
                                null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312
                            )
                            composer.p(false)
                        }
                        else -> {
                            composer.T(-350173349)
                            composer.p(false)
                            jc0.e()
                            return null
                        }
                    }

                    var onToggleAdvanced = composer.K()
                    if (onToggleAdvanced === empty) {
                        // ToggleLambda mode 7 acts on the advanced flag that is read below.
                        onToggleAdvanced = ToggleLambda(advancedState, 7)
                        composer.c0(onToggleAdvanced)
                    }
                    // The toggle's content is SectionRenderer mode 0 over the same advanced state.
                    pg.m(
                        onToggleAdvanced as Function0<Unit>, null, false, null, null, null, y2.T(-458120789, SectionRenderer(kaydetState as ValueState, 0), composer), composer,
                        805306374, 510
                    )
                    // The user agent and referer fields are emitted only while the advanced flag
                    // is true. Otherwise only the T(2017880410) key is emitted.
                    if (advancedState.value) {
                        composer.T(2032153306)
                        val userAgent = listState.value.userAgent
                        val userAgentModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                        var onUserAgentChange = composer.K()
                        if (onUserAgentChange === empty) {
                            onUserAgentChange = ListFieldChange(listState, 2)
                            composer.c0(onUserAgentChange)
                        }
                        ut1.a(
                            userAgent, onUserAgentChange as Function1<*, *>, userAgentModifier, false, null, ListEditorSlots.userAgentLabel, null, null, null, null, null,
                            null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464
                        )
                        val referer = listState.value.referer
                        val refererOptions = q01(5, 0, 123)
                        val refererModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                        var onRefererChange = composer.K()
                        if (onRefererChange === empty) {
                            onRefererChange = ListFieldChange(listState, 3)
                            composer.c0(onRefererChange)
                        }
                        ut1.a(
                            referer, onRefererChange as Function1<*, *>, refererModifier, false, null, ListEditorSlots.refererLabel, null, null, null, null, refererOptions, null,
                            true, 0, 0, null, null, composer, 1573296, 12779520, 8224696
                        )
                    } else {
                        composer.T(2017880410)
                    }
                    // This p(false) closes whichever group was opened by 341 or 366.
                    composer.p(false)

                    val error = errorState.value
                    // A null error emits only its group key. Any non-null value is shown in the
                    // error color role.
                    if (error == null) {
                        composer.T(2032819588)
                    } else {
                        composer.T(2032819589)
                        yx2.b(
                            error, null, ColorRole.errorText, ru1.H(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3456, 0, 131058
                        )
                    }
                    composer.p(false)

                    // Row of action buttons
                    val actionsModifier: cj1 = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    // Unlike the chip row, the actions row uses the cg.b arrangement instead of
                    // spaced zf spacing, and it fills the width through actionsModifier.
                    val actionsPolicy: ae2 = zd2.b(cg.b, rowAlignment, composer, 6)
                    val actionsKey = composer.P
                    val actionsLocals: rx1 = composer.m()
                    val actionsMaterialized: cj1 = xh.S(composer, actionsModifier)
                    val actionsFactory: tx = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(actionsFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, actionsPolicy, vw.f)
                    v33.x(composer, actionsLocals, vw.e)
                    val actionsKeyHash = vw.g
                    if (composer.O || composer.K() != actionsKey) {
                        nc.q(actionsKey, composer, actionsKey, actionsKeyHash)
                    }
                    v33.x(composer, actionsMaterialized, vw.d)
                    val actionContent: ov = ListEditorSlots.actionButtonContent
                    val saveCallback = this.onSave
                    // The first button calls onSave directly, with no busy check.
                    pg.m(saveCallback, null, false, null, null, null, actionContent, composer, 805306368, 510)
                    ru1.k(composer, androidx.compose.foundation.layout.c.p(modifier, 8.0f))
                    // f is checked on both callbacks, and each call always runs because or does
                    // not short-circuit.
                    val callbacksChanged = composer.f(saveAction) or composer.f(saveCallback)
                    var onSaveClick = composer.K()
                    if (callbacksChanged || onSaveClick === empty) {
                        // The save handler receives the save action, the busy, error, list and
                        // result states, and onSave.
                        onSaveClick = SaveClickAction(saveAction, busyState, errorState, listState, resultState, saveCallback, 0)
                        composer.c0(onSaveClick)
                    }
                    // The save button is disabled while busyState is true.
                    Buttons.button(
                        onSaveClick as Function0<*>, null, !busyState.value, true, 0L, null, null, null,
                        y2.T(-1410167037, SectionRenderer(sifreState as ValueState, 1), composer), composer, 100666368, 242
                    )
                    // The two p(true) calls close the actions row and then the outer column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.O()
                }
                return Unit
            }
            1 -> {
                // Mode 1 casts each slot to a function type matching its position in
                // showPluginsScreen. A slot holding anything else fails here with
                // ClassCastException.
                val catalogState = liste as PluginCatalogState
                val composer = p1 as ex
                val changed = m5.e0(9)
                composer.content { showPluginsScreen(
                    catalogState, onSave, listeState as Function1<Any?, Unit>, adiState as Function0<Unit>,
                    adresState as Function1<Any?, Unit>, kaydetState as Function2<Any?, Any?, Unit>, sifreState as Function1<Any?, Unit>,
                    userAgentState as Function0<Unit>, focusState as Function0<Unit>, onRun as Function0<Unit>
                ) }
                return Unit
            }
            else -> {
                // Every mode other than 0 and 1 lands here and builds SettingsScreen from ten
                // Function0 slots.
                val viewModel = liste as LocalSyncViewModel
                val composer = p1 as ex
                val changed = m5.e0(9)
                composer.content { SettingsScreen(
                    viewModel, onSave, listeState as Function0<Unit>, adiState as Function0<Unit>,
                    adresState as Function0<Unit>, kaydetState as Function0<Unit>, sifreState as Function0<Unit>,
                    userAgentState as Function0<Unit>, focusState as Function0<Unit>, onRun as Function0<Unit>
                ) }
                return Unit
            }
        }
    }
}
