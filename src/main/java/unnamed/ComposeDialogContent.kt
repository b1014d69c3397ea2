/*
 * Packs four different composable calls into one Function2 object: each constructor stores its
 * arguments in the same nine Any? slots under its own layout and fixes size, and invoke casts the
 * slots back according to size. Variants 0 and 1 emit their layout node by node on the composer
 * argument, remembering the list content or a key handler across recompositions. Variants 2 and 3
 * hand everything to ChannelScreenComponents.channelListScreen or MediaScreens.MediaSearchScreen.
 * A slot's meaning depends on which constructor filled it, so reading a field without checking
 * size gives a value of another type.
 */
package unnamed

import com.quavato.plus.data.model.Duyuru
import com.quavato.plus.data.model.DuyuruPolicy
import com.quavato.plus.data.model.SubtitleItem
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by several dialogs and screens. [size] selects what [invoke] renders:
 * 0 the audio and subtitle selection, 1 the announcement (duyuru) dialog,
 * 2 the channel list screen and 3 the media search screen.
 */
class ComposeDialogContent : Function2<ex, Int, Unit> {

    /**
     * Set once by whichever constructor ran and never changed afterwards; invoke's when branches
     * on it, and any value other than 0, 1 or 2 falls to the media search branch.
     */
    @JvmField
    val size: Int

    /**
     * Holds the Dimensions for variants 0 and 1, the ChannelsViewModel for 2 and the TvEpgState
     * for 3; invoke casts it back by size.
     */
    @JvmField
    val dimensions: Any?

    @JvmField
    val tracks: Any?

    @JvmField
    val onClose: () -> Unit

    /**
     * Like the other Any? slots, this one takes a different argument per constructor: the subtitle
     * list in 0, the vg2 value in 1, onPlay in 2 and onSelect in 3, so its name fits only variant
     * 0; onClose likewise holds onClose, onDismiss, onSearch or onBack.
     */
    @JvmField
    val subtitleTracks: Any?

    @JvmField
    val language: Any?

    @JvmField
    val onAudioSelect: Any?

    @JvmField
    val onSubtitleSelect: Any?

    @JvmField
    val item: Any?

    @JvmField
    val focusRequester: Any?

    constructor(viewModel: Dimensions, tracks: List<*>?, onClose: () -> Unit, language: String?,
                onAudioSelect: Function1<*, *>?, item: SubtitleItem?,
                onSubtitleSelect: Function1<*, *>?, subtitleTracks: List<*>?,
                focusRequester: nm0?) {
        // Variant 0 keeps every argument in its namesake slot; the nullable ones are passed on
        // unchanged, nulls included, to the track list content.
        this.size = 0
        this.dimensions = viewModel
        this.tracks = tracks
        this.onClose = onClose
        this.language = language
        this.onAudioSelect = onAudioSelect
        this.item = item
        this.onSubtitleSelect = onSubtitleSelect
        this.subtitleTracks = subtitleTracks
        this.focusRequester = focusRequester
    }

    constructor(viewModel: CoroutineScope, tracks: vg2, dimensions: Dimensions, duyuru: Duyuru,
                sub: String?, onSelect: String?, onDismiss: () -> Unit, onConfirm: () -> Unit,
                focusRequester: nm0?) {
        // Variant 1 stores its arguments crosswise: the scope goes to tracks, the vg2 value to
        // subtitleTracks, the Duyuru to onAudioSelect, onConfirm to item, while sub and onSelect
        // become the notice text and the confirm-button label through language and
        // onSubtitleSelect.
        this.size = 1
        this.tracks = viewModel
        this.subtitleTracks = tracks
        this.dimensions = dimensions
        this.onAudioSelect = duyuru
        this.language = sub
        this.onSubtitleSelect = onSelect
        this.onClose = onDismiss
        this.item = onConfirm
        this.focusRequester = focusRequester
    }

    constructor(viewModel: ChannelsViewModel, onBack: Function2<*, *, *>, onSearch: () -> Unit, onPlay: () -> Unit,
                onFavorite: () -> Unit, onRefresh: () -> Unit, onSettings: () -> Unit, onHome: () -> Unit,
                onRetry: () -> Unit, size: Int) {
        // Variant 2 spreads its callbacks over the slots in parameter order, with onSearch landing
        // in onClose; invoke passes onClose straight through as the third argument of
        // channelListScreen.
        this.size = 2
        this.dimensions = viewModel
        this.tracks = onBack
        this.onClose = onSearch
        this.subtitleTracks = onPlay
        this.language = onFavorite
        this.onAudioSelect = onRefresh
        this.onSubtitleSelect = onSettings
        this.item = onHome
        this.focusRequester = onRetry
    }

