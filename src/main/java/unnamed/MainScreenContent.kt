/*
 * Renders one of three composable bodies chosen by variant, casting the receiver, composer and
 * changed flags inside invoke. Variant 0 draws a centered device-mode chooser: a logo, a title and
 * a subtitle, followed by a mobile card and a TV card. The cards sit in a row when the width is at
 * least 600 dp and are stacked otherwise, and a click reaches onModeSelected through a remembered
 * CallbackAction. Variant 1 lists the installed media sources with the selected one marked, and
 * any other variant draws the header's icon buttons. Every node and group opened on the composer
 * is closed in reverse order before invoke returns.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import com.quavato.plus.data.plugin.MediaKaynak
import com.quavato.plus.data.plugin.MediaSourcePolicy

/**
 * The three Function3 parameters are the receiver scope, the composer and the changed bit flags.
 * Only variant 0 reads receiverScope, casting it to a ConstraintsScope.
 */
class MainScreenContent : Function3<Any?, Any?, Any?, Any?> {
    val variant: Int
    /**
     * These fields change type per variant; for example, platform is a DeviceMode, a ReadableState
     * of sources or a HomeViewModel. A mismatched constructor call therefore fails with
     * ClassCastException only when invoke runs.
     */
    val platform: Any?
    val nowPlayingState: Any?
    val onSelect: Any?
    val tvState: Any?

    constructor(
        platform: DeviceMode,
        nowPlayingState: FocusHandle,
        onSelect: Function1<*, *>,
        tvState: FocusHandle,
    ) {
        // The typed constructor always selects variant 0, whose branch casts the fields back to
        // exactly these types.
        variant = 0
        this.platform = platform
        this.nowPlayingState = nowPlayingState
        this.onSelect = onSelect
        this.tvState = tvState
    }

    constructor(
        platform: Any?,
        nowPlayingState: Any?,
        tvState: WritableState,
        onSelect: ReadableState,
        variant: Int,
    ) {
        // Here the caller picks the variant. Variant 1 expects platform to be the sources state
        // and nowPlayingState a HomeViewModel, while other values expect a HomeViewModel and an
        // action callback in those two places.
        this.variant = variant
        this.platform = platform
        this.nowPlayingState = nowPlayingState
        this.tvState = tvState
        this.onSelect = onSelect
    }

