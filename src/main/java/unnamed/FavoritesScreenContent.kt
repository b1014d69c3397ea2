/*
 * Renders one of two composable bodies chosen by caseId, which each constructor fixes at 0 or 1:
 * the first constructor feeds a text form with two buttons, the second a reorderable grid. Each
 * constructor fills the state field and the five capture fields in a different order, and invoke
 * casts them back to the types its branch expects, so each value must stay in the slot its branch
 * reads. Each branch emits layout nodes on the UiComposer passed as p2. It pairs every
 * startReusableNode with endGroup(true) and every startReplaceGroup with endGroup(false), and it
 * caches its callbacks through rememberedValue.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement

/**
 * Composable content: case 0 is the text entry form with its two buttons,
 * case 1 the favourites grid (or its empty state).
 */
class FavoritesScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors. 0 selects the form branch of invoke, and any other value falls
     * to the else branch, which draws the grid.
     */
    val caseId: Int
    /**
     * In case 0 this holds the form text, read as a String. In case 1 it holds the favourites,
     * read as a List, to choose between the empty state and the grid and to decide whether the
     * reorder hint shows.
     */
    val state: MutableObservableValue
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(state: MutableObservableValue, viewModel: LocalSyncViewModel, preferences: LocalPreferencesManager, firebaseAuth: MutableObservableValue, syncEnabled: MutableObservableValue, lastSyncTime: MutableObservableValue) {
        // Whatever their names suggest, the third parameter is later read as the observable
        // holding a UiStateSnapshot. The fourth and fifth are the observables handed to the
        // primary and secondary button actions.
        caseId = 0
        this.state = state
        fourthCapture = viewModel
        fifthCapture = preferences
        firstCapture = firebaseAuth
        secondCapture = syncEnabled
        thirdCapture = lastSyncTime
    }

    constructor(channels: MutableObservableValue, listState: ChannelReorderController, dragHandler: List<*>, haptic: GridScrollState, scope: Function1<*, *>, onClose: ReorderCallbacks) {
        // By type, the captures are the reorder controller, the item list given to the grid, the
        // grid's scroll state, a Function1 and the reorder callbacks. Invoke reads them back in
        // that slot order.
        caseId = 1
        state = channels
        firstCapture = listState
        secondCapture = dragHandler
        thirdCapture = haptic
        fourthCapture = scope
        fifthCapture = onClose
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is the marker rememberedValue returns for a slot not yet written. Every cache below
        // compares against it with === to decide whether to build its lambda.
        val emptySlot = SlotMarkers.empty
        when (caseId) {
            0 -> {
                val viewModel = fourthCapture as LocalSyncViewModel
                val preferences = fifthCapture as LocalPreferencesManager
                val uiState: ObservableValue = firstCapture as MutableObservableValue
                val primaryState = secondCapture as MutableObservableValue
                val secondaryState = thirdCapture as MutableObservableValue
                // Case 0 ignores p1 and p3 and never checks whether it may skip, so its body runs
                // in full on every invocation, unlike case 1.
                val composer = p2 as UiComposer
                val modifier = EmptyModifier.instance
                val columnModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                val alignment = SharedCallback.spacingAlignment
                // The column's children are spaced 10 apart, and the button row below uses 8.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(10.0f, true, alignment), LayoutDefaults.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnMaterialized = ModifierUtils.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                // Emit the layout node of the column
                composer.startReusableNode()
                // A new node is created only while the composer is inserting. Otherwise the
                // existing node is taken up again and the setters below run on it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on first insertion or when the value read from the
                // slot differs from the current compoundKeyHash, so an unchanged hash triggers no
                // update.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashUpdater.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                val accent = AccentColors.primary
                ModifierUtils.divider(null, 0.0f, accent, composer, 384, 3)
                val value = state.value as String
                val keyboard = KeyboardConfig(5, 0, 123)
                val containerTone = AppColors.containerTone
                val mutedTone = AppColors.mutedTone
                val textColor = AppColors.textPrimary
                val colors = LayoutDefaults.textFieldColors(textColor, textColor, 0L, 0L, 0L, 0L, 0L, containerTone, accent, containerTone, mutedTone, composer, 2122311676)
                val fieldModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                // rememberedValue takes no key, so these caches rely on being read in the same
                // order on every pass. The field's callback is built once over state and then
                // reused.
                var onValueChange = composer.rememberedValue()
                if (onValueChange === emptySlot) {
                    onValueChange = StateUpdateLambda(state, 1)
                    composer.updateRememberedValue(onValueChange)
                }
                TextFields.outlinedField(value, onValueChange as Function1<Any?, Unit>, fieldModifier, false, null, SharedContent.fieldPlaceholder, null, null, null, null, keyboard, null, true, 0, 0,
                    null, colors, composer, 1573296, 12779520, 4030392)
                val rowModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, alignment), LayoutDefaults.centerVertically, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierUtils.materialize(composer, rowModifier)
                // Emit the layout node of the button row
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashUpdater.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // For example, text of two spaces is blank, so the button stays disabled even when
                // not loading. Text "a" with isLoading false enables it.
                val primaryEnabled = !(uiState.value as UiStateSnapshot).isLoading && !(state.value as String).isBlank()
                val rowScope = RowScopeImpl.instance
                val primaryModifier = rowScope.weight(modifier, 1.0f, true)
                // Only the viewModel instance is checked for change. The state and primaryState
                // captured when the action was first built stay in the cached action.
                val viewModelChanged = composer.changedInstance(viewModel)
                var primaryAction = composer.rememberedValue()
                if (viewModelChanged || primaryAction === emptySlot) {
                    primaryAction = PrimaryAction(viewModel, state, primaryState)
                    composer.updateRememberedValue(primaryAction)
                }
                UiKit.button(primaryAction as () -> Unit, primaryModifier, primaryEnabled, true, 0L, null, null, null, SharedContent.primaryButtonContent, composer, 100666368, 240)
                // This evaluates the same condition as primaryEnabled at the same moment, so both
                // buttons are enabled or disabled together.
                val secondaryEnabled = !(uiState.value as UiStateSnapshot).isLoading && !(state.value as String).isBlank()
                val secondaryModifier = rowScope.weight(modifier, 1.0f, true)
                // The secondary action captures preferences and secondaryState, and it is rebuilt
                // only on first composition or when a different preferences instance arrives.
                val preferencesChanged = composer.changedInstance(preferences)
                var secondaryAction = composer.rememberedValue()
                if (preferencesChanged || secondaryAction === emptySlot) {
                    secondaryAction = SecondaryAction(preferences, secondaryState, 0)
                    composer.updateRememberedValue(secondaryAction)
                }
                UiKit.button(secondaryAction as () -> Unit, secondaryModifier, secondaryEnabled, false, 0L, null, null, null, SharedContent.secondaryButtonContent, composer, 100666368, 240)
                // The first call closes the row node and the second the column node, in reverse of
                // the order they were opened.
                composer.endGroup(true)
                composer.endGroup(true)
                return Unit
            }
            else -> {
                val controller = firstCapture as ChannelReorderController
                val list = secondCapture as List<*>
                val gridState = thirdCapture as GridScrollState
                val function = fourthCapture as Function1<*, *>
                val callbacks = fifthCapture as ReorderCallbacks
                // In case 1, p1 carries the padding for the surrounding box, p2 the composer and
                // p3 the caller's changed flags.
                val padding = p1 as PaddingSpec
                val composer = p2 as UiComposer
                val changed = p3 as Int
                val alignment = SharedCallback.spacingAlignment
                // When changed has neither bit 2 nor bit 4 set, the padding is compared here and
                // its result is ORed in: 4 if it changed, 2 if not. For example, changed 16 with
                // unchanged padding gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // The body is skipped only when dirty masked with 0x13 is exactly 18 and the
                // composer allows skipping. Dirty 18 qualifies. Dirty 20 masks to 16 and dirty 19
                // masks to 19, so both recompose.
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This one FillElement is reused for the box modifier and for whichever inner
                    // column is emitted.
                    val fill: FillElement = androidx.compose.foundation.layout.c.c
                    val boxModifier = androidx.compose.foundation.layout.a.g(fill, padding)
                    val boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierUtils.materialize(composer, boxModifier)
                    val factory = NodeSetters.factory
                    // Emit the layout node of the surrounding box
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // Emptiness and the hint's item count come from state, whereas the grid's
                    // items come from the list captured at construction.
                    val empty = (state.value as List<*>).isEmpty()
                    val modifier = EmptyModifier.instance
                    if (empty) {
                        // Each branch opens a replace group under its own key, and the
                        // endGroup(false) at the end of that branch closes it.
                        composer.startReplaceGroup(1582338815)
                        val centerHorizontally = LayoutDefaults.centerHorizontally
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocals()
                        val columnMaterialized = ModifierUtils.materialize(composer, fill)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            KeyHashUpdater.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, columnMaterialized, setModifier)
                        val icon = AppIcons.emptyStateIcon()
                        val secondaryColor = AppColors.textSecondary
                        // The icon uses the secondary text colour at alpha 0.4, the same colour
                        // the hint below uses unfaded.
                        val iconTint = ColorMath.withAlpha(0.4f, secondaryColor)
                        IconView.icon(icon, null, androidx.compose.foundation.layout.c.m(modifier, 64.0f), iconTint, composer, 3504, 0)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 16.0f))
                        // Heading and hint are fixed strings passed directly to Texts.text, not
                        // looked up from resources.
                        Texts.text("Hen\u00fcz favori kanal eklemediniz.", null, AppColors.textPrimary, LayoutHelpers.sp(16), FontWeights.titleWeight, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 4.0f))
                        val hintSize = LayoutHelpers.sp(13)
                        Texts.text("Kanallar\u0131n \u00fczerindeki y\u0131ld\u0131z simgesine basarak ekleyebilirsiniz.",
                            androidx.compose.foundation.layout.a.j(modifier, 36.0f, 0.0f, 2), secondaryColor, hintSize, null, null, 0L,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3510, 0, 130544)
                        composer.endGroup(true)
                        // This closes the empty-state column node, then the replace group opened
                        // for this branch.
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1584565204)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, LayoutDefaults.start, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocals()
                        val columnMaterialized = ModifierUtils.materialize(composer, fill)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            KeyHashUpdater.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, columnMaterialized, setModifier)
                        // The reorder hint only makes sense with more than one favourite
                        if ((state.value as List<*>).size > 1) {
                            composer.startReplaceGroup(417743691)
                            val hintColor = AppColors.textSecondary
                            val hintSize = LayoutHelpers.sp(12)
                            Texts.text("S\u0131ralamak i\u00e7in karta bas\u0131l\u0131 tutup s\u00fcr\u00fckleyin",
                                androidx.compose.foundation.layout.a.l(modifier, 16.0f, 4.0f, 16.0f, 0.0f, 8), hintColor, hintSize,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056)
                        } else {
                            // With zero or one item, this branch still opens a group under a
                            // different key, so the endGroup(false) after the if always has a
                            // matching start.
                            composer.startReplaceGroup(411935562)
                        }
                        composer.endGroup(false)
                        val columns = AdaptiveColumns(150.0f)
                        val contentPadding = FixedPadding(16.0f, 16.0f, 16.0f, 16.0f)
                        val verticalSpacing = SpacedArrangement(12.0f, true, alignment)
                        val horizontalSpacing = SpacedArrangement(12.0f, true, alignment)
                        // The position tracker is kept across passes and rebuilt only on first
                        // composition or when a different controller instance is passed.
                        val controllerChanged = composer.changedInstance(controller)
                        var tracker = composer.rememberedValue()
                        if (controllerChanged || tracker === emptySlot) {
                            tracker = PositionTracker(controller, 0)
                            composer.updateRememberedValue(tracker)
                        }
                        // The fill modifier, wrapped with the tracker, is made reorderable against
                        // the same controller and list that the grid content captures.
                        val gridModifier = ModifierUtils.reorderable(androidx.compose.ui.layout.a.d(fill, tracker as Function1<Any?, Unit>), controller, list, false, composer, 0,
                            12)
                        // Using or instead of || evaluates all four change checks on every pass,
                        // so a true result from an earlier check never stops a later one from
                        // running.
                        val contentChanged = composer.changedInstance(list) or composer.changedInstance(controller) or composer.changed(function) or composer.changedInstance(callbacks)
                        var content = composer.rememberedValue()
                        if (contentChanged || content === emptySlot) {
                            // The content lambda captures list, controller, function and
                            // callbacks, so a change in any one of them rebuilds it.
                            val gridContent = GridContentLambda(1, list, controller, function, callbacks)
                            composer.updateRememberedValue(gridContent)
                            content = gridContent
                        }
                        UiKit.grid(columns, gridModifier, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false, content as Function1<Any?, Unit>, composer, 1772544, 400)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    // This closes the surrounding box node in both the empty and the grid case.
                    composer.endGroup(true)
                }
                // The skip path also ends here, returning Unit without emitting any node.
                return Unit
            }
        }
    }
}