    constructor(viewModel: TvEpgState, onBack: () -> Unit, onSearch: Function7<*, *, *, *, *, *, *, *>,
                onSelect: Function9<*, *, *, *, *, *, *, *, *, *>, onClear: () -> Unit, onRetry: () -> Unit,
                onClose: () -> Unit, onSource: () -> Unit, onPlay: () -> Unit, size: Int) {
        // Variant 3 puts onBack in onClose and onSearch in tracks; invoke later passes onClose
        // before onSearch, so the screen receives the callbacks in this constructor's parameter
        // order.
        this.size = 3
        this.dimensions = viewModel
        this.onClose = onBack
        this.tracks = onSearch
        this.subtitleTracks = onSelect
        this.language = onClear
        this.onAudioSelect = onRetry
        this.onSubtitleSelect = onClose
        this.item = onSource
        this.focusRequester = onPlay
    }

    /**
     * Variants 0 and 1 test duration's low two bits together with isSkipping before drawing, while
     * variants 2 and 3 forward the composer and a value from ComposeFlags.updateChangedFlags to
     * their screen without a check of their own.
     */
    override operator fun invoke(fragment: ex, duration: Int) {
        val top = Arrangements.top
        // Compared by identity with rememberedValue() to tell a slot with nothing stored yet from
        // one that holds a remembered object.
        val empty = ComposerSlots.EMPTY
        // Every modifier chain below starts from this empty modifier, so no modifier from outside
        // enters these layouts.
        val modifier = EmptyModifier.INSTANCE
        when (size) {
            0 -> {
                val viewModel = dimensions as Dimensions
                val audioTracks = tracks as List<*>?
                val selectedLanguage = language as String?
                val onAudio = onAudioSelect as Function1<*, *>?
                val selectedItem = item as SubtitleItem?
                val onSubtitle = onSubtitleSelect as Function1<*, *>?
                val subtitles = subtitleTracks as List<*>?
                val requester = focusRequester as nm0?
                val composer = fragment
                // When the low two bits equal 2 and the composer reports it may skip, nothing is
                // emitted and the composer jumps to the group end, keeping the last output; any
                // other pattern redraws the whole dialog. For example duration 6 has low bits 2
                // and skips if isSkipping() is true, while 5 has low bits 1 and always redraws.
                if (duration and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Card background sized from viewModel's width and height, clipped to 24-unit
                    // rounded corners and given a fixed color.
                    val cardModifier = androidx.compose.foundation.a.b(
                        ShapeModifiers.clip(
                            androidx.compose.foundation.layout.c.i(
                                androidx.compose.foundation.layout.c.e(
                                    androidx.compose.foundation.layout.c.q(modifier, viewModel.width),
                                    0.92f,
                                ),
                                0.0f,
                                viewModel.height,
                                1,
                            ),
                            CornerShapes.rounded(24.0f),
                        ),
                        ComposeUtils.color(4027388186L),
                        ShapeValues.rectangle,
                    )
                    // Border gradient runs from Brand to BrandLight; the 2-unit border uses the
                    // same 24-unit corner shape as the clip, so the stroke lines up with the
                    // rounded background.
                    val gradientColors = listOf(ColorValue(Brand), ColorValue(BrandLight))
                    val paddedCard = androidx.compose.foundation.layout.a.h(
                        ShapeModifiers.borderWithBrush(
                            cardModifier,
                            2.0f,
                            GradientBrush(gradientColors, null, 0L, 9187343241974906880L),
                            CornerShapes.rounded(24.0f),
                        ),
                        24.0f,
                    )

                    // Outer box
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    // Each layout node is emitted in the same order: read the compound key hash
                    // and local map, materialize the modifier, start a reusable node, create or
                    // reuse it, then set measure policy, locals, key hash and modifier. The order
                    // must stay fixed because the composer matches nodes and slots by position
                    // between compositions.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ComposeUtils.materializeModifier(composer, paddedCard)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    // A new node is built from factory only while inserting; otherwise the node
                    // already at this position is taken with useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeNodes.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion or when the stored value differs, so an
                    // unchanged hash costs no setter call on recomposition.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeNodes.set(composer, boxModifier, setModifier)

                    // Column
                    val columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    // The column stacks header, spacer and track list from the top, aligned to the
                    // start.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeOps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, columnMaterialized, setModifier)

                    // Header row: title and close button
                    val headerModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    // spaceBetween pushes the title to the start edge and the close button to the
                    // end edge, both centred vertically.
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, headerPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, headerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        ComposeOps.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, headerMaterialized, setModifier)
                    Texts.text("Ses ve Altyazı Seçimi", null, ColorValue.WHITE, UiExtensions.sp(18), FontWeights.bold, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                    // The close button receives this.onClose as its first argument; dismissing the
                    // dialog is left to whatever that callback does.
                    val closeTint = ComposeUtils.color(4294922834L)
                    val closeModifier = androidx.compose.foundation.layout.c.m(modifier, 40.0f)
                    val closeIcon = DialogLambdas.closeIcon
                    val onCloseClick = this.onClose
                    IconButtons.iconButton(onCloseClick, closeModifier, closeTint, false, false, false, 0.0f, null, false,
                        null, closeIcon, composer, 25008, 1000)
                    // Closes the header row node; the spacer and list that follow are further
                    // children of the column.
                    composer.end(true)
                    UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 14.0f))

                    // Track list
                    val listModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    val listArrangement = SpacedArrangement(8.0f, true, ComposeLambdas.startAlignment)
                    // The checks are joined with non-short-circuit or, so every changed call runs
                    // on each composition and the composer's slot reads stay in the same order.
                    val changed = composer.changedInstance(audioTracks) or composer.changed(onCloseClick) or
                        composer.changed(selectedLanguage) or composer.changed(onAudio) or
                        composer.changed(selectedItem) or composer.changed(onSubtitle) or
                        composer.changedInstance(subtitles)
                    var listContent = composer.rememberedValue()
                    // The list content is rebuilt only when a track list instance, a callback or a
                    // selection changed, or on first composition while the slot still holds EMPTY;
                    // otherwise the remembered object is reused and lazyColumn sees the same
                    // content.
                    if (changed || listContent === empty) {
                        // Captures both track lists, the requester, the close callback and the
                        // current selections, and is handed to lazyColumn cast to Function1.
                        listContent = TrackSelectionContent(audioTracks, subtitles, requester, onCloseClick, selectedLanguage,
                            onAudio, selectedItem, onSubtitle)
                        composer.updateRememberedValue(listContent)
                    }
                    LazyLists.lazyColumn(listModifier, null, null, listArrangement, null, null, false,
                        listContent as Function1<*, *>, composer, 24582, 238)
                    // Closes the column and then the outer box, matching the two nodes still open;
                    // leaving out either end would keep the composer inside a node.
                    composer.end(true)
                    composer.end(true)
                }
            }
            1 -> {
                // Slots are read back in the crosswise layout set by the second constructor; the
                // non-null casts throw ClassCastException if size and slot contents ever disagree.
                val scope = tracks as CoroutineScope
                val scroll = subtitleTracks as vg2
                val viewModel = dimensions as Dimensions
                val duyuru = onAudioSelect as Duyuru
                val noticeText = language as String?
                val confirmText = onSubtitleSelect as String?
                val onConfirm = item as () -> Unit
                val requester = focusRequester as nm0?
                val composer = fragment
                // Same skip rule as variant 0: low bits 2 plus isSkipping() leave the announcement
                // as last drawn.
                if (duration and 3 == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillElement = androidx.compose.foundation.layout.c.c
                    val scrimColor = ColorValue.withAlpha(0.8f, ColorValue.BLACK)
                    val rectangle = ShapeValues.rectangle
                    val scrimModifier = androidx.compose.foundation.a.b(fillElement, scrimColor, rectangle)
                    // The key handler is re-created when the scope instance or the scroll value
                    // changes, so it always refers to the current ones; otherwise the remembered
                    // handler is reused.
                    val changed = composer.changedInstance(scope) or composer.changed(scroll)
                    var keyHandler = composer.rememberedValue()
                    if (changed || keyHandler === empty) {
                        keyHandler = KeyHandlers(2, scope, scroll)
                        composer.updateRememberedValue(keyHandler)
                    }
                    val keyModifier = androidx.compose.ui.input.key.a.b(scrimModifier, keyHandler as Function1<*, *>)

                    // Full-screen scrim box
                    val center = Alignments.center
                    val scrimPolicy = BoxPolicies.measurePolicy(center, false)
                    val scrimKeyHash = composer.compoundKeyHash
                    val scrimLocals = composer.currentLocalMap()
                    val scrimMaterialized = ComposeUtils.materializeModifier(composer, keyModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeNodes.set(composer, scrimPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeNodes.set(composer, scrimLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != scrimKeyHash) {
                        ComposeOps.updateKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeNodes.set(composer, scrimMaterialized, setModifier)

                    // Dialog card column
                    val cardModifier = androidx.compose.foundation.layout.a.i(
                        ShapeModifiers.border(
                            androidx.compose.foundation.a.b(
                                ShapeModifiers.clip(
                                    androidx.compose.foundation.layout.c.e(
                                        androidx.compose.foundation.layout.c.q(
                                            modifier,
                                            (viewModel.width * 1.3f).coerceAtMost(560.0f),
                                        ),
                                        0.92f,
                                    ),
                                    CornerShapes.rounded(24.0f),
                                ),
                                DialogBg,
                                rectangle,
                            ),
                            1.0f,
                            DialogBorder,
                            CornerShapes.rounded(24.0f),
                        ),
                        32.0f,
                        26.0f,
                    )
                    // The card above is viewModel.width times 1.3 wide but capped at 560: a width
                    // of 400 gives 520, a width of 500 gives 650 which is cut to 560. It is
                    // clipped to 24-unit corners, filled with DialogBg and bordered with a 1-unit
                    // DialogBorder in the same shape.
                    val centerHorizontally = Alignments.centerHorizontally
                    // Card children are stacked from the top and centred horizontally: badge,
                    // label, title, message, optional hint and notice, then buttons.
                    val cardPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val cardKeyHash = composer.compoundKeyHash
                    val cardLocals = composer.currentLocalMap()
                    val cardMaterialized = ComposeUtils.materializeModifier(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, cardPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, cardLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        ComposeOps.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, cardMaterialized, setModifier)

                    // Round badge with the announcement icon
                    val badgeSize = androidx.compose.foundation.layout.c.m(modifier, 56.0f)
                    val circle = CornerShapes.circle
                    val badgeClip = ShapeModifiers.clip(badgeSize, circle)
                    val brand = Brand
                    // The badge fill is Brand at 12% alpha and its outline a 1-unit stroke of
                    // Brand at 45%, both using the circle shape so fill and outline coincide.
                    val badgeBackground = androidx.compose.foundation.a.b(badgeClip, ColorValue.withAlpha(0.12f, brand), rectangle)
                    val stroke = UiFactories.borderStroke(1.0f, ColorValue.withAlpha(0.45f, brand))
                    val badgeModifier = ShapeModifiers.borderWithBrush(badgeBackground, stroke.width, stroke.brush, circle)
                    val badgePolicy = BoxPolicies.measurePolicy(center, false)
                    val badgeKeyHash = composer.compoundKeyHash
                    val badgeLocals = composer.currentLocalMap()
                    val badgeMaterialized = ComposeUtils.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, badgePolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, badgeLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        ComposeOps.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, badgeMaterialized, setModifier)
                    IconViews.icon(InfoIcons.announcement(), null, androidx.compose.foundation.layout.c.m(modifier, 28.0f),
                        brand, composer, 432, 0)
                    // Closes the badge box; the label and title that follow are direct children of
                    // the card column.
                    composer.end(true)
                    UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 12.0f))
                    val labelSize = UiExtensions.sp(12)
                    val bold = FontWeights.bold
                    Texts.text("DUYURU", null, brand, labelSize, bold, null, UiExtensions.fractionalSp(2.5), null, 0L, 0,
                        false, 0, 0, null, composer, 12782598, 0, 130898)
                    UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 6.0f))
                    // The title comes from duyuru.baslik and always uses alignment 3, while the
                    // message below picks its alignment from its own text.
                    val baslik = duyuru.baslik
                    val titleColor = BgCard
                    val titleSize = UiExtensions.sp(24)
                    val titleLineHeight = UiExtensions.sp(30)
                    Texts.text(baslik, null, titleColor, titleSize, bold, null, 0L, TextAlignment(3), titleLineHeight, 0,
                        false, 0, 0, null, composer, 199680, 6, 129490)
                    UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 18.0f))

                    // Scrollable message box
                    val bodyModifier = androidx.compose.foundation.layout.a.i(
                        UiExtensions.verticalScroll(
                            androidx.compose.foundation.layout.c.i(
                                androidx.compose.foundation.a.b(
                                    ShapeModifiers.clip(
                                        androidx.compose.foundation.layout.c.e(modifier, 1.0f),
                                        CornerShapes.rounded(16.0f),
                                    ),
                                    ColorValue.withAlpha(0.55f, PanelBase),
                                    rectangle,
                                ),
                                0.0f,
                                200.0f,
                                1,
                            ),
                            scroll,
                        ),
                        22.0f,
                        18.0f,
                    )
                    // The message box shares scroll with the key handler built above and with the
                    // hint check below, so all three read one scroll state.
                    val bodyPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val bodyKeyHash = composer.compoundKeyHash
                    val bodyLocals = composer.currentLocalMap()
                    val bodyMaterialized = ComposeUtils.materializeModifier(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, bodyPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, bodyLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
                        ComposeOps.updateKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, bodyMaterialized, setModifier)
                    // Message text from duyuru.metin, drawn in the button text color at 17 sp with
                    // a 26 sp line height.
                    val metin = duyuru.metin
                    val bodyColor = DialogButtons.textColor
                    val bodySize = UiExtensions.sp(17)
                    val bodyLineHeight = UiExtensions.sp(26)
                    // Text alignment 3 centers the message, 5 aligns it to the start
                    val alignment = if (DuyuruPolicy.metinOrtalanirMi(duyuru.metin)) 3 else 5
                    Texts.text(metin, androidx.compose.foundation.layout.c.e(modifier, 1.0f), bodyColor, bodySize, null,
                        null, 0L, TextAlignment(alignment), bodyLineHeight, 0, false, 0, 0, null, composer, 3504, 6, 129520)
                    // Closes the message box before the hint, so the hint sits below the scrolling
                    // area rather than scrolling with the text.
                    composer.end(true)

                    // Scroll hint, only when the message overflows
                    if (scroll.maxValue > 0) {
                        // Each branch opens a replace group with its own key and the end(false)
                        // after the if closes whichever was opened, so the composer can tell the
                        // branches apart when the message starts or stops overflowing.
                        composer.startReplaceGroup(472432458)
                        UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 8.0f))
                        Texts.text("▲ ▼ ile metni kaydırın", null, HintText, UiExtensions.sp(12), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    } else {
                        // An empty group keeps start and end balanced when no hint is shown.
                        composer.startReplaceGroup(464644607)
                    }
                    composer.end(false)

                    // Optional notice row
                    if (noticeText != null) {
                        // Shown only for a non-null notice text, which is the constructor's sub
                        // argument: a warning icon in ErrorTint and the text at 14 sp on a rounded
                        // ErrorTint background at 12% alpha.
                        composer.startReplaceGroup(472666105)
                        UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 14.0f))
                        val noticeClip = ShapeModifiers.clip(modifier, CornerShapes.rounded(12.0f))
                        val errorTint = ErrorTint
                        val noticeModifier = androidx.compose.foundation.layout.a.i(
                            androidx.compose.foundation.a.b(noticeClip, ColorValue.withAlpha(0.12f, errorTint), rectangle),
                            14.0f,
                            10.0f,
                        )
                        val noticeVertical = Alignments.centerVertically
                        val noticePolicy = RowPolicies.rowMeasurePolicy(
                            SpacedArrangement(8.0f, true, ComposeLambdas.startAlignment), noticeVertical, composer, 54)
                        val noticeKeyHash = composer.compoundKeyHash
                        val noticeLocals = composer.currentLocalMap()
                        val noticeMaterialized = ComposeUtils.materializeModifier(composer, noticeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodes.set(composer, noticePolicy, setMeasurePolicy)
                        ComposeNodes.set(composer, noticeLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != noticeKeyHash) {
                            ComposeOps.updateKeyHash(noticeKeyHash, composer, noticeKeyHash, setKeyHash)
                        }
                        ComposeNodes.set(composer, noticeMaterialized, setModifier)
                        IconViews.icon(UiFactories.warningIcon(), null, androidx.compose.foundation.layout.c.m(modifier, 20.0f),
                            errorTint, composer, 432, 0)
                        Texts.text(noticeText, null, ComposeUtils.color(4294747557L), UiExtensions.sp(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                        // Closes the notice row node; its replace group is closed by the
                        // end(false) after the if.
                        composer.end(true)
                    } else {
                        // Empty group for the no-notice case, closed by the same end(false) as the
                        // filled branch.
                        composer.startReplaceGroup(464644607)
                    }
                    composer.end(false)
                    UiExtensions.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 20.0f))

                    // Button row
                    val buttonsModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                    // Buttons are spaced 16 units apart, centred horizontally as a group and
                    // aligned to the top of the row.
                    val buttonsPolicy = RowPolicies.rowMeasurePolicy(
                        SpacedArrangement(16.0f, true, HorizontalAlign(centerHorizontally, 0)), Alignments.top, composer, 6)
                    val buttonsKeyHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentLocalMap()
                    val buttonsMaterialized = ComposeUtils.materializeModifier(composer, buttonsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(composer, buttonsPolicy, setMeasurePolicy)
                    ComposeNodes.set(composer, buttonsLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        ComposeOps.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, buttonsMaterialized, setModifier)
                    // Every dismiss-style button below calls onClose, which the second constructor
                    // filled from onDismiss.
                    val onDismiss = this.onClose
                    // With a confirm label the row holds two weighted buttons, dismiss at 1 and
                    // confirm at 1.4, so of the width left after the 16-unit gap dismiss gets
                    // 1/2.4 (about 42%) and confirm about 58%; without one a single button calls
                    // onDismiss. Both branches apply !! to requester, so a null focusRequester
                    // throws NullPointerException here.
                    if (confirmText != null) {
                        composer.startReplaceGroup(25756974)
                        val rowScope = RowWeights.INSTANCE
                        DialogButtons.button("Kapat", onDismiss, false, false, rowScope.weight(modifier, 1.0f, true),
                            composer, 390, 8)
                        // The confirm button runs onConfirm, read from the item slot, and is given
                        // the requester together with its 1.4 weight.
                        DialogButtons.button(confirmText, onConfirm, true, true,
                            androidx.compose.ui.focus.a.b(rowScope.weight(modifier, 1.4f, true), requester!!),
                            composer, 3456, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(26129067)
                        // The lone button calls onDismiss, the same callback as the first button
                        // of the two-button layout, and is given the requester.
                        DialogButtons.button("Tamam", onDismiss, true, false,
                            androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.p(modifier, 260.0f), requester!!),
                            composer, 390, 8)
                        composer.end(false)
                    }
                    // One call closing the three nodes still open here: the button row, the card
                    // column and the scrim box.
                    ComposeOps.endNodes(composer, true, true, true)
                }
            }
            2 -> {
                // No skip check here; the slots are cast back to the channel screen's callbacks
                // and fragment is forwarded as its composer.
                val viewModel = dimensions as ChannelsViewModel
                val onBack = tracks as Function2<*, *, *>
                val onPlay = subtitleTracks as () -> Unit
                val onFavorite = language as () -> Unit
                val onRefresh = onAudioSelect as () -> Unit
                val onSettings = onSubtitleSelect as () -> Unit
                val onHome = item as () -> Unit
                val onRetry = focusRequester as () -> Unit
                // duration is not forwarded; the screen receives the value computed from 9
                // instead.
                val changedFlags = ComposeFlags.updateChangedFlags(9)
                ChannelScreenComponents.channelListScreen(viewModel, onBack, onClose, onPlay, onFavorite, onRefresh, onSettings,
                    onHome, onRetry, fragment, changedFlags)
            }
            else -> {
                // Reached for size 3, the only other value a constructor sets; the slots are cast
                // to the search screen's argument types, including a seven- and a nine-argument
                // function.
                val viewModel = dimensions as TvEpgState
                val onSearch = tracks as Function7<*, *, *, *, *, *, *, *>
                val onSelect = subtitleTracks as Function9<*, *, *, *, *, *, *, *, *, *>
                val onClear = language as () -> Unit
                val onRetry = onAudioSelect as () -> Unit
                val onCloseScreen = onSubtitleSelect as () -> Unit
                val onSource = item as () -> Unit
                val onPlay = focusRequester as () -> Unit
                val changedFlags = ComposeFlags.updateChangedFlags(9)
                // onClose, the constructor's onBack, goes second and onCloseScreen, the
                // constructor's onClose, seventh, keeping the constructor's parameter order.
                MediaScreens.MediaSearchScreen(viewModel, onClose, onSearch, onSelect, onClear, onRetry, onCloseScreen,
                    onSource, onPlay, fragment, changedFlags)
            }
        }
    }

}
