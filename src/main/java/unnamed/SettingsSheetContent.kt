/*
 * Draws one of two Compose screens by emitting layout nodes directly through a ComposerImpl, with
 * the branch chosen by the variant value that each constructor fixes. Variant 0 builds a
 * scrollable sheet with a header and close icon, a radio list of audio tracks and a radio list of
 * external subtitles with an off row. Variant 1 builds the home area: either search results, or a
 * column with an optional history row above a weighted plugin content box, plus an optional
 * floating source-picker button. Both constructors fill the same shared fields with different
 * types, and invoke casts them back according to the variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import com.quavato.plus.data.model.AudioTrackItem
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.plugin.MediaSourcePolicy
import java.util.Locale

/**
 * İki Compose gövdesini tek sınıfta toplar.
 *
 * variant 0: ses dili ve harici altyazı seçimini içeren ayar panelini çizer.
 * variant 1: ana sayfanın arama, geçmiş ve eklenti içeriğini, gerekirse kaynak seçici düğmesiyle birlikte çizer.
 */
class ayarParcasiIcerigi : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Picks the branch in invoke: 0 draws the audio and subtitle sheet, and every other value
     * draws the home content. The two constructors set only 0 or 1.
     */
    @JvmField val variant: Int
    /**
     * These shared fields hold different types depending on the constructor, and invoke casts them
     * back by variant. A field must be stored with the type that its variant's branch expects, or
     * the cast there throws ClassCastException.
     */
    @JvmField val audioTracksOrViewModel: Any?
    @JvmField val selectedSubtitleOrHistory: Any?
    @JvmField val onItemSelected: Function1<Any?, Unit>
    /**
     * Holds the subtitle list in variant 0 and the home UI state in variant 1. In variant 1 the
     * state's value is cast to HomeUiState on every read.
     */
    @JvmField val subtitlesOrUiState: Any?
    @JvmField val onCloseOrOpenPlugins: Function0<Unit>
    /**
     * Holds the selected audio language String in variant 0 and the source picker visibility state
     * in variant 1.
     */
    @JvmField val audioLanguageOrPickerVisible: Any?
    @JvmField val onAudioSelectedOrSources: Any?

    constructor(
        viewModel: HomeViewModel,
        uiState: MutableState<*>,
        onItemSelected: Function1<Any?, Unit>,
        historyState: MutableState<*>,
        onOpenPlugins: Function0<Unit>,
        sourcesState: MutableState<*>,
        sourcePickerVisible: MutableState<*>
    ) {
        // The home constructor takes history and sources as MutableState, but invoke reads them
        // only through State.value; uiState and sourcePickerVisible stay MutableState.
        this.variant = 1
        this.audioTracksOrViewModel = viewModel
        this.subtitlesOrUiState = uiState
        this.onItemSelected = onItemSelected
        this.selectedSubtitleOrHistory = historyState
        this.onCloseOrOpenPlugins = onOpenPlugins
        this.onAudioSelectedOrSources = sourcesState
        // The picker visibility state is later captured by the callback that opens the picker.
        this.audioLanguageOrPickerVisible = sourcePickerVisible
    }

    /**
     * Settings sheet constructor. In invoke, selectedAudioLanguage is compared case-insensitively
     * against each track's language, and a null selectedSubtitle marks subtitles as off.
     */
    constructor(
        audioTracks: List<AudioTrackItem>,
        selectedSubtitle: SubtitleItem?,
        onSubtitleSelected: Function1<Any?, Unit>,
        subtitles: List<SubtitleItem>,
        onClose: Function0<Unit>,
        selectedAudioLanguage: String,
        onAudioSelected: Function1<Any?, Unit>
    ) {
        this.variant = 0
        this.audioTracksOrViewModel = audioTracks
        this.selectedSubtitleOrHistory = selectedSubtitle
        this.onItemSelected = onSubtitleSelected
        this.subtitlesOrUiState = subtitles
        this.onCloseOrOpenPlugins = onClose
        this.audioLanguageOrPickerVisible = selectedAudioLanguage
        this.onAudioSelectedOrSources = onAudioSelected
    }

    /**
     * Both variants return Unit. p2 must be the ComposerImpl and p3 the changed-flags Int, or the
     * casts throw. Variant 0 ignores p1, and variant 1 casts it to PaddingValues.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variant = this.variant
        val topArrangement = Arrangement.Top
        // rememberedValue returns this marker for a slot that has never been written, so comparing
        // against it triggers the first creation of each cached callback.
        val emptySlot = ComposerCompanion.Empty
        val modifier = ModifierCompanion.INSTANCE
        // Any variant other than 0 falls through to the home branch.
        when (variant) {
            0 -> {
                val audioTracks = audioTracksOrViewModel as List<AudioTrackItem>
                val selectedSubtitle = selectedSubtitleOrHistory as SubtitleItem?
                val subtitles = subtitlesOrUiState as List<SubtitleItem>
                val selectedAudioLanguage = audioLanguageOrPickerVisible as String
                val onAudioSelected = onAudioSelectedOrSources as Function1<Any?, Unit>
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val centerVertically = Alignments.CenterVertically
                // When the flags pass this mask test and the composer allows skipping, nothing is
                // emitted and the previous output stays in place. p1 plays no part in this check.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kaydırılabilir ana sütun
                    val columnModifier = UiBasics.verticalScroll(
                        androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.layout.c.e(modifier, 1.0f), 24.0f, 8.0f
                        ),
                        UiBasics.rememberScrollState(composer)
                    )
                    // Column policy with top arrangement and start alignment. The key hash, locals
                    // and materialized modifier are read before the node starts, at the position
                    // this node will occupy.
                    val columnPolicy = ColumnPolicies.forColumn(topArrangement, Alignments.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the existing node is reused. Both paths must be closed by the
                    // same later end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, then the materialized modifier.
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        CompositeKeys.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(composer, columnMaterialized, setModifier)

                    // Başlık satırı ve kapatma düğmesi
                    val headerModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    // The header row pushes the title and the close icon to opposite ends with
                    // SpaceBetween and centres them vertically.
                    val headerPolicy = RowPolicies.forRow(Arrangement.SpaceBetween, centerVertically, composer, 54)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, setMeasurePolicy)
                    Updater.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        CompositeKeys.update(headerHash, composer, headerHash, setKeyHash)
                    }
                    Updater.set(composer, headerMaterialized, setModifier)
                    val titleSize = UiBasics.sp(18)
                    val bold = FontWeight.Bold
                    Texts.text(
                        "Ses ve Altyaz\u0131 Ayarlar\u0131", null, Color.White, titleSize, bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    val closeIcon = AppIcons.Close
                    IconButtons.iconButton(onCloseOrOpenPlugins, null, false, null, closeIcon, composer, 196608, 30)
                    // Closes the header row node. The scroll column opened above stays open until
                    // the final end(true) of this branch.
                    composer.end(true)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 12.0f))

                    // Ses dili bölümü
                    val audioHeaderSize = UiBasics.sp(13)
                    val semiBold = FontWeight.SemiBold
                    Texts.text(
                        "Ses Dili (Dublaj / Orijinal)", null, AppColors.Accent, audioHeaderSize, semiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0f))
                    // An empty track list shows one muted placeholder text instead of radio rows.
                    val noAudioTracks = audioTracks.isEmpty()
                    val startArrangement = Arrangement.Start
                    if (noAudioTracks) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false). Switching between an empty and a non-empty list therefore
                        // replaces the slots instead of reusing the other branch's.
                        composer.startReplaceGroup(-1336399539)
                        val defaultSize = UiBasics.sp(14)
                        val mutedColor = AppColors.TextMuted
                        Texts.text(
                            "Varsay\u0131lan Ses Ak\u0131\u015f\u0131",
                            androidx.compose.foundation.layout.a.j(modifier, 0.0f, 8.0f, 1), mutedColor, defaultSize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1336111983)
                        for (track in audioTracks) {
                            // The language comparison ignores case. For example, a selected
                            // language of "TR" marks a track whose language is "tr" as selected.
                            val isSelected = selectedAudioLanguage.equals(track.language, ignoreCase = true)
                            val trackRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            // The click callback is rebuilt only when the audio callback or the
                            // track changes, or when its slot is still empty. Otherwise the cached
                            // instance is reused, so the row keeps the same callback object across
                            // recompositions.
                            val trackChanged = composer.changed(onAudioSelected) or composer.changed(track)
                            var onTrackClick = composer.rememberedValue()
                            if (trackChanged || onTrackClick === emptySlot) {
                                // Built from the audio callback and this track; the result is
                                // passed into the row modifier as its click callback.
                                onTrackClick = ArgumentCallbackLambda(1, onAudioSelected, track)
                                composer.updateRememberedValue(onTrackClick)
                            }
                            val trackClickModifier = androidx.compose.foundation.layout.a.j(
                                androidx.compose.foundation.c.c(
                                    trackRowModifier, false, null, onTrackClick as Function0<Unit>, 7
                                ), 0.0f, 10.0f, 1
                            )
                            // Each track row is its own layout node. It is opened here and closed
                            // by the end(true) after its text.
                            val trackPolicy = RowPolicies.forRow(startArrangement, centerVertically, composer, 48)
                            val trackHash = composer.compoundKeyHash
                            val trackLocals = composer.currentCompositionLocalMap
                            val trackMaterialized = ModifierMaterializer.materialize(composer, trackClickModifier)
                            val trackConstructor = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(trackConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, trackPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater.set(composer, trackLocals, ComposeUiNode.SetResolvedCompositionLocals)
                            val trackKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != trackHash) {
                                CompositeKeys.update(trackHash, composer, trackHash, trackKeyHash)
                            }
                            Updater.set(composer, trackMaterialized, ComposeUiNode.SetModifier)
                            val accent = AppColors.Accent
                            // The muted color goes into the radio colors before it may be switched
                            // to white below. The radio's second color therefore stays muted, even
                            // for the selected row.
                            var trackTextColor = AppColors.TextMuted
                            RadioButtons.radioButton(
                                isSelected, null, false, RadioButtons.colors(accent, trackTextColor, composer),
                                composer, 48
                            )
                            UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 12.0f))
                            // A blank track name falls back to the language code upper-cased with
                            // Locale.ROOT. So "en" shows as "EN" whatever the device locale; under
                            // a Turkish default locale an "i" would otherwise become a dotted
                            // capital.
                            var trackName = track.name
                            if (trackName.isBlank()) {
                                trackName = track.language.uppercase(Locale.ROOT)
                            }
                            if (isSelected) {
                                trackTextColor = Color.White
                            }
                            Texts.text(
                                trackName, null, trackTextColor, UiBasics.sp(15),
                                if (isSelected) FontWeight.Bold else FontWeight.Normal, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 3072, 0, 131026
                            )
                            composer.end(true)
                        }
                        // Closes the replace group of the non-empty track list, after every row
                        // node has been closed.
                        composer.end(false)
                    }
                    // A divider separates the audio and subtitle sections and is drawn in both
                    // track-list cases.
                    ComposeUi.divider(
                        androidx.compose.foundation.layout.a.j(modifier, 0.0f, 14.0f, 1), 0.0f,
                        ComposeUi.colorFromArgb(654311423), composer, 390, 2
                    )

                    // Harici altyazı bölümü
                    val subtitleHeaderSize = UiBasics.sp(13)
                    val subtitleHeaderWeight = FontWeight.SemiBold
                    val accent = AppColors.Accent
                    Texts.text(
                        "Altyaz\u0131 (Harici VTT)", null, accent, subtitleHeaderSize, subtitleHeaderWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0f))
                    // Subtitles count as off exactly when no subtitle is selected. This flag sets
                    // the off row's radio state, text color and weight.
                    val subtitlesOff: Boolean
                    if (selectedSubtitle == null) {
                        subtitlesOff = true
                    } else {
                        subtitlesOff = false
                    }
                    val offRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    val onSubtitleSelected = this.onItemSelected
                    // The off row's callback is keyed only on the subtitle callback, because it
                    // carries no item. It is built with null in place of an item.
                    val callbackChanged = composer.changed(onSubtitleSelected)
                    var onOffClick = composer.rememberedValue()
                    if (callbackChanged || onOffClick === emptySlot) {
                        onOffClick = ArgumentCallbackLambda(10, onSubtitleSelected, null)
                        composer.updateRememberedValue(onOffClick)
                    }
                    val offClickModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.c.c(offRowModifier, false, null, onOffClick as Function0<Unit>, 7),
                        0.0f, 10.0f, 1
                    )
                    // The off row uses the same row layout as the track rows.
                    val offPolicy = RowPolicies.forRow(startArrangement, centerVertically, composer, 48)
                    val offHash = composer.compoundKeyHash
                    val offLocals = composer.currentCompositionLocalMap
                    val offMaterialized = ModifierMaterializer.materialize(composer, offClickModifier)
                    val offConstructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(offConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, offPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, offLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val offKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != offHash) {
                        CompositeKeys.update(offHash, composer, offHash, offKeyHash)
                    }
                    Updater.set(composer, offMaterialized, ComposeUiNode.SetModifier)
                    val mutedColor = AppColors.TextMuted
                    RadioButtons.radioButton(
                        subtitlesOff, null, false, RadioButtons.colors(accent, mutedColor, composer), composer, 48
                    )
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 12.0f))
                    Texts.text(
                        "Kapal\u0131", null, if (subtitlesOff) Color.White else mutedColor, UiBasics.sp(15),
                        if (subtitlesOff) FontWeight.Bold else FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131026
                    )
                    // Closes the off row node. The off row is drawn even when the subtitle list is
                    // empty.
                    composer.end(true)
                    // With no external subtitles, only the off row and a message appear in this
                    // section.
                    if (subtitles.isEmpty()) {
                        composer.startReplaceGroup(-1333236857)
                        // The empty-list message uses the muted color at 0.7 alpha, so it looks
                        // fainter than the other section texts.
                        val dimmedColor = Color.copyWithAlpha(0.7f, mutedColor)
                        val emptyTextSize = UiBasics.sp(13)
                        Texts.text(
                            "Bu yay\u0131n i\u00e7in harici altyaz\u0131 bulunamad\u0131",
                            androidx.compose.foundation.layout.a.j(modifier, 0.0f, 8.0f, 1), dimmedColor,
                            emptyTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1332907203)
                        // distinct() drops subtitles that are equal by equals before drawing, so
                        // identical entries produce a single row. A new list is built on every
                        // composition.
                        for (subtitle in subtitles.distinct()) {
                            val vttUrl = subtitle.vtt_url
                            val isSelected: Boolean
                            // Adres varsa adrese göre, yoksa nesne eşitliğine göre seçili sayılır
                            if (vttUrl != null && !vttUrl.isBlank()) {
                                val selectedUrl: String?
                                if (selectedSubtitle != null) {
                                    selectedUrl = selectedSubtitle.vtt_url
                                } else {
                                    selectedUrl = null
                                }
                                // The URLs are compared only when both this row and the selected
                                // subtitle have non-blank URLs. For example, a selected item with
                                // URL "a.vtt" matches a row with URL "a.vtt" even if their names
                                // differ, while a selected item with a blank URL falls back to
                                // equality. selectedUrl is non-null only when selectedSubtitle is
                                // non-null, so the !! below always has a value.
                                if (selectedUrl != null && !selectedUrl.isBlank()) {
                                    isSelected = selectedSubtitle!!.vtt_url == subtitle.vtt_url
                                } else {
                                    isSelected = selectedSubtitle == subtitle
                                }
                            } else {
                                isSelected = selectedSubtitle == subtitle
                            }
                            val subtitleRowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            // Keyed on the subtitle callback and this item, so a changed item
                            // rebuilds its row's callback.
                            val subtitleChanged = composer.changed(onSubtitleSelected) or composer.changed(subtitle)
                            var onSubtitleClick = composer.rememberedValue()
                            if (subtitleChanged || onSubtitleClick === emptySlot) {
                                onSubtitleClick = ArgumentCallbackLambda(2, onSubtitleSelected, subtitle)
                                composer.updateRememberedValue(onSubtitleClick)
                            }
                            val subtitleClickModifier = androidx.compose.foundation.layout.a.j(
                                androidx.compose.foundation.c.c(
                                    subtitleRowModifier, false, null, onSubtitleClick as Function0<Unit>, 7
                                ), 0.0f, 10.0f, 1
                            )
                            val subtitlePolicy = RowPolicies.forRow(startArrangement, centerVertically, composer, 48)
                            val subtitleHash = composer.compoundKeyHash
                            val subtitleLocals = composer.currentCompositionLocalMap
                            val subtitleMaterialized = ModifierMaterializer.materialize(composer, subtitleClickModifier)
                            val subtitleConstructor = ComposeUiNode.Constructor
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(subtitleConstructor)
                            } else {
                                composer.useNode()
                            }
                            Updater.set(composer, subtitlePolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater.set(composer, subtitleLocals, ComposeUiNode.SetResolvedCompositionLocals)
                            val subtitleKeyHash = ComposeUiNode.SetCompositeKeyHash
                            if (composer.inserting || composer.rememberedValue() != subtitleHash) {
                                CompositeKeys.update(subtitleHash, composer, subtitleHash, subtitleKeyHash)
                            }
                            Updater.set(composer, subtitleMaterialized, ComposeUiNode.SetModifier)
                            val subtitleAccent = AppColors.Accent
                            // As in the audio rows, the radio gets the muted color before the
                            // selected row's text switches to white.
                            var subtitleTextColor = AppColors.TextMuted
                            RadioButtons.radioButton(
                                isSelected, null, false,
                                RadioButtons.colors(subtitleAccent, subtitleTextColor, composer), composer, 48
                            )
                            UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 12.0f))
                            // A blank subtitle name falls back to its language code, upper-cased
                            // with Locale.ROOT.
                            var subtitleName = subtitle.name
                            if (subtitleName.isBlank()) {
                                subtitleName = subtitle.language.uppercase(Locale.ROOT)
                            }
                            if (isSelected) {
                                subtitleTextColor = Color.White
                            }
                            Texts.text(
                                subtitleName, null, subtitleTextColor, UiBasics.sp(15),
                                if (isSelected) FontWeight.Bold else FontWeight.Normal, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 3072, 0, 131026
                            )
                            composer.end(true)
                        }
                        // Closes the subtitle list's replace group.
                        composer.end(false)
                    }
                    // A bottom spacer, then end(true) closes the scroll column opened at the start
                    // of this branch.
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 24.0f))
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                // Casts the shared fields back to the types the home constructor stored. history
                // and sources are used only through State.value.
                val viewModel = audioTracksOrViewModel as HomeViewModel
                val uiState = subtitlesOrUiState as MutableState<*>
                val history = selectedSubtitleOrHistory as State<*>
                val sources = onAudioSelectedOrSources as State<*>
                val sourcePickerVisible = audioLanguageOrPickerVisible as MutableState<*>
                val padding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val topStart = Alignments.TopStart
                // If the low bits of p3 carry no padding information, the composer is asked
                // whether padding changed, and 4 or 2 is ORed in. For example, changed = 16 with
                // unchanged padding gives dirty = 18, and (18 and 0x13) == 18, so the body is
                // skipped when skipping is allowed. Changed padding gives dirty = 20, and 20 and
                // 0x13 is 16, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tüm ekranı kaplayan kök kutu
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                    // The root modifier starts from the fill modifier with padding's top value.
                    // padding's bottom value and the composer are then passed to
                    // bottomInsetPadding.
                    val rootModifier = ComposeWidgets.bottomInsetPadding(
                        androidx.compose.foundation.layout.a.l(
                            fillMaxSize, 0.0f, padding.calculateTopPadding().value, 0.0f, 0.0f, 13
                        ),
                        padding.calculateBottomPadding(),
                        composer
                    )
                    // TopStart box policy. The main content and, when shown, the picker button are
                    // children of this same box.
                    val rootPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                    val rootHash = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(composer, rootLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        CompositeKeys.update(rootHash, composer, rootHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(composer, rootMaterialized, setModifier)
                    // Each read of uiState.value during composition subscribes this scope, so any
                    // state change recomposes it. The value is cast to HomeUiState at every read.
                    if ((uiState.value as HomeUiState).searchOpen) {
                        composer.startReplaceGroup(480529225)
                        val query = (uiState.value as HomeUiState).searchQuery
                        val loading = (uiState.value as HomeUiState).searchLoading
                        val results = (uiState.value as HomeUiState).searchResults
                        // changedInstance compares the view model by identity. The result callback
                        // is rebuilt only for a new view model instance, or on first composition.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onResultClick = composer.rememberedValue()
                        if (viewModelChanged || onResultClick === emptySlot) {
                            // Wraps the view model and is cast to the two-argument callback that
                            // the search results receive.
                            onResultClick = ViewModelPairLambda(viewModel, 0)
                            composer.updateRememberedValue(onResultClick)
                        }
                        HomeScreenParts.searchResults(
                            query, loading, results, onResultClick as Function2<Any?, Any?, Unit>, composer, 0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(481037377)
                        // With search closed, a column fills the box and holds the optional
                        // history row and, below it, the weighted content box.
                        val columnPolicy = ColumnPolicies.forColumn(topArrangement, Alignments.Start, composer, 0)
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, columnPolicy, setMeasurePolicy)
                        Updater.set(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            CompositeKeys.update(columnHash, composer, columnHash, setKeyHash)
                        }
                        Updater.set(composer, columnMaterialized, setModifier)
                        // Eklenti ana sayfasında içerikli bir bölüm varsa geçmiş satırı gizlenir
                        val content = (uiState.value as HomeUiState).content
                        // For example, sections whose item lists are [] and [x] make this true and
                        // hide the history row. Content that is not HomeContentLoaded always
                        // counts as having no filled sections.
                        val hasFilledSections = content is HomeContentLoaded &&
                            content.home.sections.any { !it.items.isEmpty() }
                        // History appears only when it is non-empty and no loaded section has
                        // items.
                        val historyEmpty = (history.value as List<*>).isEmpty()
                        val onMediaSelected = this.onItemSelected
                        if (!historyEmpty && !hasFilledSections) {
                            composer.startReplaceGroup(1253127442)
                            val historyItems = history.value as List<Nothing>
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var onHistoryAction = composer.rememberedValue()
                            if (viewModelChanged || onHistoryAction === emptySlot) {
                                onHistoryAction = ViewModelArgumentLambda(viewModel, 1)
                                composer.updateRememberedValue(onHistoryAction)
                            }
                            HomeScreenParts.historyRow(
                                historyItems, onMediaSelected, onHistoryAction as Function1<Any?, Unit>, composer, 0
                            )
                            UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 14.0f))
                        } else {
                            // This path opens an empty group, so the single end(false) after the
                            // if closes exactly one group on both paths.
                            composer.startReplaceGroup(1236179959)
                        }
                        composer.end(false)
                        // The content box gets weight 1 with fill in the column, so it takes the
                        // height left after the history row and spacer. coerceAtMost leaves 1.0
                        // unchanged.
                        val weightModifier = androidx.compose.foundation.layout.c.e(
                            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f
                        )
                        val contentPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
                        val contentHash = composer.compoundKeyHash
                        val contentLocals = composer.currentCompositionLocalMap
                        val contentMaterialized = ModifierMaterializer.materialize(composer, weightModifier)
                        val contentConstructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(contentConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, contentPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater.set(composer, contentLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val contentKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != contentHash) {
                            CompositeKeys.update(contentHash, composer, contentHash, contentKeyHash)
                        }
                        Updater.set(composer, contentMaterialized, ComposeUiNode.SetModifier)
                        // A non-blank selected plugin id shows that plugin's content. A blank one
                        // shows the placeholder, which receives the open-plugins callback.
                        if (!(uiState.value as HomeUiState).selectedPluginId.isBlank()) {
                            composer.startReplaceGroup(1305775896)
                            val pluginContent = (uiState.value as HomeUiState).content
                            // Four callbacks are cached in consecutive remember slots, each
                            // rebuilt only when the view model instance changes. Their order must
                            // not change, because slots are matched by position.
                            val refreshChanged = composer.changedInstance(viewModel)
                            var onRefresh = composer.rememberedValue()
                            if (refreshChanged || onRefresh === emptySlot) {
                                onRefresh = ViewModelAction(viewModel, 7)
                                composer.updateRememberedValue(onRefresh)
                            }
                            val refreshAction = onRefresh as Function0<Unit>
                            val retryChanged = composer.changedInstance(viewModel)
                            var onRetry = composer.rememberedValue()
                            if (retryChanged || onRetry === emptySlot) {
                                onRetry = ViewModelAction(viewModel, 8)
                                composer.updateRememberedValue(onRetry)
                            }
                            val retryAction = onRetry as Function0<Unit>
                            val selectChanged = composer.changedInstance(viewModel)
                            var onPluginMediaSelected = composer.rememberedValue()
                            if (selectChanged || onPluginMediaSelected === emptySlot) {
                                // A reference to the view model's eklentiSec method, cast to a
                                // one-argument callback and passed to the plugin content.
                                onPluginMediaSelected = ViewModelFunctionReference(
                                    1, viewModel, HomeViewModel::class.java, "eklentiSec",
                                    "eklentiSec(Lcom/quavato/plus/plugin/api/PluginMedia;Ljava/lang/String;)V", 0, 0
                                )
                                composer.updateRememberedValue(onPluginMediaSelected)
                            }
                            val selectAction = onPluginMediaSelected as Function1<Any?, Unit>
                            val historyItems = history.value as List<Nothing>
                            val historyChanged = composer.changedInstance(viewModel)
                            var onHistoryAction = composer.rememberedValue()
                            if (historyChanged || onHistoryAction === emptySlot) {
                                onHistoryAction = ViewModelArgumentLambda(viewModel, 2)
                                composer.updateRememberedValue(onHistoryAction)
                            }
                            HomeScreenParts.pluginContent(
                                pluginContent, refreshAction, retryAction, selectAction, historyItems,
                                onMediaSelected, onHistoryAction as Function1<Any?, Unit>, composer, 0
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1066208812)
                            // noPluginSelected receives onCloseOrOpenPlugins, which in this
                            // variant holds the open-plugins callback.
                            HomeScreenParts.noPluginSelected(this.onCloseOrOpenPlugins, composer, 0)
                            composer.end(false)
                        }
                        // These three calls close, in order, the weighted content box node, the
                        // column node and the search-closed replace group. Dropping or reordering
                        // any of them leaves the composer's groups unbalanced.
                        composer.end(true); composer.end(true); composer.end(false)
                    }
                    // Birden fazla kaynak varsa sağ alt köşede kaynak seçici düğmesi
                    if (MediaSourcePolicy.seciciGorunurMu(sources.value as List<Nothing>)) {
                        composer.startReplaceGroup(486130522)
                        var onOpenPicker = composer.rememberedValue()
                        // Created only when the slot is empty, with no change check. It therefore
                        // keeps the sourcePickerVisible state captured at first composition.
                        if (onOpenPicker === emptySlot) {
                            onOpenPicker = StateLambda(sourcePickerVisible, 14)
                            composer.updateRememberedValue(onOpenPicker)
                        }
                        val openPicker = onOpenPicker as Function0<Unit>
                        val bottomEnd = Alignments.BottomEnd
                        // The button modifier combines the BottomEnd alignment of the root box
                        // with end and bottom values of 16.
                        val buttonModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.b.a.a(modifier, bottomEnd), 0.0f, 0.0f, 16.0f, 16.0f, 3
                        )
                        val buttonColor = ComposeUi.colorFromLong(4279507494L)
                        // The button's content is a remembered composable lambda built from both
                        // sources and uiState.
                        HomeScreenParts.floatingButton(
                            openPicker, buttonModifier, false, true, 0L, null, Color(buttonColor), null,
                            ComposableLambdas.rememberComposableLambda(
                                1770802633, StatesComposableLambda(sources, uiState, 1), composer
                            ),
                            composer, 102239238, 180
                        )
                    } else {
                        composer.startReplaceGroup(465878749)
                    }
                    // Closes whichever picker replace group was opened. The final end(true) then
                    // closes the root box node.
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