    override fun invoke(receiverScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each remembered callback is rebuilt when rememberedValue() returns this Slots.EMPTY
        // object (compared by identity) or when its inputs changed.
        val emptySlot = Slots.EMPTY
        when (variant) {
            0 -> {
                val mode = platform as DeviceMode
                val mobileFocus = nowPlayingState as FocusHandle
                val onModeSelected = onSelect as Function1<*, *>
                val tvFocus = tvState as FocusHandle
                val scope = receiverScope as ConstraintsScope
                val composer = composerArg as UiComposer
                val changedFlags = changedArg as Int
                val centerAlign = LayoutCallback.CENTER
                // If the bits worth 2 and 4 (mask 6) are both clear, the scope is checked: 4 is
                // or-ed in when composer.changed(scope) is true, and 2 otherwise. Example:
                // changedFlags 16 with an unchanged scope gives 18.
                val dirty =
                    if ((changedFlags and 6) == 0) {
                        changedFlags or (if (composer.changed(scope)) 4 else 2)
                    } else {
                        changedFlags
                    }
                // Mask 0x13 keeps the bits worth 1, 2 and 16, and skipping needs exactly 2 and 16
                // set plus shouldSkip(). Example: dirty 18 may skip, while 20 (scope changed)
                // masks to 16 and recomposes.
                if ((dirty and 0x13) == 18 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val density = scope.density
                    val constraints = scope.constraints
                    // An unbounded width becomes positive infinity, which also counts as wide in
                    // the comparison below.
                    val maxWidthDp =
                        if (ConstraintsUtil.hasBoundedWidth(constraints)) {
                            density.toDp(ConstraintsUtil.maxWidth(constraints))
                        } else {
                            Float.POSITIVE_INFINITY
                        }
                    // Because the test is compareTo(...) >= 0, exactly 600 dp is wide and 599.9 dp
                    // takes the stacked layout.
                    val isWide = maxWidthDp.compareTo(600.0f) >= 0
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val columnModifier =
                        androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c, 20.0f, 16.0f)
                    val columnPolicy = ColumnPolicies.forColumn(Arrangements.CENTER, centerHorizontally, composer, 54)

                    // Outer column node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val constructor = UiNodeOps.CONSTRUCTOR
                    // This node pattern repeats for every layout node here: start a reusable node,
                    // create it when inserting or reuse the existing one otherwise, then set the
                    // measure policy, locals, key hash and modifier. The matching end(true) closes
                    // the node after its children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)

                    // The logo call gets 72 on wide layouts and 60 on narrow ones.
                    CommonUi.logo(null, if (isWide) 72.0f else 60.0f, composer, 0, 1)
                    val logoGap = if (isWide) 16.0f else 10.0f
                    val modifierRoot = EmptyModifier.INSTANCE
                    // The gap under the logo is 16 when wide and 10 when narrow. modifierRoot is
                    // the shared EmptyModifier that every child modifier here starts from.
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, logoGap))
                    // The title uses the HEADLINE color at 30 sp when wide and 24 sp when narrow.
                    // The trailing integers are passed through as given.
                    PlainText.text(
                        "QuavaTo Plus", null, ThemeColors.HEADLINE, UiBasics.sp(if (isWide) 30 else 24), FontWeights.TITLE,
                        null, UiBasics.sp(1), null, 0L, 0, false, 0, 0, null, composer, 12779910, 0, 130898,
                    )
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 4.0f))
                    // The subtitle is MUTED_TEXT at 14 sp when wide or 13 sp when narrow, with
                    // TextAlignment(3).
                    PlainText.text(
                        "Lütfen cihazınıza uygun arayüz deneyimini seçin", null, ColorTokens.MUTED_TEXT,
                        if (isWide) UiBasics.sp(14) else UiBasics.sp(13), null, null, 0L, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, composer, 390, 0, 130546,
                    )
                    // The gap before the cards is larger: 32 when wide and 20 when narrow.
                    UiBasics.spacer(
                        composer,
                        androidx.compose.foundation.layout.c.g(modifierRoot, if (isWide) 32.0f else 20.0f),
                    )

                    // Each branch opens its own replace group with a different key, so the row and
                    // the stack live in separate groups. The second end call after the branch's
                    // node closes that group.
                    if (isWide) {
                        // Wide screens: both cards side by side in a row
                        composer.startReplaceGroup(708904962)
                        // Cards in the row are vertically centered and spaced by
                        // SpacedArrangement(28, true, CENTER).
                        val rowPolicy =
                            RowPolicies.forRow(
                                SpacedArrangement(28.0f, true, centerAlign),
                                Alignments.CENTER_VERTICALLY,
                                composer,
                                54,
                            )
                        // The row node is emitted with the same pattern as the outer column, using
                        // its own key hash and locals and an unchanged modifierRoot.
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentLocals()
                        val rowModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, rowModifier, setModifier)

                        val mobileIcon = Icons.Filled.PhoneAndroid
                        // A card is marked selected only when mode equals its DeviceMode, so mode
                        // selects at most one of the two cards.
                        val mobileSelected = mode == DeviceMode.MOBILE
                        val mobileAccent = ColorTokens.MOBILE_ACCENT
                        val mobileWidth = CardWidth(280.0f)
                        val mobileChanged = composer.changed(onModeSelected)
                        var onMobile = composer.rememberedValue()
                        // The click callback is cached in the composer. A new CallbackAction
                        // wrapping onModeSelected is created and stored only when onModeSelected
                        // changed or the slot is empty.
                        if (mobileChanged || onMobile === emptySlot) {
                            onMobile = CallbackAction(11, onModeSelected)
                            composer.updateRememberedValue(onMobile)
                        }
                        // The mobile card uses the PhoneAndroid icon, MOBILE_ACCENT, a fixed
                        // CardWidth(280) and mobileFocus as its focus handle.
                        AndroidViewUtils.optionCard(
                            mobileIcon,
                            "Mobil / Tablet",
                            "Dokunmatik ekran için optimize edilmiş dikey/yatay arayüz",
                            mobileSelected,
                            mobileAccent,
                            mobileWidth,
                            mobileFocus,
                            onMobile as Function0<*>,
                            composer,
                            1794480,
                        )
                        // The TV card takes its icon from PlayerOverlayKt.getUiState().
                        val tvIcon = PlayerOverlayKt.getUiState()
                        val tvSelected = mode == DeviceMode.TV
                        val tvAccent = ColorTokens.TV_ACCENT
                        val tvWidth = CardWidth(280.0f)
                        // onModeSelected is checked again so the TV card keeps its own remembered
                        // CallbackAction, separate from the mobile one.
                        val tvChanged = composer.changed(onModeSelected)
                        var onTv = composer.rememberedValue()
                        if (tvChanged || onTv === emptySlot) {
                            onTv = CallbackAction(12, onModeSelected)
                            composer.updateRememberedValue(onTv)
                        }
                        AndroidViewUtils.optionCard(
                            tvIcon,
                            "Android TV / Google TV",
                            "Kumanda (D-Pad) yön tuşları için 10-Foot Leanback arayüzü",
                            tvSelected,
                            tvAccent,
                            tvWidth,
                            tvFocus,
                            onTv as Function0<*>,
                            composer,
                            1794480,
                        )
                        // Closes the row node, then the replace group, reversing the order in
                        // which they were started.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // Narrow screens: cards stacked in a column
                        composer.startReplaceGroup(710228197)
                        // The narrow layout stacks the cards with SpacedArrangement(16, true,
                        // CENTER), horizontally centered like the outer column.
                        val stackArrangement = SpacedArrangement(16.0f, true, centerAlign)
                        val stackModifier = androidx.compose.foundation.layout.c.e(modifierRoot, 0.92f)
                        val stackPolicy = ColumnPolicies.forColumn(stackArrangement, centerHorizontally, composer, 54)
                        val stackKeyHash = composer.compoundKeyHash
                        val stackLocals = composer.currentLocals()
                        val stackMaterialized = ModifierMaterializer.materialize(composer, stackModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, stackPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, stackLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != stackKeyHash) {
                            CompositeKeys.update(stackKeyHash, composer, stackKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, stackMaterialized, setModifier)

                        val mobileIcon = Icons.Filled.PhoneAndroid
                        val mobileSelected = mode == DeviceMode.MOBILE
                        val mobileAccent = ColorTokens.MOBILE_ACCENT
                        val mobileChanged = composer.changed(onModeSelected)
                        var onMobile = composer.rememberedValue()
                        if (mobileChanged || onMobile === emptySlot) {
                            onMobile = CallbackAction(13, onModeSelected)
                            composer.updateRememberedValue(onMobile)
                        }
                        // The stacked cards pass null where the row passes CardWidth(280).
                        AndroidViewUtils.optionCard(
                            mobileIcon,
                            "Mobil / Tablet",
                            "Dokunmatik ekran için optimize edilmiş dikey/yatay arayüz",
                            mobileSelected,
                            mobileAccent,
                            null,
                            mobileFocus,
                            onMobile as Function0<*>,
                            composer,
                            1794480,
                        )
                        val tvIcon = PlayerOverlayKt.getUiState()
                        val tvSelected = mode == DeviceMode.TV
                        val tvAccent = ColorTokens.TV_ACCENT
                        val tvChanged = composer.changed(onModeSelected)
                        var onTv = composer.rememberedValue()
                        if (tvChanged || onTv === emptySlot) {
                            onTv = CallbackAction(14, onModeSelected)
                            composer.updateRememberedValue(onTv)
                        }
                        AndroidViewUtils.optionCard(
                            tvIcon,
                            "Android TV / Google TV",
                            "Kumanda (D-Pad) yön tuşları için 10-Foot Leanback arayüzü",
                            tvSelected,
                            tvAccent,
                            null,
                            tvFocus,
                            onTv as Function0<*>,
                            composer,
                            1794480,
                        )
                        // Same closing order as the wide branch: the node first, then the replace
                        // group.
                        composer.end(true)
                        composer.end(false)
                    }
                    // Closes the outer column node started above, after either layout branch.
                    composer.end(true)
                }
            }
            // The source list is a section title and a caption, then one sourceItem row per entry
            // in sources, followed by a bottom spacer.
            1 -> {
                val sources = platform as ReadableState
                val viewModel = nowPlayingState as HomeViewModel
                val uiState = tvState as WritableState
                val selectionState = onSelect as WritableState
                val composer = composerArg as UiComposer
                val changedFlags = changedArg as Int
                // Mask 0x11 keeps the bits worth 1 and 16, and only 16 alone, with shouldSkip(),
                // skips. Example: changedFlags 16 may skip, while 17 or 0 always composes.
                if ((changedFlags and 0x11) == 16 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierRoot = EmptyModifier.INSTANCE
                    val columnModifier =
                        androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f),
                            16.0f,
                            0.0f,
                            2,
                        )
                    val start = Alignments.START
                    // The outer column aligns its children to the top and start.
                    val columnPolicy = ColumnPolicies.forColumn(Arrangements.TOP, start, composer, 0)

                    // Outer column node
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val constructor = UiNodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = UiNodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)

                    // The section title uses the SECTION_TITLE color at 16 sp.
                    PlainText.text(
                        "Kurulu Eklentiler", null, ColorTokens.SECTION_TITLE, UiBasics.sp(16), FontWeights.SECTION,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026,
                    )
                    val mutedText = ColorTokens.MUTED_TEXT
                    val captionSize = UiBasics.sp(11)
                    // The caption is MUTED_TEXT at 11 sp, with its own modifier built on
                    // modifierRoot.
                    PlainText.text(
                        "İçerikler seçtiğiniz kaynaktan gelir.",
                        androidx.compose.foundation.layout.a.l(modifierRoot, 0.0f, 2.0f, 0.0f, 10.0f, 5),
                        mutedText, captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0,
                        131056,
                    )

                    // Inner column holding one row per installed source
                    val listModifier = androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f)
                    // Rows in the list are spaced by SpacedArrangement(8, true, CENTER) and
                    // aligned to the start.
                    val listPolicy =
                        ColumnPolicies.forColumn(SpacedArrangement(8.0f, true, LayoutCallback.CENTER), start, composer, 6)
                    val listKeyHash = composer.compoundKeyHash
                    val listLocals = composer.currentLocals()
                    val listMaterialized = ModifierMaterializer.materialize(composer, listModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, listLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        CompositeKeys.update(listKeyHash, composer, listKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, listMaterialized, setModifier)

                    // The loop body sits in one replace group, closed by the end(false) below. An
                    // empty sources list still opens and closes the group, with no rows.
                    composer.startReplaceGroup(-477204951)
                    for (kaynak in sources.value as List<MediaKaynak>) {
                        // Selection is recomputed for each source from uiState's current
                        // selectedSourceId, so a source is marked only when its id matches.
                        val isSelected = kaynak.id == (uiState.value as HomeUiState).selectedSourceId
                        // The non-short-circuit or runs both changedInstance checks on every pass,
                        // even when the first one already reports a change.
                        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(kaynak)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === emptySlot) {
                            // A fresh SourceSelectAction binds viewModel, this source and
                            // selectionState. It is stored and reused until one of the checked
                            // instances changes.
                            onClick = SourceSelectAction(viewModel, kaynak, selectionState, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        SourceViews.sourceItem(kaynak, isSelected, onClick as Function0<*>, composer, 0)
                    }
                    // Closes the loop's replace group, then the inner list node.
                    composer.end(false)
                    composer.end(true)
                    // The spacer of 16 after the list stays inside the outer column, which the
                    // final end(true) closes.
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 16.0f))
                    composer.end(true)
                }
            }
            else -> {
                // Header actions: the fields are cast to the HomeViewModel, the caller's action
                // callback, the UI state and the sources state.
                val viewModel = platform as HomeViewModel
                val onAction = nowPlayingState as Function0<*>
                val uiState = tvState as WritableState
                val sourcesState = onSelect as ReadableState
                val composer = composerArg as UiComposer
                val changedFlags = changedArg as Int
                // Same skip rule as variant 1: of the bits worth 1 and 16, only 16 may be set, and
                // shouldSkip() must also be true.
                if ((changedFlags and 0x11) == 16 && composer.shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // When actionsHidden is true, no buttons are drawn and the else branch opens
                    // an empty group instead. This gives the end(false) at the bottom a group to
                    // close either way.
                    if (!(uiState.value as HomeUiState).actionsHidden) {
                        composer.startReplaceGroup(1794130483)
                        // The search button only shows when the sources allow it
                        if (MediaSourcePolicy.aramaGorunurMu(sourcesState.value as List<MediaKaynak>)) {
                            composer.startReplaceGroup(1794189135)
                            val invalid = composer.changedInstance(viewModel)
                            var onSearch = composer.rememberedValue()
                            if (invalid || onSearch === emptySlot) {
                                onSearch = ViewModelAction(viewModel, 3)
                                composer.updateRememberedValue(onSearch)
                            }
                            IconButtons.iconButton(
                                onSearch as Function0<*>, null, false, null, CommonUi.SEARCH_ICON, composer, 196608, 30,
                            )
                        } else {
                            // This empty group uses the same key as the hidden-actions branch and
                            // keeps the start and end calls balanced with the end(false) that
                            // follows.
                            composer.startReplaceGroup(1780993489)
                        }
                        composer.end(false)
                        // When actions are visible, the reselect button always shows. Its
                        // ViewModelAction(viewModel, 4) is cached like the search callback and
                        // rebuilt only when viewModel changes.
                        val invalid = composer.changedInstance(viewModel)
                        var onReselect = composer.rememberedValue()
                        if (invalid || onReselect === emptySlot) {
                            onReselect = ViewModelAction(viewModel, 4)
                            composer.updateRememberedValue(onReselect)
                        }
                        IconButtons.iconButton(
                            onReselect as Function0<*>, null, false, null, CommonUi.RESELECT_ICON, composer, 196608, 30,
                        )
                        // The action button uses onAction straight from the caller, without
                        // remembering it.
                        IconButtons.iconButton(onAction, null, false, null, CommonUi.ACTION_ICON, composer, 196608, 30)
                    } else {
                        composer.startReplaceGroup(1780993489)
                    }
                    // Closes whichever outer group was opened: the visible-actions group or the
                    // empty one.
                    composer.end(false)
                }
            }
        }
        // Function3 must return a value, so every variant ends by returning Unit.
        return Unit
    }
}
