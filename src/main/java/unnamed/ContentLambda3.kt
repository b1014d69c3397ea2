/*
 * Draws the channel list's top bar through a Compose-style composer, and the branch field picks
 * which part an instance draws. Branch 0 builds the bar. It passes a new instance with branch 1 as
 * the title slot and a ContentLambda5 for the actions. Any other branch draws the title area,
 * which reads isVisible to choose between two layouts: a search field bound to uiState's query, or
 * a row with an icon, a title and an item count. Every instance shares the same viewModel,
 * isVisible and uiState holders, so the value in isVisible at composition time decides which
 * layout is drawn.
 */
package unnamed

class ContentLambda3(
    val viewModel: ChannelListViewModel,
    val isVisible: MutableValue,
    val uiState: ControlsStateHolder,
    val branch: Int
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        when (branch) {
            0 -> {
                // Top bar: title area (branch 1 of this lambda) plus the action buttons
                val ui = composer as UiComposer
                // When the low two bits of changed equal 2 and the composer reports that it may
                // skip, the whole group is skipped and nothing is emitted; otherwise the full bar
                // is built.
                if (((changed as Int) and 3) == 2 && ui.getSkipping()) {
                    ui.skipToGroupEnd()
                } else {
                    // The bar colors come from the palette background and onBackground values.
                    val barColors = TopBarDefaults.topBarColors(Palette.barBackground, 0L, Palette.onBackground, ui, 22)
                    // The title slot is a new instance with the same three holders and branch 1,
                    // so it re-enters invoke and takes the else path below; each numeric key given
                    // to remember identifies one stored lambda, so the keys must stay distinct.
                    TopBars.topBar(
                        ComposableLambdas.remember(-1666061276, ContentLambda3(viewModel, isVisible, uiState, 1), ui),
                        null, null,
                        ComposableLambdas.remember(31732441, ContentLambda5(0, viewModel, isVisible), ui),
                        0.0f, null, barColors, ui, 3078, 182
                    )
                }
                return Unit
            }
            else -> {
                val ui = composer as UiComposer
                // Uses the same skip rule as branch 0: the low two bits of changed equal to 2,
                // plus a skipping composer, means nothing is redrawn.
                if (((changed as Int) and 3) == 2 && ui.getSkipping()) {
                    ui.skipToGroupEnd()
                } else {
                    // This cast assumes isVisible holds a Boolean; any other value throws
                    // ClassCastException here.
                    val visible = isVisible.value as Boolean
                    val modifierRoot = ModifierRoot.INSTANCE
                    if (visible) {
                        // Search field replaces the title while search is active
                        ui.startReplaceGroup(-989301538)
                        // The field shows the current query from uiState, which must hold a
                        // ChannelListUiState or the cast fails.
                        val query = (uiState.value as ChannelListUiState).query
                        val accent = Palette.accent
                        val highlight = ExtraColors.highlight
                        val fieldBackground = Palette.fieldBackground
                        val textColor = Palette.onBackground
                        val fieldColors = UiDefaults.textFieldColors(
                            textColor, textColor, 0L, fieldBackground, fieldBackground, 0L, 0L,
                            accent, highlight, 0L, 0L, ui, 2147477452
                        )
                        val shape = ShapeFactory.rounded(16.0f)
                        val paddedModifier = androidx.compose.foundation.layout.a.l(
                            androidx.compose.foundation.layout.c.i(
                                androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f), 56.0f, 0.0f, 2
                            ),
                            0.0f, 0.0f, 8.0f, 0.0f, 11
                        )
                        val focused = isVisible.value as Boolean
                        val element = ToggleElement(0, focused)
                        val fieldModifier = Modifiers.withElement(paddedModifier, ModifierDebug.NONE, element)
                        // The query callback is kept in the composer's remembered slot. It is
                        // rebuilt only when the viewModel instance differs from the last
                        // composition or the slot is still empty, so otherwise each recomposition
                        // reuses the same SearchCallbacks object.
                        val viewModelChanged = ui.changedInstance(viewModel)
                        var onQueryChange = ui.rememberedValue()
                        if (viewModelChanged || onQueryChange === RememberSentinel.EMPTY) {
                            onQueryChange = SearchCallbacks(viewModel, 0)
                            ui.updateRememberedValue(onQueryChange)
                        }
                        // The trailing slot is a remembered SearchFieldIcon tied to viewModel and
                        // isVisible, while the placeholder and leading icon come from shared
                        // SearchFieldSlots values; the field gets the rounded shape and the colors
                        // built above.
                        @Suppress("UNCHECKED_CAST")
                        TextFields.outlinedField(
                            query, onQueryChange as Function1<String, Unit>, fieldModifier, false, null, null,
                            SearchFieldSlots.placeholder, SearchFieldSlots.leadingIcon,
                            ComposableLambdas.remember(855586386, SearchFieldIcon(viewModel, isVisible), ui),
                            null, null, null, true, 0, 0, shape, fieldColors, ui,
                            918552576, 12582912, 1965176
                        )
                        // Closes the replace group opened for the search branch, so each branch
                        // keeps its own group key.
                        ui.endGroup(false)
                    } else {
                        // App icon, title and total item count
                        ui.startReplaceGroup(-987472507)
                        val centerVertically = UiDefaults.centerVertically
                        // The row and the column are emitted as raw layout nodes. Each is started
                        // as a reusable node, created only while the composer is inserting and
                        // reused otherwise, and then its measure policy, locals, key hash and
                        // modifier are written in that order.
                        val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, ui, 48)
                        val rowKeyHash = ui.compoundKeyHash
                        val rowLocals = ui.currentLocalMap()
                        val rowModifier = Modifiers.materialize(ui, modifierRoot)
                        val factory = NodeOps.constructor
                        ui.startReusableNode()
                        if (ui.inserting) {
                            ui.createNode(factory)
                        } else {
                            ui.useNode()
                        }
                        val setMeasurePolicy = NodeOps.setMeasurePolicy
                        Updaters.set(ui, rowPolicy, setMeasurePolicy)
                        val setLocals = NodeOps.setLocals
                        Updaters.set(ui, rowLocals, setLocals)
                        val setKeyHash = NodeOps.setCompositeKeyHash
                        // The key hash is written only on first insertion or when the stored value
                        // differs from the current compound key hash, which avoids an update on
                        // every recomposition.
                        if (ui.inserting || ui.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, ui, rowKeyHash, setKeyHash)
                        }
                        val setModifier = NodeOps.setModifier
                        Updaters.set(ui, rowModifier, setModifier)
                        // The icon, a spacer and the text column follow inside the row, in that
                        // order.
                        BrandIcon.content(null, 38.0f, ui, 48, 1)
                        LayoutUtils.spacer(ui, androidx.compose.foundation.layout.c.p(modifierRoot, 10.0f))
                        val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, UiDefaults.start, ui, 0)
                        val columnKeyHash = ui.compoundKeyHash
                        val columnLocals = ui.currentLocalMap()
                        val columnModifier = Modifiers.materialize(ui, modifierRoot)
                        ui.startReusableNode()
                        if (ui.inserting) {
                            ui.createNode(factory)
                        } else {
                            ui.useNode()
                        }
                        Updaters.set(ui, columnPolicy, setMeasurePolicy)
                        Updaters.set(ui, columnLocals, setLocals)
                        if (ui.inserting || ui.rememberedValue() != columnKeyHash) {
                            ComposeHelpers.updateKeyHash(columnKeyHash, ui, columnKeyHash, setKeyHash)
                        }
                        Updaters.set(ui, columnModifier, setModifier)
                        val titleWeight = FontWeights.title
                        TextRenderer.text(
                            "QuavaTo Plus", null, 0L, LayoutUtils.sp(18), titleWeight, null,
                            LayoutUtils.spFraction(0.5), null, 0L, 0, false, 0, 0, null, ui,
                            12782598, 0, 130902
                        )
                        // The count line adds both lists: with 3 primary and 2 secondary items it
                        // shows 5 followed by the label text.
                        val size = (uiState.value as ChannelListUiState).primaryItems.size
                        TextRenderer.text(
                            "${(uiState.value as ChannelListUiState).secondaryItems.size + size} \u0130\u00e7erik",
                            null, Palette.mutedText, LayoutUtils.sp(11), null, null, 0L, null, 0L, 0, false,
                            0, 0, null, ui, 3456, 0, 131058
                        )
                        // This call runs after both texts, so they are emitted inside the column
                        // before the nodes are closed.
                        ComposeHelpers.endNodes(ui, true, true, false)
                    }
                }
                return Unit
            }
        }
    }

}
