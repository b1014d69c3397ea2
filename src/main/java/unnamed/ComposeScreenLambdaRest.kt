/*
 * A two-argument composable lambda whose `caseIndex` picks one of several screen bodies: a
 * list-section delegate, a channel-list title that switches between a search field and a playlist
 * header, a player top app bar, a playback-speed panel, a message-card delegate, and a warning
 * dialog with cancel and delete buttons. `p1` arrives as the composer and `p2` as the changed
 * flags. The hand-built bodies open layout nodes directly through `startNode`, `createNode` or
 * `useNode`, and the `Updaters` setters, so every opened node or group must be closed before its
 * branch returns. Callbacks are cached in composer slots with `rememberedValue` and
 * `updateRememberedValue`, so within a branch the order of those reads must stay the same on every
 * pass. The list icon vector is built lazily and kept in the shared `ButtonIcons.filledList`
 * field.
 */
package unnamed

import android.content.Context
import com.quavato.plus.data.model.M3uList

/**
 * Composable lambda class for compose screen composables; [caseIndex] selects the body that runs.
 */
class ComposeScreenLambdaRest(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps this argument order onto the primary constructor. `function` becomes `fourthCapture`,
     * and `flags` is not kept.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        function: Function<*>?,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstCapture, secondCapture, thirdCapture, function)

    /**
     * `p1` is always the composer and `p2` carries the change flags. Each case casts the four
     * captures to its own types, so a `caseIndex` paired with captures of the wrong types throws
     * at the first cast. Always returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each `rememberedValue()` result below is compared with this marker by identity (`===`),
        // so only the exact marker object counts as an unused slot.
        val emptySlot = CompositionMarkers.empty
        // Shared by every column policy built in this method.
        val topArrangement = Arrangements.top
        // Every modifier chain below starts again from this root, so no chain carries the calls
        // made for another element.
        val modifierRoot = BaseModifier.instance
        // Any value other than 0..5 runs the last branch.
        when (caseIndex) {
            // List section: `p2` is not read here. The flags passed on come from
            // `ChangedFlags.update(3081)`, a fixed constant.
            0 -> {
                val model = firstCapture as ListSectionModel
                val firstCallback = secondCapture as Function1<*, *>
                val secondCallback = thirdCapture as Function1<*, *>
                val options = fourthCapture as ListSectionOptions
                // Unlike the later cases, this one casts `p1` but never casts `p2`, so a non-Int
                // `p2` does not throw here.
                val composer = p1 as UiComposer
                // The callee handles skipping itself, so this case does no check of its own before
                // delegating.
                ListComposables.listSection(model, firstCallback, secondCallback, options, composer, ChangedFlags.update(3081))
            }
            // Channel-list title content. When `searchActive` holds true it shows an outlined
            // search field. When it holds false it shows a row with the list icon, the playlist
            // name and a channel count.
            1 -> {
                val viewModel = firstCapture as ChannelListViewModel
                // Both state values are cast without null checks. A null `searchActive.value`
                // makes the `as Boolean` cast throw, and a value of the wrong type throws at the
                // cast.
                val searchActive: StateHolder = secondCapture as MutableStateHolder
                // The `uiState` value is read fresh in both branches, as the search query in one
                // and as the channel list in the other.
                val uiState: StateHolder = thirdCapture as MutableStateHolder
                // The only nullable capture. A null playlist is handled by the name fallback
                // below.
                val playlist = fourthCapture as M3uList?
                val composer = p1 as UiComposer
                // The two low bits of `p2` equal to 2 mean that no input is marked as changed. If
                // the composer also allows skipping, the last output is kept and nothing in this
                // branch runs.
                if (((p2 as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else if (searchActive.value as Boolean) {
                    // Each branch opens a group with its own key, so switching between search mode
                    // and the header row replaces one subtree with the other. Every `startGroup`
                    // here must be matched by an end before the branch returns.
                    composer.startGroup(1321295904)
                    // The field shows whatever `searchQuery` the current state holds on this pass.
                    // The text value is not stored anywhere in this lambda.
                    val query = (uiState.value as ChannelListUiState).searchQuery
                    val accent = ThemeColors.accent
                    val transparent = ColorValue.transparent
                    val highlight = ThemeColors.highlight
                    val onSurface = ThemeColors.onSurface
                    val fieldColors = UiDefaults.textFieldColors(
                        onSurface, onSurface, 0L, highlight, highlight, 0L, 0L, accent, transparent, 0L, 0L,
                        composer, 2147477452,
                    )
                    // Rounded 16 shape for the search field, passed to `outlinedField` with
                    // `fieldColors`.
                    val shape = CornerShapes.rounded(16.0f)
                    // The calls nest inside out: the root goes through `c.e`, then `c.i`, then
                    // `a.l`. The result is then extended by `withElement` below.
                    val fieldModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c.i(
                            androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f), 56.0f, 0.0f, 2,
                        ),
                        0.0f, 0.0f, 8.0f, 0.0f, 11,
                    )
                    // Reads the search flag again for the modifier element, so the element follows
                    // the current value of the state.
                    val active = searchActive.value as Boolean
                    // A new element is built on every pass with the current flag, so the element
                    // never holds a stale value of `searchActive`.
                    val element = ConditionalElement(0, active)
                    val keyedModifier = ComposeUtils.withElement(fieldModifier, ElementKeys.defaultKey, element)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onQueryChange = composer.rememberedValue()
                    // The callback is rebuilt only when `viewModel` is a different instance or on
                    // first composition, when the slot still holds the empty marker. Otherwise the
                    // stored instance is reused, so the text field sees the same callback across
                    // recompositions.
                    if (viewModelChanged || onQueryChange === emptySlot) {
                        // The stored callback captures only `viewModel`, which matches its single
                        // key above.
                        onQueryChange = ValueCallback(viewModel, 0)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // The placeholder and leading-icon contents are shared singletons. The third
                    // content lambda is obtained through `ComposableLambdas.remember` with a fixed
                    // key and a callback that captures `viewModel` and `searchActive`.
                    TextFields.outlinedField(
                        query, onQueryChange as Function1<*, *>, keyedModifier, false, null, null,
                        ComposableLambdas.placeholderContent, ComposableLambdas.leadingIconContent,
                        ComposableLambdas.remember(-1548591221, ComposableCallback(4, viewModel, searchActive), composer),
                        null, null, null, true, 0, 0, shape, fieldColors, composer,
                        918552576, 12582912, 1965176,
                    )
                    // No node is opened directly in the search branch, so this single non-node end
                    // balances the `startGroup` above.
                    composer.endGroup(false)
                } else {
                    // This key differs from the search branch's key, so toggling `searchActive`
                    // swaps the two subtrees rather than updating one in place.
                    composer.startGroup(1323137924)
                    val centerVertically = UiDefaults.centerVertically
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                    // The key hash, local map and materialized modifier are read before
                    // `startNode`, so they come from the enclosing group. They are written onto
                    // the node once it is created or reused.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ComposeUtils.materialize(composer, modifierRoot)
                    // One factory serves the row, the icon box and the text column in this branch.
                    val nodeFactory = NodeUpdaters.constructor
                    // Opens the header row. Its children are the icon box, a spacer and the text
                    // column, in that order.
                    composer.startNode()
                    // A node is created only while the composer is inserting, which happens on
                    // first composition. Later passes reuse the existing node, and the setters
                    // below then update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The four setters are fetched once and reused for every node of this branch,
                    // in the same order each time: measure policy, local map, key hash, modifier.
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Updaters.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    Updaters.set(composer, rowLocals, setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written when the node is new or when the stored value
                    // differs, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    Updaters.set(composer, rowModifier, setModifier)
                    // The 36-size chain is clipped to `CornerShapes.circle` before `a.b` adds the
                    // accent colour at alpha 0.2 with a rectangle shape.
                    val clipped = ModifierEffects.clip(
                        androidx.compose.foundation.layout.c.m(modifierRoot, 36.0f), CornerShapes.circle,
                    )
                    // The same `accent` value feeds the box background and the icon colour, so the
                    // two change together.
                    val accent = ThemeColors.accent
                    val iconBackground = androidx.compose.foundation.a.b(
                        clipped, ColorValue.withAlpha(0.2f, accent), BasicShapes.rectangle,
                    )
                    // The icon box centres its single child.
                    val boxPolicy = BoxPolicies.measurePolicy(UiDefaults.center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ComposeUtils.materialize(composer, iconBackground)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    Updaters.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, boxModifier, setModifier)
                    // The list icon is built once and cached
                    var listIcon = ButtonIcons.filledList
                    // The first composition that finds the cache empty builds the vector and
                    // stores it on `ButtonIcons.filledList`. Every later call reuses that
                    // instance.
                    if (listIcon == null) {
                        // The builder is named "Filled.List", with a 24 by 24 size and viewport.
                        // The six subpaths that follow trace three 2 by 2 squares from x 3 to 5
                        // and three bars from x 7 to 21, at the rows y 7 to 9, 11 to 13 and 15 to
                        // 17.
                        val builder = VectorBuilder("Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultPathData = VectorDefaults.emptyPath
                        val fill = SolidFill(ColorValue.black)
                        val path = VectorPathBuilder(0)
                        // Traced for the first square: start at (3,13), go 2 right to (5,13), go 2
                        // up to (5,11), go to (3,11), and go 2 down back to (3,13), then close.
                        path.moveTo(3.0f, 13.0f)
                        path.horizontalLineRelative(2.0f)
                        path.verticalLineRelative(-2.0f)
                        path.lineTo(3.0f, 11.0f)
                        path.verticalLineRelative(2.0f)
                        path.close()
                        path.moveTo(3.0f, 17.0f)
                        path.horizontalLineRelative(2.0f)
                        path.verticalLineRelative(-2.0f)
                        path.lineTo(3.0f, 15.0f)
                        path.verticalLineRelative(2.0f)
                        path.close()
                        // The top square adds its right edge with an absolute `lineTo(5, 7)`
                        // instead of a relative vertical line, but it encloses the same 2 by 2
                        // area at y 7 to 9.
                        path.moveTo(3.0f, 9.0f)
                        path.horizontalLineRelative(2.0f)
                        path.lineTo(5.0f, 7.0f)
                        path.lineTo(3.0f, 7.0f)
                        path.verticalLineRelative(2.0f)
                        path.close()
                        path.moveTo(7.0f, 13.0f)
                        path.horizontalLineRelative(14.0f)
                        path.verticalLineRelative(-2.0f)
                        path.lineTo(7.0f, 11.0f)
                        path.verticalLineRelative(2.0f)
                        path.close()
                        path.moveTo(7.0f, 17.0f)
                        path.horizontalLineRelative(14.0f)
                        path.verticalLineRelative(-2.0f)
                        path.lineTo(7.0f, 15.0f)
                        path.verticalLineRelative(2.0f)
                        path.close()
                        // The top bar is traced the other way round: from (7,7) down to (7,9),
                        // then 14 right to (21,9), then up to (21,7) and back to (7,7).
                        path.moveTo(7.0f, 7.0f)
                        path.verticalLineRelative(2.0f)
                        path.horizontalLineRelative(14.0f)
                        path.lineTo(21.0f, 7.0f)
                        path.lineTo(7.0f, 7.0f)
                        path.close()
                        // All six subpaths go into one path with a solid black fill. The colour
                        // passed to `IconViews.icon` below is `accent`.
                        VectorBuilder.addPath(builder, path.nodes, fill)
                        listIcon = builder.build()
                        ButtonIcons.filledList = listIcon
                    }
                    // The 22-size icon sits inside the 36-size box built above.
                    IconViews.icon(
                        listIcon, null, androidx.compose.foundation.layout.c.m(modifierRoot, 22.0f), accent,
                        composer, 3504, 0,
                    )
                    // Closes the icon box. The spacer and column that follow are siblings of the
                    // box inside the row.
                    composer.endGroup(true)
                    // Leaves a gap of 10 between the icon box and the text column inside the row.
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.c.p(modifierRoot, 10.0f))
                    // The column stacks the name above the count, using the top arrangement and
                    // start alignment.
                    val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, UiDefaults.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composer, modifierRoot)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, columnModifier, setModifier)
                    // Falls back to a fixed label when no playlist is captured or the playlist has
                    // no name.
                    val name = playlist?.name ?: "M3U \u00c7alma Listesi"
                    val bold = FontWeights.bold
                    // The name text is given `0L` as its colour, while the count line below gets
                    // `ThemeColors.secondaryText` explicitly.
                    TextViews.text(
                        name, null, 0L, CommonUi.sp(16), bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030,
                    )
                    // The count is built from `channels.size` on every pass. For example, 42
                    // channels give "42 Kanal Listeleniyor", and an empty list gives "0 Kanal
                    // Listeleniyor".
                    TextViews.text(
                        (uiState.value as ChannelListUiState).channels.size.toString() + " Kanal Listeleniyor",
                        null, ThemeColors.secondaryText, CommonUi.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058,
                    )
                    // Closes the column and row opened in this branch and the group started at 84.
                    // Adding a node here requires a matching end.
                    ComposeHelpers.endGroups(composer, true, true, false)
                }
            }
            // Player top app bar. No node is opened here, because `AppBars.topAppBar` receives
            // title and action content as remembered lambdas with fixed keys.
            2 -> {
                val viewModel = firstCapture as PlayerViewModel
                val playerState = secondCapture as MutableStateHolder
                val onBack = thirdCapture as Function0<*>
                // `stateHolder` is handed only to the actions content, together with `viewModel`,
                // `onBack`, `playerState` and the index 2.
                val stateHolder = fourthCapture as StateHolder
                val composer = p1 as UiComposer
                if (((p2 as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar colours are built from `ThemeColors.surface` and
                    // `ThemeColors.onSurface`, with `0L` for the second colour argument.
                    val barColors = AppBarColors.colors(ThemeColors.surface, 0L, ThemeColors.onSurface, composer, 22)
                    // Only the first and fourth content arguments receive lambdas. The two `null`
                    // arguments between them stay empty.
                    AppBars.topAppBar(
                        ComposableLambdas.remember(279144860, PlayerTitleContent(viewModel, playerState), composer),
                        null, null,
                        ComposableLambdas.remember(
                            -1454470511,
                            PlayerActionsContent(viewModel, onBack, playerState, stateHolder, 2),
                            composer,
                        ),
                        0.0f, null, barColors, composer, 3078, 182,
                    )
                }
            }
            // Playback-speed panel. The nesting is: outer box, then a full-width column, then a
            // header row with the title and a close button, then a spacer, then a horizontal list
            // of speeds.
            4 -> {
                // `dialogWidth` and `dialogMaxHeight` from `dimensions` size the panel, so the
                // panel follows whatever window dimensions are captured.
                val dimensions = firstCapture as WindowDimensions
                val playerState = secondCapture as MutableStateHolder
                val controller = thirdCapture as PlayerController
                val focusHandle = fourthCapture as FocusHandle
                val composer = p1 as UiComposer
                if (((p2 as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The calls nest inside out: `c.q` with `dialogWidth`, then `c.e` with 0.92,
                    // then `c.i` with `dialogMaxHeight`. The result is clipped to rounded 24, and
                    // `a.b` then adds a fixed packed colour with a rectangle shape.
                    val panel = androidx.compose.foundation.a.b(
                        ModifierEffects.clip(
                            androidx.compose.foundation.layout.c.i(
                                androidx.compose.foundation.layout.c.e(
                                    androidx.compose.foundation.layout.c.q(modifierRoot, dimensions.dialogWidth), 0.92f,
                                ),
                                0.0f, dimensions.dialogMaxHeight, 1,
                            ),
                            CornerShapes.rounded(24.0f),
                        ),
                        ComposeUtils.colorFromLong(4027388186L), BasicShapes.rectangle,
                    )
                    // The gradient lists `gradientStart` first and `accent` second. The brush also
                    // receives `null` and two fixed Long arguments.
                    val gradientStart = ThemeColors.gradientStart
                    val accent = ThemeColors.accent
                    val gradientColors = listOf(ColorValue(gradientStart), ColorValue(accent))
                    // The same rounded 24 shape is passed to the clip above and to `borderBrush`
                    // here. `a.h` with 24 wraps the bordered chain.
                    val bordered = androidx.compose.foundation.layout.a.h(
                        ModifierEffects.borderBrush(
                            panel, 2.0f, GradientBrush(gradientColors, null, 0L, 9187343241974906880L),
                            CornerShapes.rounded(24.0f),
                        ),
                        24.0f,
                    )
                    // The outer box aligns its content to `topStart`.
                    val boxPolicy = BoxPolicies.measurePolicy(UiDefaults.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ComposeUtils.materialize(composer, bordered)
                    val nodeFactory = NodeUpdaters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    Updaters.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    Updaters.set(composer, boxModifier, setModifier)
                    val columnFill = androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f)
                    val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, UiDefaults.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composer, columnFill)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, columnModifier, setModifier)
                    val headerFill = androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f)
                    // The header row uses `spaceBetween` with vertical centring, so its two
                    // children are the title text and the close button.
                    val headerPolicy = RowPolicies.measurePolicy(
                        Arrangements.spaceBetween, UiDefaults.centerVertically, composer, 54,
                    )
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerModifier = ComposeUtils.materialize(composer, headerFill)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, headerPolicy, setMeasurePolicy)
                    Updaters.set(composer, headerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, headerModifier, setModifier)
                    // The header title is white, size 18 and bold.
                    TextViews.text(
                        "Oynatma H\u0131z\u0131", null, ColorValue.white, CommonUi.sp(18), FontWeights.bold, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026,
                    )
                    // The close action is rebuilt only when a different controller instance is
                    // captured.
                    val controllerChanged = composer.changedInstance(controller)
                    // Slot order in this branch is the close action first and then the list
                    // content. Moving either read would make each one pick up the other's stored
                    // value.
                    var onClose = composer.rememberedValue()
                    if (controllerChanged || onClose === emptySlot) {
                        // The close action captures the controller and the fixed index 23, and
                        // nothing else.
                        onClose = PlayerDialogAction(controller, 23)
                        composer.updateRememberedValue(onClose)
                    }
                    ButtonIcons.iconButton(
                        onClose as Function0<*>, null, false, null, DialogLambdas.closeIcon, composer, 196608, 30,
                    )
                    // Closes the header row. The spacer and list below are placed in the column.
                    composer.endGroup(true)
                    // The spacer is passed 16 through `c.g` and separates the header row from the
                    // list.
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 16.0f))
                    // Scroll so that the current speed is near the start of the list
                    val listState = ListStates.remember(
                        (PlaybackSpeeds.options.indexOf((playerState.value as PlayerUiState).speed) - 2)
                            .coerceAtLeast(0),
                        2, composer,
                    )
                    // The list state above starts at `indexOf(speed) - 2`, clamped at 0. A speed
                    // at index 5 starts the list at 3. A speed at index 1 gives -1 and starts at
                    // 0. A speed missing from `options` gives `indexOf` -1, then -3, and starts at
                    // 0. Items are spaced 8 apart.
                    val spacing = SpacedArrangement(8.0f, true, UiLambda.spacedAlignment)
                    val listModifier = androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f)
                    // The list content is rebuilt when the player state or the controller changes,
                    // so a new current speed is drawn with fresh content.
                    val contentChanged = composer.changed(playerState) or composer.changedInstance(controller)
                    // `changed(playerState)` compares by equality and
                    // `changedInstance(controller)` compares by identity. Either change rebuilds
                    // the content.
                    var content = composer.rememberedValue()
                    if (contentChanged || content === emptySlot) {
                        // `focusHandle` is captured but is not a key. A new handle with the same
                        // `playerState` and `controller` keeps the content, and the handle,
                        // captured earlier.
                        content = SpeedListContent(focusHandle, controller, playerState)
                        composer.updateRememberedValue(content)
                    }
                    // `content` is the remembered builder. A new list content is therefore passed
                    // only after a key change or on first composition.
                    ListComposables.horizontalList(
                        listModifier, listState, null, spacing, null, null, false, content as Function1<*, *>,
                        composer, 24582, 236,
                    )
                    // These two ends close the column and then the outer box, in the reverse of
                    // the order they were opened.
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
            }
            // Message card: like case 0, this case does no skip check and does not read `p2`. The
            // flags come from the constant 439.
            5 -> {
                val title = firstCapture as String
                val message = secondCapture as String
                val actionLabel = thirdCapture as String
                val onDismiss = fourthCapture as Function0<*>
                val composer = p1 as UiComposer
                // The message card receives the captured strings and `onDismiss` without any
                // wrapping.
                MessageComposables.messageCard(title, message, actionLabel, onDismiss, composer, ChangedFlags.update(439))
            }
            else -> {
                // Warning dialog for every `caseIndex` not matched above. Its nesting is an outer
                // box, then a column holding the header row (icon box and title column), a spacer,
                // a notice column, a spacer and the button row.
                val dimensions = firstCapture as WindowDimensions
                // `onCancel` and `onConfirm` go to the buttons as captured, without a remembered
                // wrapper, so each pass passes the current instances.
                val onCancel = secondCapture as Function0<*>
                val focusHandle = thirdCapture as FocusHandle
                val onConfirm = fourthCapture as Function0<*>
                val composer = p1 as UiComposer
                // Kept in a local because the skip check reads it before the body runs.
                val changedFlags = p2 as Int
                // One alignment lambda is shared by the three spaced arrangements of this dialog:
                // the header row, the notice column and the button row.
                val spacedAlignment = UiLambda.spacedAlignment
                if ((changedFlags and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The panel width comes from `c.q` with `dialogWidth` and then `c.e` with
                    // 0.92, clipped to rounded 20. Unlike the speed panel, this chain has no
                    // max-height step.
                    val clipped = ModifierEffects.clip(
                        androidx.compose.foundation.layout.c.e(
                            androidx.compose.foundation.layout.c.q(modifierRoot, dimensions.dialogWidth), 0.92f,
                        ),
                        CornerShapes.rounded(20.0f),
                    )
                    // A fixed packed colour for the panel, passed with a rectangle shape to `a.b`.
                    val panelColor = ComposeUtils.colorFromLong(4279178013L)
                    val rectangle = BasicShapes.rectangle
                    val panel = androidx.compose.foundation.a.b(clipped, panelColor, rectangle)
                    // The danger color is used for the border, the icon background, the icon, the
                    // warning line and the confirm button.
                    val danger = DangerColors.red
                    // A 1.5 border in `danger` at alpha 0.55 uses the same rounded 20 shape as the
                    // clip. `a.h` with 24 wraps the result.
                    val bordered = androidx.compose.foundation.layout.a.h(
                        ModifierEffects.borderColor(
                            panel, 1.5f, ColorValue.withAlpha(0.55f, danger), CornerShapes.rounded(20.0f),
                        ),
                        24.0f,
                    )
                    // The outer box aligns its single column to `topStart`.
                    val boxPolicy = BoxPolicies.measurePolicy(UiDefaults.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ComposeUtils.materialize(composer, bordered)
                    val nodeFactory = NodeUpdaters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Updaters.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeUpdaters.setLocalMap
                    Updaters.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    Updaters.set(composer, boxModifier, setModifier)
                    // `start` is reused by the outer column, the title column and the notice
                    // column.
                    val start = UiDefaults.start
                    val columnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ComposeUtils.materialize(composer, modifierRoot)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, columnPolicy, setMeasurePolicy)
                    Updaters.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, columnModifier, setModifier)
                    val centerVertically = UiDefaults.centerVertically
                    // The header row spaces the icon box and the title column 12 apart and centres
                    // them vertically.
                    val headerPolicy = RowPolicies.measurePolicy(
                        SpacedArrangement(12.0f, true, spacedAlignment), centerVertically, composer, 54,
                    )
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocals = composer.currentLocalMap()
                    val headerModifier = ComposeUtils.materialize(composer, modifierRoot)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, headerPolicy, setMeasurePolicy)
                    Updaters.set(composer, headerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, headerModifier, setModifier)
                    // The icon box uses 36 through `c.m`, clipped to rounded 10, with `danger` at
                    // alpha 0.18 added by `a.b`.
                    val iconBackground = androidx.compose.foundation.a.b(
                        ModifierEffects.clip(
                            androidx.compose.foundation.layout.c.m(modifierRoot, 36.0f), CornerShapes.rounded(10.0f),
                        ),
                        ColorValue.withAlpha(0.18f, danger), rectangle,
                    )
                    val iconBoxPolicy = BoxPolicies.measurePolicy(UiDefaults.center, false)
                    val iconBoxKeyHash = composer.compoundKeyHash
                    val iconBoxLocals = composer.currentLocalMap()
                    val iconBoxModifier = ComposeUtils.materialize(composer, iconBackground)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, iconBoxPolicy, setMeasurePolicy)
                    Updaters.set(composer, iconBoxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                        ComposeHelpers.applyKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, iconBoxModifier, setModifier)
                    // A 20-size warning icon drawn in `danger`, centred by the box policy above.
                    IconViews.icon(
                        ComposeUtils.warningIcon(), null, androidx.compose.foundation.layout.c.m(modifierRoot, 20.0f),
                        danger, composer, 3504, 0,
                    )
                    // Closes the icon box. The title column that follows sits next to it in the
                    // header row.
                    composer.endGroup(true)
                    // The title column holds the question line and the red warning line below it.
                    val titlePolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0)
                    val titleKeyHash = composer.compoundKeyHash
                    val titleLocals = composer.currentLocalMap()
                    val titleModifier = ComposeUtils.materialize(composer, modifierRoot)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, titlePolicy, setMeasurePolicy)
                    Updaters.set(composer, titleLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                        ComposeHelpers.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, titleModifier, setModifier)
                    // White is shared by the title and the first notice line.
                    val white = ColorValue.white
                    TextViews.text(
                        "T\u00fcm veriler silinsin mi?", null, white, CommonUi.sp(18), FontWeights.bold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026,
                    )
                    // The warning line uses `danger` at size 10 in semi-bold, and passes
                    // `CommonUi.sp(1)` as its seventh argument.
                    TextViews.text(
                        "TEHL\u0130KEL\u0130 B\u00d6LGE \u2022 GER\u0130 ALINAMAZ", null, danger, CommonUi.sp(10),
                        FontWeights.semiBold, null, CommonUi.sp(1), null, 0L, 0, false, 0, 0, null, composer,
                        12782982, 0, 130898,
                    )
                    // The first end closes the title column and the second closes the header row.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // The spacer is passed 16 through `c.g` between the header row and the notice
                    // column.
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 16.0f))
                    // The notice chain starts at full width through `c.e` with 1.0, is clipped to
                    // rounded 12, and gets a fixed int colour through `a.b`. A 1.0 border in a
                    // second fixed int colour uses the same rounded 12 shape, and `a.h` with 14
                    // wraps it.
                    val notice = androidx.compose.foundation.layout.a.h(
                        ModifierEffects.borderColor(
                            androidx.compose.foundation.a.b(
                                ModifierEffects.clip(
                                    androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f),
                                    CornerShapes.rounded(12.0f),
                                ),
                                ComposeUtils.colorFromInt(452984831), rectangle,
                            ),
                            1.0f, ComposeUtils.colorFromInt(352321535), CornerShapes.rounded(12.0f),
                        ),
                        14.0f,
                    )
                    // The two notice lines are spaced 6 apart.
                    val noticePolicy = ColumnPolicies.measurePolicy(
                        SpacedArrangement(6.0f, true, spacedAlignment), start, composer, 6,
                    )
                    val noticeKeyHash = composer.compoundKeyHash
                    val noticeLocals = composer.currentLocalMap()
                    val noticeModifier = ComposeUtils.materialize(composer, notice)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, noticePolicy, setMeasurePolicy)
                    Updaters.set(composer, noticeLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != noticeKeyHash) {
                        ComposeHelpers.applyKeyHash(noticeKeyHash, composer, noticeKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, noticeModifier, setModifier)
                    TextViews.text(
                        "Bu i\u015flem geri al\u0131namaz. Cihaz\u0131n\u0131zdan silinecekler:", null, white,
                        CommonUi.sp(13), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        200070, 0, 131026,
                    )
                    // One text holds both bullets, split by `\n`, with `CommonUi.sp(18)` passed in
                    // its ninth argument.
                    TextViews.text(
                        "\u2022 Dizi & Film izleme ilerlemeniz\n\u2022 Favori kanallar\u0131n\u0131z ve listeleriniz",
                        null, ThemeColors.secondaryText, CommonUi.sp(12), null, null, 0L, null, CommonUi.sp(18), 0,
                        false, 0, 0, null, composer, 3078, 6, 130034,
                    )
                    // Closes the notice column. The spacer and the button row below belong to the
                    // outer column.
                    composer.endGroup(true)
                    // The spacer is passed 20 through `c.g` between the notice column and the
                    // button row.
                    CommonUi.spacer(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 20.0f))
                    val buttonsFill = androidx.compose.foundation.layout.c.e(modifierRoot, 1.0f)
                    // The buttons are spaced 12 apart and aligned to the top of the row.
                    val buttonsPolicy = RowPolicies.measurePolicy(
                        SpacedArrangement(12.0f, true, spacedAlignment), UiDefaults.top, composer, 6,
                    )
                    val buttonsKeyHash = composer.compoundKeyHash
                    val buttonsLocals = composer.currentLocalMap()
                    val buttonsModifier = ComposeUtils.materialize(composer, buttonsFill)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, buttonsPolicy, setMeasurePolicy)
                    Updaters.set(composer, buttonsLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        ComposeHelpers.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                    }
                    Updaters.set(composer, buttonsModifier, setModifier)
                    // Both buttons take `rowScope.weight(modifierRoot, 1.0f, true)` followed by
                    // `c.g` with 44, so their modifiers differ only in the focus call on cancel.
                    val rowScope = RowScopes.instance
                    // Only the cancel button receives `focusHandle`, so focus can be requested on
                    // it rather than on the confirm button.
                    DialogButtons.actionButton(
                        onCancel,
                        androidx.compose.ui.focus.a.b(
                            androidx.compose.foundation.layout.c.g(rowScope.weight(modifierRoot, 1.0f, true), 44.0f),
                            focusHandle,
                        ),
                        0L, false, false, false, false, false, null, 0.0f, null,
                        androidx.compose.foundation.layout.a.a(12.0f, 2), ButtonLabels.cancelContent, composer,
                        0, 3456, 4092,
                    )
                    // The confirm button is drawn with the danger color and calls `onConfirm`
                    // directly. Any further confirmation is left to the caller.
                    DialogButtons.actionButton(
                        onConfirm,
                        androidx.compose.foundation.layout.c.g(rowScope.weight(modifierRoot, 1.0f, true), 44.0f),
                        danger, true, false, false, false, false, null, 0.0f, null,
                        androidx.compose.foundation.layout.a.a(12.0f, 2), ButtonLabels.deleteContent, composer,
                        3456, 3456, 4080,
                    )
                    // Closes the button row, the outer column and the box opened at 433, in that
                    // order.
                    ComposeHelpers.endGroups(composer, true, true, true)
                }
            }
        }
        // Every branch, skipped ones included, ends here, so callers always get `Unit`.
        return Unit
    }
}
