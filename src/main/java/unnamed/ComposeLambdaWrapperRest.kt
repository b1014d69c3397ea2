/*
 * Holds three captured values and a case number, and when invoked with a Composer and an Int
 * renders one screen fragment, casting the captures to the types that case expects. Cases 1, 2, 4,
 * 5, 7 and 15 and the fallback each forward to a single composable with fixed flags passed through
 * ComposeUtil.updateChangedFlags. Cases 3, 6, 8, 9, 10, 11 and 12 build their content inline, and
 * first test whether the whole group may be skipped. Click callbacks are kept in the composer's
 * remembered slots and rebuilt only when a compared capture changes or the slot is still empty.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.NavHostController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.FavoriSiralama
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.GelenEsitlemeIstegi
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * ComposeLambdaWrapper's cases 1-12, 15 and the episode row (other screens' content and restart
 * lambdas), moved here unchanged: left out until their screens are in the build.
 *
 * Two-argument lambda shared by several screens; [caseIndex] selects which captured
 * content or callback runs.
 */
class ComposeLambdaWrapperRest : Function2<Any?, Any?, Any?> {
    /**
     * Any value that no case below matches, including 0, 13 and 14, falls through to the episode
     * row.
     */
    @JvmField
    val caseIndex: Int
    /**
     * What each capture holds depends on caseIndex; a capture of another type, or a null where a
     * non-null type is cast, makes that case's cast throw.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?
    @JvmField
    val thirdCapture: Any?

    constructor(first: Any?, second: Any?, third: Any?, index: Int) {
        caseIndex = index
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    constructor(first: Any?, second: Any?, third: Any?, extra: Int, index: Int) {
        caseIndex = index
        firstCapture = first
        secondCapture = second
        thirdCapture = third
    }

    /**
     * p1 is always the Composer; p2 is read as the changed Int only by the inline cases, which
     * test its two lowest bits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting point of every modifier chain built in the inline cases.
        val baseModifier = EmptyModifier.INSTANCE
        // Marker that rememberedValue returns for a slot that was never written; it is compared by
        // identity to decide whether a callback must be built for the first time.
        val empty = ComposerValues.EMPTY
        when (caseIndex) {
            // The forwarding cases ignore p2 and always hand the callee the same fixed flags, run
            // through updateChangedFlags.
            1 -> CommonUi.ActionText(
                firstCapture as String,
                secondCapture as () -> Unit,
                thirdCapture as Modifier,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(1)
            )
            2 -> SharedUi.FavoriteChips(
                firstCapture as FavoriStore,
                secondCapture as (String) -> Unit,
                thirdCapture as ChipColors,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(393)
            )
            3 -> {
                val fileSource = firstCapture as FileSource
                val listesi = secondCapture as KullaniciListesi
                val state = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                // Skipping needs both conditions: the two lowest bits of p2 must equal 2 and the
                // composer must allow it. For example, p2 = 6 gives 6 and 3 = 2, so the group may
                // be skipped, while p2 = 3 or 7 always renders. skipToGroupEnd leaves the earlier
                // output of the group in place.
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the non-short-circuit or so that both changed checks run on every pass.
                    // Each check reads and writes its own slot, so dropping one would shift the
                    // slot order between compositions. state is not compared, so the action keeps
                    // the state it first captured until fileSource or listesi changes.
                    val changed = composer.changedInstance(fileSource) or composer.changed(listesi)
                    var onClick = composer.rememberedValue()
                    // Reusing the stored lambda hands TextButton the same onClick instance across
                    // recompositions. A new OpenListAction is built only on the first pass or
                    // after an input change.
                    if (changed || onClick === empty) {
                        onClick = OpenListAction(fileSource, listesi, state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button label comes from the shared UiSingletons.openListContent, so only
                    // the click action depends on the captures.
                    Buttons.TextButton(
                        onClick as () -> Unit, null, false, null, null, null,
                        UiSingletons.openListContent, composer, 805306368, 510
                    )
                }
            }
            // Same shape as case 2, but for a FileSource rather than a FavoriStore.
            4 -> FileUi.FileChips(
                firstCapture as FileSource,
                secondCapture as (String) -> Unit,
                thirdCapture as ChipColors,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(393)
            )
            5 -> PanelUi.ViewModelPanel(
                firstCapture as AndroidViewModel,
                secondCapture as (String) -> Unit,
                thirdCapture as () -> Unit,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(9)
            )
            // Top bar whose title is the shared subtitleTitleContent. Its navigation slot wraps
            // onBack, and its actions slot wraps style together with navigator.
            6 -> {
                val onBack = firstCapture as () -> Unit
                val style = secondCapture as SubtitleStyle
                val navigator = thirdCapture as SettingsNavigator
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Bar colours come from the app background and the primary text colour; the 0L
                    // between them is passed through unchanged.
                    val colors = ScreenUi.topBarColors(AppColors.background, 0L, AppColors.textPrimary, composer, 22)
                    Bars.TopAppBar(
                        ComposeLambdas.subtitleTitleContent, null,
                        ComposeLambdas.composableLambda(-162420759, FunctionContent(onBack, 5), composer),
                        ComposeLambdas.composableLambda(895257490, SubtitleActionsContent(style, navigator, 0), composer),
                        0.0F, null, colors, composer, 3462, 178
                    )
                }
            }
            7 -> FormUi.InputField(
                firstCapture as String,
                secondCapture as (String) -> Unit,
                thirdCapture as Modifier,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(7)
            )
            // Top bar whose title, navigation and action slots all read titleState. The action
            // slot also reads otherState, and the navigation slot also captures onBack.
            8 -> {
                val titleState = firstCapture as MutableState<*>
                val onBack = secondCapture as () -> Unit
                val otherState = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val textColor = AppColors.textPrimary
                    // textPrimary fills both the second and third colour arguments.
                    val colors = ScreenUi.topBarColors(AppColors.background, textColor, textColor, composer, 18)
                    Bars.TopAppBar(
                        ComposeLambdas.composableLambda(-1447857877, StateContent(titleState, 5), composer), null,
                        ComposeLambdas.composableLambda(-842083095, StateActionContent(titleState, onBack, 1), composer),
                        ComposeLambdas.composableLambda(280471072, StatePairContent(titleState, otherState), composer),
                        0.0F, null, colors, composer, 3462, 178
                    )
                }
            }
            // A full-width-style button whose action is remembered against navigator and context;
            // state is captured but not compared.
            9 -> {
                val navigator = firstCapture as SettingsNavigator
                val context = secondCapture as Context
                val state = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonDefaults = ButtonStyles.DEFAULTS
                    // The two 0L arguments are passed as is; only the primary and white colours
                    // are set here.
                    val buttonColors = ButtonStyles.colors(AppColors.primary, ColorUtil.WHITE, 0L, 0L, composer, 12)
                    val shape = Shapes.rounded(12.0F)
                    val changed = composer.changedInstance(navigator) or composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SettingsContextAction(navigator, state, context)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.Button(
                        onClick as () -> Unit, null, false, shape, buttonColors, null, null, null, null,
                        UiSingletons.settingsButtonContent, composer, 805306368, 486
                    )
                }
            }
            // Lowers a whole dialog card by hand as nested layout nodes. An outer column holds a
            // header row (icon box, spacer, title column), then a divider, the details text and a
            // button row. Each node follows one pattern: start a reusable node, create or reuse
            // it, set its measure policy, locals, key hash and modifier, then close it with
            // end(true). There are five starts, and the five end(true) calls close them innermost
            // first.
            10 -> {
                val istegi = firstCapture as GelenEsitlemeIstegi
                val navigator = secondCapture as SettingsNavigator
                val focusRequester = thirdCapture as FocusRequesterHolder
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val clipped = SharedUi.clip(
                        androidx.compose.foundation.layout.c.p(baseModifier, 520.0F), Shapes.rounded(20.0F)
                    )
                    val surface = AppColors.surface
                    val rectangle = DialogSingletons.RECTANGLE
                    val filled = androidx.compose.foundation.a.b(clipped, surface, rectangle)
                    val accent = AppColors.accent
                    val stroke = Buttons.borderStroke(1.5F, ColorUtil.withAlpha(0.6F, accent))
                    val cardShape = Shapes.rounded(20.0F)
                    val cardModifier = androidx.compose.foundation.layout.a.h(
                        SharedUi.border(filled, stroke.width, stroke.brush, cardShape), 26.0F
                    )
                    val columnArrangement = SpacedArrangement(14.0F, true, NodeLambda.ALIGN_VERTICAL)
                    val start = Alignments.start

                    // Card column
                    val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, start, composer, 6)
                    // The key hash, locals and materialized modifier are all read before
                    // startReusableNode, at the position of the node about to open.
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = CommonUi.materialize(composer, cardModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    // inserting is true when this position is composed for the first time, so a
                    // fresh node is made from nodeFactory; later passes reuse the existing node
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // When inserting, the short-circuit skips reading rememberedValue. Otherwise
                    // the key hash is applied only if the stored value differs from the current
                    // one.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        NodeHelpers.applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)

                    // Header row: icon box and titles
                    val centerVertically = Alignments.centerVertically
                    // Header row: children are placed from the start and centred vertically.
                    val headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                    val headerKey = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerModifier = CommonUi.materialize(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, headerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKey) {
                        NodeHelpers.applyKeyHash(headerKey, composer, headerKey, setKeyHash)
                    }
                    NodeUpdater.set(composer, headerModifier, setModifier)

                    // Icon box
                    val iconBoxModifier = androidx.compose.foundation.a.b(
                        SharedUi.clip(androidx.compose.foundation.layout.c.m(baseModifier, 42.0F), Shapes.rounded(12.0F)),
                        ColorUtil.withAlpha(0.16F, accent), rectangle
                    )
                    // The icon box centres its single child, the icon.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = CommonUi.materialize(composer, iconBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        NodeHelpers.applyKeyHash(boxKey, composer, boxKey, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    // The icon depends on istegi.dosyaIstegiMi: fileIcon when it is true, syncIcon
                    // otherwise. It is tinted with the same accent colour used for the border.
                    IconUi.Icon(
                        if (istegi.dosyaIstegiMi) CommonUi.fileIcon() else ComposeUtil.syncIcon(), null,
                        androidx.compose.foundation.layout.c.m(baseModifier, 22.0F), accent, composer, 3504, 0
                    )
                    // Closes the icon box before the spacer, so the spacer becomes a sibling
                    // inside the header row.
                    composer.end(true)
                    UiBits.Spacer(composer, androidx.compose.foundation.layout.c.p(baseModifier, 12.0F))

                    // Title column
                    val titlePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0)
                    val titleKey = composer.compoundKeyHash
                    val titleLocals = composer.currentLocalMap()
                    val titleModifier = CommonUi.materialize(composer, baseModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, titlePolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, titleLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != titleKey) {
                        NodeHelpers.applyKeyHash(titleKey, composer, titleKey, setKeyHash)
                    }
                    NodeUpdater.set(composer, titleModifier, setModifier)
                    // Both the title text and, further down, the details text are chosen by the
                    // same istegi.dosyaIstegiMi flag.
                    val title = if (istegi.dosyaIstegiMi) "Gelen Dosya G\u00f6nderim \u0130ste\u011fi"
                    else "Gelen E\u015fitleme \u0130ste\u011fi"
                    val titleSize = UiBits.sp(19)
                    val weight = FontWeights.STRONG
                    TextUi.Text(
                        title, null, AppColors.textPrimary, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200064, 0, 131026
                    )
                    // Sender line: a literal prefix joined with istegi.gonderenAd, drawn in the
                    // accent colour.
                    TextUi.Text(
                        TextJoin.concat("G\u00f6nderen: ", istegi.gonderenAd), null, accent, UiBits.sp(13), null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058
                    )
                    // The first end(true) closes the title column and the second closes the header
                    // row. This order must mirror the opening order.
                    composer.end(true)
                    composer.end(true)
                    // Divider between the header and the details, drawn in white at 0.08 alpha.
                    CommonUi.Divider(null, 0.0F, ColorUtil.withAlpha(0.08F, ColorUtil.WHITE), composer, 384, 3)
                    // Details are newline-separated lines. The file branch shows dosyaAdi, the
                    // size formatted by EsitlemePolicy.boyutMetni and a fixed folder. The other
                    // branch shows mod.baslik and the three counts favoriSayisi, ilerlemeSayisi
                    // and listeSayisi.
                    val details = if (istegi.dosyaIstegiMi)
                        "\u2022 Dosya Ad\u0131: " + istegi.dosyaAdi + "\n\u2022 Dosya Boyutu: " +
                            EsitlemePolicy.boyutMetni(istegi.dosyaBoyutu) +
                            "\n\u2022 Kay\u0131t Klas\u00f6r\u00fc: \u0130ndirilenler/QuavaToPlus"
                    else
                        "\u2022 Aktar\u0131m Modu: " + istegi.mod.baslik +
                            "\n\u2022 \u0130\u00e7erik: " + istegi.favoriSayisi + " favori kanal, " +
                            istegi.ilerlemeSayisi + " izleme ilerlemesi, " + istegi.listeSayisi +
                            " kullan\u0131c\u0131 listesi"
                    val detailsSize = UiBits.sp(14)
                    TextUi.Text(
                        details, null, AppColors.textSecondary, detailsSize, null, null, 0L, null, UiBits.sp(22), 0,
                        false, 0, 0, null, composer, 3456, 6, 130034
                    )

                    // Button row
                    val buttonRowModifier = androidx.compose.foundation.layout.c.e(baseModifier, 1.0F)
                    // Buttons are spaced 12 apart and aligned by end, so the row pushes them
                    // toward its end edge.
                    val end = Alignments.end
                    val buttonRowPolicy = RowLayout.measurePolicy(
                        SpacedArrangement(12.0F, true, AlignLambda(end, 0)), Alignments.top, composer, 6
                    )
                    val buttonRowKey = composer.compoundKeyHash
                    val buttonRowLocals = composer.currentLocalMap()
                    val buttonRowMaterialized = CommonUi.materialize(composer, buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, buttonRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, buttonRowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKey) {
                        NodeHelpers.applyKeyHash(buttonRowKey, composer, buttonRowKey, setKeyHash)
                    }
                    NodeUpdater.set(composer, buttonRowMaterialized, setModifier)
                    // Decline and accept each get their own slot and their own changedInstance
                    // check on navigator. Both checks must run on every pass to keep the slot
                    // order stable. NavigatorAction is built with 7 for decline and 8 for accept.
                    val declineChanged = composer.changedInstance(navigator)
                    var onDecline = composer.rememberedValue()
                    if (declineChanged || onDecline === empty) {
                        onDecline = NavigatorAction(navigator, 7)
                        composer.updateRememberedValue(onDecline)
                    }
                    DialogButtons.DialogButton(
                        onDecline as () -> Unit, null, AppColors.primary, false, false, false, false, false, null,
                        0.0F, null, null, DialogSingletons.declineContent, composer, 384, 3072, 8186
                    )
                    // Only the accept button carries the focusRequester capture in its modifier,
                    // so focusRequester reaches no other node.
                    val focusModifier = androidx.compose.ui.focus.a.b(baseModifier, focusRequester)
                    val acceptChanged = composer.changedInstance(navigator)
                    var onAccept = composer.rememberedValue()
                    if (acceptChanged || onAccept === empty) {
                        onAccept = NavigatorAction(navigator, 8)
                        composer.updateRememberedValue(onAccept)
                    }
                    DialogButtons.DialogButton(
                        onAccept as () -> Unit, focusModifier, 0L, true, false, false, false, false, null, 0.0F,
                        null, null, DialogSingletons.acceptContent, composer, 3072, 3072, 8180
                    )
                    // Closes the button row and then the outer card column. This completes the
                    // five node closings of this case.
                    composer.end(true)
                    composer.end(true)
                }
            }
            // Tab label: an icon, a spacer and a text, with icon and text tinted alike by
            // TabColors.contentColor. The tint depends on whether listState.selectedIndex() is 1
            // and on selectedState.value.
            11 -> {
                val listState = firstCapture as ListState
                val selectedState = secondCapture as SyncDeviceListState<*>
                val screenState = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = UiBits.sendIcon()
                    val tabColors = TabColors.DEFAULT
                    // selectedState.value is cast to a nullable Boolean, so a null value reaches
                    // contentColor as null rather than failing the cast.
                    val tint = TabColors.contentColor(listState.selectedIndex() == 1, selectedState.value as Boolean?)
                    IconUi.Icon(
                        icon, null, androidx.compose.foundation.layout.c.m(baseModifier, 16.0F), tint, composer,
                        432, 0
                    )
                    UiBits.Spacer(composer, androidx.compose.foundation.layout.c.p(baseModifier, 6.0F))
                    // The label wraps the number of selectedItems in a fixed prefix and a closing
                    // parenthesis; for example, three selected items put 3 between the two.
                    val label = TextJoin.surround(
                        (screenState.value as SyncScreenState).selectedItems.size, "Ba\u015fka Cihaza G\u00f6nder (", ")"
                    )
                    val fontSize = UiBits.sp(13)
                    val weight = FontWeights.STRONG
                    TextUi.Text(
                        label, null,
                        TabColors.contentColor(listState.selectedIndex() == 1, selectedState.value as Boolean?),
                        fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                }
            }
            // Clear button whose action is remembered against both text and onChange.
            12 -> {
                val text = firstCapture as String
                val onChange = secondCapture as (String) -> Unit
                val state = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Both changed checks run on every pass to keep the slot order stable; state
                    // is captured but not compared.
                    val changed = composer.changed(text) or composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = TextCallbackAction(text, onChange, state, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    FormUi.IconButton(
                        onClick as () -> Unit, androidx.compose.foundation.layout.c.m(baseModifier, 24.0F), false,
                        null, UiSingletons.clearIconContent, composer, 196656, 28
                    )
                }
            }
            // Forwards to UserListCard with the list and its two callbacks.
            15 -> UserListUi.UserListCard(
                firstCapture as KullaniciListesi,
                secondCapture as () -> Unit,
                thirdCapture as () -> Unit,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(1)
            )
            else -> EpisodeUi.EpisodeRow(
                firstCapture as EpisodeItem,
                secondCapture as FocusRequesterHolder,
                thirdCapture as () -> Unit,
                p1 as Composer,
                ComposeUtil.updateChangedFlags(1)
            )
        }
        // Every case, including a skipped group, returns Unit.
        return Unit
    }
}
