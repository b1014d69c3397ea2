/*
 * Builds the Compose screens and controls of a TV channel browser and video player: focusable
 * buttons and option cards, a channel header, the channel list screen and the full player screen
 * with its overlays and dialogs. Each composable opens a restart group and folds every argument's
 * change state into a dirty bit set. It skips its body when all slots read unchanged and the
 * composer allows skipping; otherwise it rebuilds remembered callbacks and hand-emitted layout
 * nodes, then registers a restarter. Remembered values are read back in call order, so the
 * sequence of rememberedValue calls must stay identical between compositions.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.PlayerState
import com.quavato.plus.player.QualityOption
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Carries no instance state: every function lives in the companion and is exposed as a static
 * method through JvmStatic, so the screens and the restarter objects can call them without an
 * instance.
 */
abstract class ChannelScreenComponents : ComposeUiContract {
    companion object {

        /**
         * Integer spacing values shared as compile-time constants through the companion.
         */
        const val primarySpacing = 9
        const val secondarySpacing = 6
        const val tertiarySpacing = 10
        const val smallSpacing = 5
        const val largeSpacing = 15

        /**
         * Draws the fixed back icon as a 42-unit icon button. Only onClick is tracked, so the
         * restart group has a single three-bit slot at bits 1-3 plus the force bit 0.
         */
        @JvmStatic
        fun backIconButton(onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(806588738)
            // The caller's changed bits win when slot 0 is already decided; only when (changed and
            // 6) is 0 is the instance compared, giving 4 for a new lambda and 2 for the same one.
            // (dirty and 3) == 2 then means the slot reads unchanged and bit 0 is clear, which is
            // the only case where the body may be skipped.
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                // On the first composition the slot holds the empty sentinel and a new interaction
                // source is created; later passes reuse the stored one, so hover, press and focus
                // tracking survive recomposition.
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                ComposeUtils.collectFocused(interactionSource, composer, 6)
                // (dirty and 0xe) hands onClick's slot unchanged to the icon button as its first
                // slot, so the button can skip its own onClick comparison when this function
                // already knows the answer.
                TvButtons.iconButton(
                    onClick, androidx.compose.foundation.layout.c.m(EmptyModifier.instance, 42.0f), 0L, false, false, false,
                    0.0f, null, false, interactionSource, ChannelScreenLambdas.backIcon, composer,
                    (dirty and 0xe) or 0x30006030, 492
                )
            }
            // endRestartGroup returns null when nothing read inside the body can invalidate it;
            // otherwise the scope receives a restarter built from the same onClick and the
            // caller's original changed value, not the computed dirty value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionRestarter(onClick, changed, 0)
            }
        }

        /**
         * Draws one channel tile as a clickable TV surface that fills the available width and,
         * when a focus requester is given, can be focused programmatically. Selection changes both
         * border and fill: 1.5 wide in the accent colour instead of 1.0 in a fixed colour, and the
         * accent at 16% alpha instead of a fixed fill. The content lambda receives selection,
         * index, the live focus state and the channel.
         */
        @JvmStatic
        fun channelListCard(channel: Channel, index: Int, selected: Boolean, focusRequester: FocusTarget?, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-658671106)
            // Each argument owns a three-bit slot starting at bits 1, 4, 7, 10 and 13; an
            // unchanged value sets the slot's low bit (2, 16, 128, 1024, 8192) and a changed one
            // sets twice that. Unlike some functions below, every slot is compared regardless of
            // what the caller already decided.
            val dirty = changed or (if (composer.changedInstance(channel)) 4 else 2) or (if (composer.changedInt(index)) 32 else 16) or
                (if (composer.changedBoolean(selected)) 256 else 128) or (if (composer.changed(focusRequester)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            // Masking with 0x2493 keeps bit 0 plus each slot's unchanged bit; the result equals
            // 9362 (2+16+128+1024+8192) only when all five read unchanged and bit 0 is clear.
            // Example: a new onClick contributes 16384 instead of 8192, so unless the caller's
            // changed already held 8192 the sum falls short and the tile recomposes.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                // The focus state is read here and passed into the content lambda, so the tile's
                // inner text can restyle itself when the remote focus lands on it.
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val shape = CornerShapes.rounded(14.0f)
                val base = EmptyModifier.instance
                // Width fills the parent; the focus-requester modifier is appended only when one
                // is supplied, otherwise appending the empty modifier leaves the chain as it was.
                val cardModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    .then(if (focusRequester != null) androidx.compose.ui.focus.a.b(base, focusRequester) else base)
                val scale = SurfaceDefaults.scale(1.04f, 5)
                // Focused and pressed borders are the same theme border for this shape, so
                // pressing the tile shows the same outline as focusing it.
                val focusedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                val pressedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                // Only the resting border depends on selection; the focused and pressed borders
                // above are identical for selected and unselected tiles.
                val borderWidth = if (selected) 1.5f else 1.0f
                val border = SurfaceDefaults.border(
                    BorderSpec(Strokes.stroke(borderWidth, if (selected) AppPalette.accent else ComposeUtils.colorFromInt(452984831)), shape),
                    focusedBorder, pressedBorder, composer, 0
                )
                // onClick's slot sits at bits 13-15; shifting right by 12 and masking with 0xe
                // moves it to bits 1-3, the surface's first parameter. Example: a changed onClick
                // sets 16384, which reaches the surface as 4.
                tvSurface(
                    onClick, cardModifier, null, null,
                    SurfaceDefaults.colors(
                        if (selected) ColorValue.copyWithAlpha(0.16f, AppPalette.accent) else ComposeUtils.colorFromInt(1293096998),
                        0L, ColorValue.copyWithAlpha(0.35f, AppPalette.accent), 0L, composer, 384, 58
                    ),
                    scale, border, null, interactionSource,
                    ComposeFactories.contentLambda(-1134703244, ChannelItemContent2(selected, index, focused, channel), composer),
                    composer, (dirty shr 12 and 0xe) or 0x36000000, 140
                )
            }
            // The restarter keeps every argument and the caller's changed value so a later
            // recomposition of just this tile can call it again with identical inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChannelCardRestarter(channel, index, selected, focusRequester, onClick, changed)
            }
        }

        /**
         * Text option row for list pickers: a TV list item whose selected flag and click come from
         * the arguments, using theme colours, borders and glow, with content built from the label,
         * the selection and the live focus state.
         */
        @JvmStatic
        fun optionListItem(label: String, selected: Boolean, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1978830447)
            // The label slot is compared only when the caller left bits 1-2 of changed empty;
            // selected and onClick are always compared, at bits 4-6 and 7-9.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(label)) 4 else 2) else changed) or
                (if (composer.changedBoolean(selected)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            // 0x93 keeps bit 0 and the unchanged bit of each of the three slots; 146 is 2+16+128,
            // so all three must read unchanged for the skip.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                // dirty shr 3 and 0x7e moves the selected and onClick slots (bits 4-9) down to
                // bits 1-6, matching the list item's first two parameters. Example: a changed
                // selected flag (32) arrives as 4, and a changed onClick (256) arrives as 32.
                tvListItem(
                    selected, onClick, null, false, null, null, PlayerTheme.listItemColors(1, composer), null,
                    PlayerTheme.listItemBorders(null, composer, 3), PlayerTheme.listItemGlow(), interactionSource,
                    ComposeFactories.contentLambda(-636412412, OptionItemContent(label, selected, focused, 7), composer),
                    composer, dirty shr 3 and 0x7e, 764
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The final 0 passed to the restarter is forwarded alongside the arguments; the
                // restarter is responsible for calling back into this function.
                scope.updateBlock = OptionItemRestarter(label, selected, onClick, changed, 0)
            }
        }

        // The onFocus argument is always replaced by a remembered default action.
        @JvmStatic
        fun playerControlButton(
            isPlaying: Boolean,
            highlighted: Boolean,
            focusRequester: FocusTarget,
            onFocus: () -> Unit,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            // Draws the round 76-unit transport button, bound to the given focus requester, drawn
            // as a circle with 1.12 scale, and fills it with content built from highlighted,
            // isPlaying and the focus state.
            composer.startRestartGroup(70281904)
            // 0xc00 sets both bits of the fourth slot, so onFocus never counts as changed and
            // never blocks skipping. The third slot, focusRequester, is not compared here and
            // carries only what the caller passed in changed.
            val dirty = changed or (if (composer.changedBoolean(isPlaying)) 4 else 2) or (if (composer.changedBoolean(highlighted)) 32 else 16) or
                0xc00 or (if (composer.changedInstance(onClick)) 16384 else 8192)
            val currentOnFocus: () -> Unit
            // 0x2493 against 9362 needs the unchanged bit in all five slots and a clear bit 0; the
            // fixed 0xc00 always supplies the fourth slot's bit.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // On a skip the argument itself is kept so the restarter below can forward the
                // same value.
                currentOnFocus = onFocus
            } else {
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (remembered === empty) {
                    // Created only on the first composition and then stored, so its identity stays
                    // stable and cannot by itself invalidate the focus effect below.
                    remembered = NoOpActions(21)
                    composer.updateRememberedValue(remembered)
                }
                currentOnFocus = remembered as () -> Unit
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) ComposeHelpers.newInteractionSource(composer) else rememberedSource) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val isFocused = focused.value as Boolean
                // The effect object is rebuilt when the focus state object changes or on first
                // use; launching it with isFocused as the key restarts it each time focus flips
                // between true and false.
                val focusChanged = composer.changed(focused)
                var focusEffect = composer.rememberedValue()
                if (focusChanged || focusEffect === empty) {
                    focusEffect = FocusNotifyEffect(currentOnFocus, focused, null, 1)
                    composer.updateRememberedValue(focusEffect)
                }
                Effects.launchedEffect(composer, isFocused, focusEffect as Function2<*, *, *>)
                // Shifting right by 12 and masking with 0xe hands onClick's slot (bits 13-15) to
                // the icon button's first slot.
                TvButtons.iconButton(
                    onClick,
                    androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.m(EmptyModifier.instance, 76.0f), focusRequester),
                    0L, true, false, false, 1.12f, CornerShapes.circle, true, interactionSource,
                    ComposeFactories.contentLambda(-1350619427, ControlButtonContent(highlighted, isPlaying, focused), composer),
                    composer, (dirty shr 12 and 0xe) or 0x36180c00, 52
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter carries currentOnFocus rather than the original argument, so a
                // re-run receives the stored action.
                scope.updateBlock = ControlButtonRestarter(isPlaying, highlighted, focusRequester, currentOnFocus, onClick, changed)
            }
        }

        // The onFocus argument is always replaced by a remembered default action.
        @JvmStatic
        fun playerIconButton(
            icon: VectorIcon,
            label: String,
            size: Float,
            color: Long,
            onFocus: () -> Unit,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            // Circular icon button whose diameter is size, with content built from color, icon,
            // label and the focus state.
            composer.startRestartGroup(-1056625418)
            // icon, label, size and onClick are compared; 0x6000 sets both bits of the fifth slot
            // (onFocus) so it never blocks skipping. The fourth slot, color, gets only what the
            // caller passed in changed.
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
                (if (composer.changedFloat(size)) 256 else 128) or 0x6000 or (if (composer.changedInstance(onClick)) 131072 else 65536)
            val currentOnFocus: () -> Unit
            // 0x12493 against 74898 (2+16+128+1024+8192+65536) requires the unchanged bit in all
            // six slots and a clear bit 0 before the body is skipped.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentOnFocus = onFocus
            } else {
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (remembered === empty) {
                    remembered = NoOpActions(20)
                    composer.updateRememberedValue(remembered)
                }
                // From here on the stored action stands in for onFocus both in the focus effect
                // and in the restarter.
                currentOnFocus = remembered as () -> Unit
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) ComposeHelpers.newInteractionSource(composer) else rememberedSource) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val isFocused = focused.value as Boolean
                val focusChanged = composer.changed(focused)
                var focusEffect = composer.rememberedValue()
                if (focusChanged || focusEffect === empty) {
                    focusEffect = FocusNotifyEffect(currentOnFocus, focused, null, 2)
                    composer.updateRememberedValue(focusEffect)
                }
                // Keyed on the current focus value, so the effect restarts whenever the button
                // gains or loses focus.
                Effects.launchedEffect(composer, isFocused, focusEffect as Function2<*, *, *>)
                // onClick lives in the sixth slot (bits 16-18); shifting right by 15 and masking
                // with 0xe places it in the icon button's first slot.
                TvButtons.iconButton(
                    onClick, androidx.compose.foundation.layout.c.m(EmptyModifier.instance, size), 0L, false, true, false, 0.0f,
                    CornerShapes.circle, true, interactionSource,
                    ComposeFactories.contentLambda(-1549723549, IconButtonContent(color, icon, label, focused), composer),
                    composer, (dirty shr 15 and 0xe) or 0x36006000, 108
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IconButtonRestarter(icon, label, size, color, currentOnFocus, onClick, changed)
            }
        }

        /**
         * Option card for a playback speed, built exactly like the channel tile except that a
         * selected card fills with the accent at 18% alpha, and its content shows the speed with
         * focus and selection.
         */
        @JvmStatic
        fun speedOptionCard(speed: Float, selected: Boolean, focusRequester: FocusTarget?, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-301036116)
            val dirty = changed or (if (composer.changedFloat(speed)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or
                (if (composer.changed(focusRequester)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            // Four slots; 0x493 against 1170 (2+16+128+1024) requires all four unchanged and bit 0
            // clear.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val shape = CornerShapes.rounded(14.0f)
                val base = EmptyModifier.instance
                val cardModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    .then(if (focusRequester != null) androidx.compose.ui.focus.a.b(base, focusRequester) else base)
                val scale = SurfaceDefaults.scale(1.04f, 5)
                val focusedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                val pressedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                // The resting border widens from 1.0 to 1.5 and switches to the accent colour when
                // this speed is the selected one.
                val borderWidth = if (selected) 1.5f else 1.0f
                val border = SurfaceDefaults.border(
                    BorderSpec(Strokes.stroke(borderWidth, if (selected) AppPalette.accent else ComposeUtils.colorFromInt(452984831)), shape),
                    focusedBorder, pressedBorder, composer, 0
                )
                // onClick is the fourth slot (bits 10-12); shifting by 9 and masking with 0xe
                // lines it up with the surface's first slot.
                tvSurface(
                    onClick, cardModifier, null, null,
                    SurfaceDefaults.colors(
                        if (selected) ColorValue.copyWithAlpha(0.18f, AppPalette.accent) else ComposeUtils.colorFromInt(1293096998),
                        0L, ColorValue.copyWithAlpha(0.35f, AppPalette.accent), 0L, composer, 384, 58
                    ),
                    scale, border, null, interactionSource,
                    ComposeFactories.contentLambda(11002402, SpeedOptionRow(speed, focused, selected), composer),
                    composer, (dirty shr 9 and 0xe) or 0x36000000, 140
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SpeedCardRestarter(speed, selected, focusRequester, onClick, changed)
            }
        }

        /**
         * Header row for a channel: an optional logo, then a weighted column holding the name with
         * a type badge and a details line of category, list position and time. A null channel
         * yields an empty title, no logo and no category.
         */
        @JvmStatic
        fun channelInfoHeader(
            channel: Channel?,
            index: Int,
            total: Int,
            timeText: String,
            metrics: ScreenMetrics,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            val rectangle = BasicShapes.rectangle
            val horizontalCenter = NodeLambdas.horizontalCenter
            composer.startRestartGroup(503635228)
            // Six slots at bits 1, 4, 7, 10, 13 and 16; channel and index, total, timeText,
            // metrics and modifier are all compared every time.
            val dirty = changed or (if (composer.changedInstance(channel)) 4 else 2) or (if (composer.changedInt(index)) 32 else 16) or
                (if (composer.changedInt(total)) 256 else 128) or (if (composer.changed(timeText)) 2048 else 1024) or
                (if (composer.changed(metrics)) 16384 else 8192) or (if (composer.changed(modifier)) 131072 else 65536)
            // 74898 is the sum of the six unchanged bits (2+16+128+1024+8192+65536); any changed
            // argument leaves its bit clear and forces the body to run.
            if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = Alignments.centerVertically
                // Outer row with children 16 apart and centred vertically. Every node below
                // follows one sequence: compute the measure policy, key hash, locals and
                // materialized modifier, start a reusable node, create it when inserting or reuse
                // it otherwise, then write the four properties through updateNode.
                val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(16.0f, true, horizontalCenter), centerVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowModifier = ComposeUtils.materialize(composer, modifier)
                val constructor = NodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateNode(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                updateNode(composer, rowLocals, setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written on insertion or when the stored value differs from the
                // current compound key hash, so reused nodes keep their saved-state identity.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateNode(composer, rowModifier, setModifier)
                val logo = channel?.logo
                val base = EmptyModifier.instance
                // A logo is drawn only for a non-blank string; a null channel or blank logo takes
                // the empty replace group, and the single end call that follows closes whichever
                // group was opened.
                if (logo != null && !logo.isBlank()) {
                    composer.startReplaceGroup(839250232)
                    // The image request builder needs an Android Context, which is read from the
                    // composition's LocalContext.
                    val request = ImageRequestBuilder(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
                    request.data = channel?.logo
                    request.applyDefaults()
                    // The logo is a 48-unit square clipped to a 10-unit rounded shape, filled with
                    // a fixed background colour and padded by 4 before the image is fitted inside.
                    ComposeExtras.asyncImage(
                        request.build(), null,
                        androidx.compose.foundation.layout.a.h(
                            androidx.compose.foundation.a.b(
                                FoundationUi.clip(androidx.compose.foundation.layout.c.m(base, 48.0f), CornerShapes.rounded(10.0f)),
                                ComposeUtils.colorFromLong(2148735014L), rectangle
                            ), 4.0f
                        ),
                        ContentScales.fit, composer, 1572912, 4024
                    )
                } else {
                    composer.startReplaceGroup(764240834)
                }
                composer.end(false)
                val rowScope = WeightedRowScope.instance
                // The column takes weight 1 without filling, so it receives the width left over
                // after the logo and the row spacing.
                val columnModifier = rowScope.weight(base, 1.0f, false)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ComposeUtils.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, columnPolicy, setMeasurePolicy)
                updateNode(composer, columnLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                updateNode(composer, columnMaterialized, setModifier)
                // Title row: name and badge, 10 apart and centred vertically.
                val titlePolicy = RowLayout.measurePolicy(SpacedArrangement(10.0f, true, horizontalCenter), centerVertically, composer, 54)
                val titleKeyHash = composer.compoundKeyHash
                val titleLocals = composer.currentLocalMap()
                val titleMaterialized = ComposeUtils.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, titlePolicy, setMeasurePolicy)
                updateNode(composer, titleLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
                }
                updateNode(composer, titleMaterialized, setModifier)
                // A null channel or a null name both give an empty title string.
                val name = channel?.name ?: ""
                val white = ColorValue.white
                // Title size follows the responsive metrics: 18 sp on compact layouts and 22 sp
                // otherwise.
                val titleSize = ComposeBasics.sp(if (metrics.isCompact) 18 else 22)
                val extraBold = FontWeights.extraBold
                TextViews.text(
                    name, rowScope.weight(base, 1.0f, false), white, titleSize, extraBold, null, 0L, null, 0L, 2, false, 1, 0,
                    null, composer, 196992, 3120, 120784
                )
                // Badge color: series, movie or live stream.
                val badgeModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.b(
                        FoundationUi.clip(base, CornerShapes.rounded(6.0f)),
                        if (ChannelKinds.isSeries(channel)) AppPalette.accent else if (ChannelKinds.isMovie(channel)) AppPalette.secondary else AppPalette.tertiary,
                        rectangle
                    ), 8.0f, 3.0f
                )
                val badgePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val badgeKeyHash = composer.compoundKeyHash
                val badgeLocals = composer.currentLocalMap()
                val badgeMaterialized = ComposeUtils.materialize(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, badgePolicy, setMeasurePolicy)
                updateNode(composer, badgeLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                updateNode(composer, badgeMaterialized, setModifier)
                // The label and its text colour follow the same order as the badge colour: series
                // first, then movie, otherwise the third label. Series badges use black text on
                // the accent fill, the other two use white.
                TextViews.text(
                    if (ChannelKinds.isSeries(channel)) "\u25cf D\u0130Z\u0130" else if (ChannelKinds.isMovie(channel)) "\u25cf F\u0130LM" else "\u25cf CANLI",
                    null, if (ChannelKinds.isSeries(channel)) ColorValue.black else white, ComposeBasics.sp(10), extraBold, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                // These two calls close the badge box and then the title row, returning to the
                // column.
                composer.end(true)
                composer.end(true)
                val detailsArrangement = SpacedArrangement(8.0f, true, horizontalCenter)
                val detailsModifier = androidx.compose.foundation.layout.a.l(base, 0.0f, 4.0f, 0.0f, 0.0f, 13)
                val detailsPolicy = RowLayout.measurePolicy(detailsArrangement, centerVertically, composer, 54)
                val detailsKeyHash = composer.compoundKeyHash
                val detailsLocals = composer.currentLocalMap()
                val detailsMaterialized = ComposeUtils.materialize(composer, detailsModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, detailsPolicy, setMeasurePolicy)
                updateNode(composer, detailsLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                }
                updateNode(composer, detailsMaterialized, setModifier)
                // The category and a following bullet separator appear only for a non-blank
                // category; otherwise an empty replace group keeps the structure balanced.
                val categoryName = channel?.categoryName
                if (categoryName != null && !categoryName.isBlank()) {
                    composer.startReplaceGroup(231607142)
                    TextViews.text(
                        channel.categoryName, null, AppPalette.accent, ComposeBasics.sp(13), FontWeights.medium, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    TextViews.text(
                        "\u2022", null, AppPalette.muted, ComposeBasics.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3462, 0, 131058
                    )
                } else {
                    composer.startReplaceGroup(154563121)
                }
                composer.end(false)
                // Position text needs a known index and a positive total. Example: index -1, which
                // indexOfFirst returns on no match, hides the position and its bullet; total 0
                // hides them as well, even with a valid index.
                if (index != -1 && total > 0) {
                    composer.startReplaceGroup(231988628)
                    // The label is formatted by ChannelKinds from the index, the total and the
                    // channel.
                    val position = ChannelKinds.positionLabel(index, total, channel)
                    val muted = AppPalette.muted
                    TextViews.text(
                        position, null, muted, ComposeBasics.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                        0, 131058
                    )
                    TextViews.text(
                        "\u2022", null, muted, ComposeBasics.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                        0, 131058
                    )
                } else {
                    composer.startReplaceGroup(154563121)
                }
                composer.end(false)
                // timeText is the fourth slot (bits 10-12); dirty shr 9 and 0xe passes its change
                // state to the text as its first slot.
                TextViews.text(
                    timeText, null, white, ComposeBasics.sp(13), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, (dirty shr 9 and 0xe) or 0x30d80, 0, 131026
                )
                // At this point three nodes are open, the details row, the column and the outer
                // row, and these three flags close them.
                ComposeHelpers.endNodes(composer, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoHeaderRestarter(channel, index, total, timeText, metrics, modifier, changed)
            }
        }

        /**
         * Full channel browser: a top bar with navigation, then a padded content area that shows a
         * spinner while no list exists, a loading message, an error with retry, or the list
         * header, group chips and channel grid. A remembered dialog state holds the channel chosen
         * for the favourite dialog; while it holds one, the dialog is drawn above everything.
         */
        @JvmStatic
        fun channelListScreen(
            viewModel: ChannelsViewModel,
            onChannelClick: Function2<*, *, *>,
            onBack: () -> Unit,
            onOpenHome: () -> Unit,
            onOpenLive: () -> Unit,
            onOpenMovies: () -> Unit,
            onOpenSeries: () -> Unit,
            onOpenFavorites: () -> Unit,
            onOpenSettings: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val centerHorizontally = Alignments.centerHorizontally
            val center = Alignments.center
            val horizontalCenter = NodeLambdas.horizontalCenter
            composer.startRestartGroup(603556859)
            // Nine slots from bit 1 to bit 27, one per argument before composer; all nine are
            // compared every time.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onChannelClick)) 32 else 16) or
                (if (composer.changedInstance(onBack)) 256 else 128) or (if (composer.changedInstance(onOpenHome)) 2048 else 1024) or
                (if (composer.changedInstance(onOpenLive)) 16384 else 8192) or (if (composer.changedInstance(onOpenMovies)) 131072 else 65536) or
                (if (composer.changedInstance(onOpenSeries)) 1048576 else 524288) or
                (if (composer.changedInstance(onOpenFavorites)) 8388608 else 4194304) or
                (if (composer.changedInstance(onOpenSettings)) 67108864 else 33554432)
            // 38347922 is the sum of the nine unchanged bits
            // (2+16+128+1024+8192+65536+524288+4194304+33554432), so any changed callback or view
            // model forces the body to run.
            if ((dirty and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Inside the defaults bracket, bit 0 of changed with still-valid defaults makes
                // the composer skip to the end of that bracket.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The collected uiState supplies the list, loading flag, error, query and channel
                // list; favorites is read later to mark the dialog channel.
                val state = ComposeBasics.collectAsState(viewModel.uiState, composer)
                val favorites = ComposeBasics.collectAsState(viewModel.favorites, composer)
                val list: M3uList? = (state.value as ChannelListState).list
                val metrics = ResponsiveLayout.rememberMetrics(composer)
                var rememberedDialog = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The dialog channel starts as null and lives across recompositions; the grid
                // content and both dialog actions share this one state object.
                if (rememberedDialog === empty) {
                    rememberedDialog = ComposeExtras.mutableStateOf(null, RuntimeObjects.structuralPolicy)
                    composer.updateRememberedValue(rememberedDialog)
                }
                val dialogChannel = rememberedDialog as MutableValueState
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                // The root fills the screen, painted with the app background on a rectangle.
                val rootModifier = androidx.compose.foundation.a.b(fillMaxSize, AppPalette.background, BasicShapes.rectangle)
                val top = Alignments.top
                val start = Arrangements.start
                // Root row laid out from the start with children aligned to the top; it holds only
                // the top bar and the content box.
                val rootPolicy = RowLayout.measurePolicy(start, top, composer, 0)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootMaterialized = ComposeUtils.materialize(composer, rootModifier)
                val constructor = NodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateNode(composer, rootPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                updateNode(composer, rootLocals, setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateNode(composer, rootMaterialized, setModifier)
                val destination = NavDestination.LISTELERIM
                // The navigation object is rebuilt when any of the six screen callbacks reads
                // changed in its slot (onOpenHome through onOpenSettings, bits 10-27). For home
                // and movies an undecided slot is re-checked with composer.changed; the other four
                // rely on the slot value alone.
                val navInvalid = ((((dirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(onOpenHome)) || (dirty and 0xc00) == 2048) or
                    ((0xe000 and dirty) == 16384) or
                    ((((0x70000 and dirty) xor 0x30000) > 131072 && composer.changed(onOpenMovies)) || (dirty and 0x30000) == 131072) or
                    ((0x380000 and dirty) == 1048576) or ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864)
                var navCallbacks = composer.rememberedValue()
                if (navInvalid || navCallbacks === empty) {
                    navCallbacks = NavCallbacks(onOpenHome, onOpenLive, onOpenMovies, onOpenSeries, onOpenFavorites, onOpenSettings, 2)
                    composer.updateRememberedValue(navCallbacks)
                }
                val onNavigate = navCallbacks as Function1<*, *>
                // The view model's own slot; a value of 4 means the caller reported it as changed.
                val viewModelDirty = dirty and 0xe
                // The bound reference to viewModel.yenile is stored and replaced only when the
                // view model changes, so the top bar receives a stable callback between
                // recompositions.
                val refreshInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
                var refreshAction = composer.rememberedValue()
                if (refreshInvalid || refreshAction === empty) {
                    refreshAction = viewModel::yenile
                    composer.updateRememberedValue(refreshAction)
                }
                // The top bar gets the fixed destination, the navigation callback and the refresh
                // action.
                TopBars.appTopBar(destination, onNavigate, refreshAction as () -> Unit, null, null, null, null, composer, 6, 120)
                val topPadding = metrics.topPadding
                val isShortScreen = metrics.isShortScreen
                val horizontalPadding = metrics.horizontalPadding
                // The content box fills the screen minus padding: metrics.horizontalPadding on
                // both sides, metrics.topPadding above and 12 below, wrapped in a focus group.
                val contentModifier = TvButtons.focusGroup(
                    androidx.compose.foundation.layout.a.k(fillMaxSize, horizontalPadding, topPadding.toFloat(), horizontalPadding, 12.0f)
                )
                val contentPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composer.currentLocalMap()
                val contentMaterialized = ComposeUtils.materialize(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, contentPolicy, setMeasurePolicy)
                updateNode(composer, contentLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                updateNode(composer, contentMaterialized, setModifier)
                // No list yet gives only a centred spinner; the loading and error checks are
                // nested under the else, so they apply only once a list exists.
                if (list == null) {
                    composer.startReplaceGroup(780688416)
                    val boxPolicy = BoxLayout.measurePolicy(center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxMaterialized = ComposeUtils.materialize(composer, fillMaxSize)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, boxPolicy, setMeasurePolicy)
                    updateNode(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    updateNode(composer, boxMaterialized, setModifier)
                    ProgressIndicators.circular(null, AppPalette.secondary, 0.0f, 0L, 0, composer, 0, 29)
                    composer.end(true)
                    composer.end(false)
                } else {
                    val isLoading = (state.value as ChannelListState).isLoading
                    val topArrangement = Arrangements.top
                    val base = EmptyModifier.instance
                    // Loading is checked before the error, so with isLoading true the error branch
                    // is not reached even when an error is set.
                    if (isLoading) {
                        composer.startReplaceGroup(780912050)
                        val boxPolicy = BoxLayout.measurePolicy(center, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val boxMaterialized = ComposeUtils.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, boxPolicy, setMeasurePolicy)
                        updateNode(composer, boxLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        updateNode(composer, boxMaterialized, setModifier)
                        val columnPolicy = ColumnLayout.measurePolicy(topArrangement, centerHorizontally, composer, 48)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnMaterialized = ComposeUtils.materialize(composer, base)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, columnPolicy, setMeasurePolicy)
                        updateNode(composer, columnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        updateNode(composer, columnMaterialized, setModifier)
                        ProgressIndicators.circular(null, AppPalette.secondary, 0.0f, 0L, 0, composer, 0, 29)
                        ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, 14.0f))
                        // A muted 14 sp message sits 14 below the spinner in a centred column.
                        TextViews.text(
                            "Liste y\u00fckleniyor\u2026", null, AppPalette.muted, ComposeBasics.sp(14), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3078, 0, 131058
                        )
                        ComposeHelpers.endNodes(composer, true, true, false)
                    } else if ((state.value as ChannelListState).error != null) {
                        composer.startReplaceGroup(781550557)
                        val errorText = (state.value as ChannelListState).error ?: "Liste y\u00fcklenemedi."
                        val boxPolicy = BoxLayout.measurePolicy(center, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentLocalMap()
                        val boxMaterialized = ComposeUtils.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, boxPolicy, setMeasurePolicy)
                        updateNode(composer, boxLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        updateNode(composer, boxMaterialized, setModifier)
                        val columnPolicy = ColumnLayout.measurePolicy(topArrangement, centerHorizontally, composer, 48)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnMaterialized = ComposeUtils.materialize(composer, base)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, columnPolicy, setMeasurePolicy)
                        updateNode(composer, columnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        updateNode(composer, columnMaterialized, setModifier)
                        val muted = AppPalette.muted
                        val errorSize = ComposeBasics.sp(14)
                        TextViews.text(
                            errorText, androidx.compose.foundation.layout.c.q(base, metrics.maxContentWidth), muted, errorSize, null,
                            null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130544
                        )
                        ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, 18.0f))
                        // The retry button uses its own stored reference to the same view-model
                        // function, held in a separate remembered slot.
                        val retryInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
                        var retryAction = composer.rememberedValue()
                        if (retryInvalid || retryAction === empty) {
                            retryAction = viewModel::yenile
                            composer.updateRememberedValue(retryAction)
                        }
                        // The button content is the fixed retry label lambda.
                        TvButtons.button(
                            retryAction as () -> Unit, null, AppPalette.secondary, true, false, false, false, false, null, 0.0f,
                            null, null, ChannelScreenLambdas.retryLabel, composer, 3072, 3072, 8178
                        )
                        ComposeHelpers.endNodes(composer, true, true, false)
                    } else {
                        // Normal content: a header row, optional group chips and the channel grid
                        // in one full-size column.
                        composer.startReplaceGroup(782940628)
                        val startAlignment = Alignments.start
                        val columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentLocalMap()
                        val columnMaterialized = ComposeUtils.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, columnPolicy, setMeasurePolicy)
                        updateNode(composer, columnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        updateNode(composer, columnMaterialized, setModifier)
                        val headerModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                        val centerVertically = Alignments.centerVertically
                        // Header row spreads its two children apart: the title block on the left
                        // and the search and refresh controls on the right.
                        val headerPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54)
                        val headerKeyHash = composer.compoundKeyHash
                        val headerLocals = composer.currentLocalMap()
                        val headerMaterialized = ComposeUtils.materialize(composer, headerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, headerPolicy, setMeasurePolicy)
                        updateNode(composer, headerLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                        }
                        updateNode(composer, headerMaterialized, setModifier)
                        val rowScope = WeightedRowScope.instance
                        // The title block takes weight 1 with fill plus 12 units of end padding,
                        // leaving the controls at their natural width.
                        val titleRowModifier = androidx.compose.foundation.layout.a.l(rowScope.weight(base, 1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11)
                        val titleRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
                        val titleRowKeyHash = composer.compoundKeyHash
                        val titleRowLocals = composer.currentLocalMap()
                        val titleRowMaterialized = ComposeUtils.materialize(composer, titleRowModifier)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, titleRowPolicy, setMeasurePolicy)
                        updateNode(composer, titleRowLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
                        }
                        updateNode(composer, titleRowMaterialized, setModifier)
                        // onBack is the third slot (bits 7-9); shifting by 6 and masking with 0xe
                        // gives it to backIconButton as its only slot.
                        backIconButton(onBack, composer, dirty shr 6 and 0xe)
                        ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.p(base, 12.0f))
                        val titleColumnModifier = rowScope.weight(base, 1.0f, false)
                        val titleColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                        val titleColumnKeyHash = composer.compoundKeyHash
                        val titleColumnLocals = composer.currentLocalMap()
                        val titleColumnMaterialized = ComposeUtils.materialize(composer, titleColumnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, titleColumnPolicy, setMeasurePolicy)
                        updateNode(composer, titleColumnLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != titleColumnKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(titleColumnKeyHash, composer, titleColumnKeyHash, setKeyHash)
                        }
                        updateNode(composer, titleColumnMaterialized, setModifier)
                        // List name in white, 17 sp on compact layouts and 20 sp otherwise.
                        TextViews.text(
                            list.name, null, ColorValue.white, ComposeBasics.sp(if (metrics.isCompact) 17 else 20), FontWeights.semiBold,
                            null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196992, 3120, 120786
                        )
                        // The count is the size of the channels in uiState, not of the whole list.
                        // Example: 250 visible channels give the text "250" followed by the fixed
                        // suffix.
                        val countText = (state.value as ChannelListState).channels.size.toString() + " Kanal G\u00f6steriliyor"
                        val secondary = AppPalette.secondary
                        TextViews.text(
                            countText, null, secondary, ComposeBasics.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            3072, 3120, 120818
                        )
                        // These close the title column and then the title row.
                        composer.end(true)
                        composer.end(true)
                        val actionsPolicy = RowLayout.measurePolicy(SpacedArrangement(10.0f, true, horizontalCenter), centerVertically, composer, 54)
                        val actionsKeyHash = composer.compoundKeyHash
                        val actionsLocals = composer.currentLocalMap()
                        val actionsMaterialized = ComposeUtils.materialize(composer, base)
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                        updateNode(composer, actionsPolicy, setMeasurePolicy)
                        updateNode(composer, actionsLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                        }
                        updateNode(composer, actionsMaterialized, setModifier)
                        val query = (state.value as ChannelListState).query
                        // The query handler wraps the view model and is replaced only when the
                        // view model changes; the search field is sized by metrics.searchWidth.
                        val queryInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
                        var queryHandler = composer.rememberedValue()
                        if (queryInvalid || queryHandler === empty) {
                            queryHandler = QueryChangeHandler(viewModel, 1)
                            composer.updateRememberedValue(queryHandler)
                        }
                        ComposeBasics.searchField(
                            query, queryHandler as Function1<*, *>, "Kanal ara...", metrics.isCompact, secondary,
                            androidx.compose.foundation.layout.c.p(base, metrics.searchWidth), composer, 384, 0
                        )
                        val reloadInvalid = viewModelDirty == 4 || composer.changedInstance(viewModel)
                        var reloadAction = composer.rememberedValue()
                        if (reloadInvalid || reloadAction === empty) {
                            reloadAction = viewModel::yenile
                            composer.updateRememberedValue(reloadAction)
                        }
                        // Passing 0 as changed leaves the slot undecided, so refreshIconButton
                        // compares onClick itself.
                        refreshIconButton(reloadAction as () -> Unit, composer, 0)
                        composer.end(true)
                        composer.end(true)
                        // Vertical gap of 10 on short screens and 16 otherwise; the same rule
                        // applies after the chips.
                        ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, if (isShortScreen) 10.0f else 16.0f))
                        // The chip row appears only when the list has at least one group.
                        if (!list.groups.isEmpty()) {
                            composer.startReplaceGroup(650665779)
                            val chipArrangement = SpacedArrangement(10.0f, true, horizontalCenter)
                            val chipsModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                            // Chip content is rebuilt when the state object, the view model or the
                            // list instance changes; it receives the state object itself.
                            val chipsInvalid = composer.changed(state) or (viewModelDirty == 4 || composer.changedInstance(viewModel)) or
                                composer.changedInstance(list)
                            var chipsContent = composer.rememberedValue()
                            if (chipsInvalid || chipsContent === empty) {
                                chipsContent = GroupChipsContent(list, viewModel, state, 1)
                                composer.updateRememberedValue(chipsContent)
                            }
                            LazyLists.lazyRow(
                                chipsModifier, null, null, chipArrangement, null, null, false, chipsContent as Function1<*, *>, composer,
                                24582, 238
                            )
                            ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, if (isShortScreen) 10.0f else 16.0f))
                        } else {
                            composer.startReplaceGroup(640428587)
                        }
                        composer.end(false)
                        // Column count and gap come from the responsive metrics; the gap is used
                        // both between rows and between columns, and the grid padding is 4 on
                        // three sides with 24 at the bottom.
                        val gridCells = FixedGridCells(metrics.gridColumns)
                        val gridPadding = FixedPadding(4.0f, 4.0f, 4.0f, 24.0f)
                        val gridSpacing = metrics.gridSpacing
                        val verticalArrangement = SpacedArrangement(gridSpacing.toFloat(), true, horizontalCenter)
                        val horizontalArrangement = SpacedArrangement(gridSpacing.toFloat(), true, horizontalCenter)
                        // Grid content is rebuilt when uiState, favorites or onChannelClick
                        // changes (its slot reads 32 when changed); it receives the click callback
                        // and the dialog state.
                        val gridInvalid = composer.changed(state) or composer.changed(favorites) or ((dirty and 0x70) == 32)
                        var gridContent = composer.rememberedValue()
                        if (gridInvalid || gridContent === empty) {
                            gridContent = ChannelGridContent(state, onChannelClick, favorites, dialogChannel, 5)
                            composer.updateRememberedValue(gridContent)
                        }
                        LazyGrids.verticalGrid(
                            gridCells, fillMaxSize, null, gridPadding, horizontalArrangement, verticalArrangement, null, false,
                            gridContent as Function1<*, *>, composer, 48, 404
                        )
                        // These close the content column and this branch's replace group.
                        composer.end(true)
                        composer.endReplaceGroup()
                    }
                }
                // Closes the content box and then the root row, so the dialog below is emitted
                // outside both.
                composer.endNode()
                composer.endNode()
                // The dialog branch depends only on the remembered dialog state; a null value
                // emits an empty replace group.
                val selected = dialogChannel.value as Channel?
                if (selected == null) {
                    composer.startReplaceGroup(1838893430)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1838893431)
                    val name = selected.name
                    // A favourite matches on both id and streamUrl, so two entries with the same
                    // id but different stream URLs count as different channels.
                    val isFavorite = (favorites.value as List<Channel>).any {
                        it.id == selected.id && it.streamUrl == selected.streamUrl
                    }
                    val viewModelChanged = viewModelDirty == 4 || composer.changedInstance(viewModel)
                    // The toggle action captures the chosen channel, so it is replaced when that
                    // channel instance or the view model changes.
                    val toggleInvalid = composer.changedInstance(selected) or viewModelChanged
                    var toggleAction = composer.rememberedValue()
                    if (toggleInvalid || toggleAction === empty) {
                        toggleAction = FavoriteToggleAction(viewModel, selected, dialogChannel, 7)
                        composer.updateRememberedValue(toggleAction)
                    }
                    // The dismiss action needs only the remembered dialog state, so it is created
                    // once and never replaced.
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = DialogDismissAction(dialogChannel, 6)
                        composer.updateRememberedValue(dismissAction)
                    }
                    ChannelDialogs.favoriteDialog(name, isFavorite, toggleAction as () -> Unit, dismissAction as () -> Unit, composer, 3072)
                    composer.endReplaceGroup()
                }
            }
            // The restarter stores all nine callbacks plus the caller's changed value for a later
            // re-run.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComposeDialogContent(
                    viewModel, onChannelClick, onBack, onOpenHome, onOpenLive, onOpenMovies, onOpenSeries, onOpenFavorites,
                    onOpenSettings, changed
                )
            }
        }

        // The onFocus argument is always replaced by a remembered default action.
        @JvmStatic
        fun playerPillButton(icon: VectorIcon, label: String, color: Long, onFocus: () -> Unit, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            // Pill-shaped button with icon and label whose padding and content colour depend on
            // the compact theme flag and the given color.
            composer.startRestartGroup(-1358970792)
            // icon and onClick are always compared; label and color are compared only when the
            // caller left their slots empty ((changed and 0x30) and (changed and 0x180) equal 0).
            var dirtyIcon = (if (composer.changed(icon)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirtyIcon = dirtyIcon or (if (composer.changed(label)) 32 else 16)
            }
            val dirty = (if ((changed and 0x180) == 0) dirtyIcon or (if (composer.changedLong(color)) 256 else 128) else dirtyIcon) or
                // 0xc00 sets both bits of the fourth slot, so onFocus is treated as fixed and
                // never blocks skipping.
                0xc00 or (if (composer.changedInstance(onClick)) 16384 else 8192)
            val currentOnFocus: () -> Unit
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentOnFocus = onFocus
            } else {
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                if (remembered === empty) {
                    remembered = NoOpActions(22)
                    composer.updateRememberedValue(remembered)
                }
                currentOnFocus = remembered as () -> Unit
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) ComposeHelpers.newInteractionSource(composer) else rememberedSource) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val isFocused = focused.value as Boolean
                val focusChanged = composer.changed(focused)
                var focusEffect = composer.rememberedValue()
                if (focusChanged || focusEffect === empty) {
                    focusEffect = FocusNotifyEffect(currentOnFocus, focused, null, 3)
                    composer.updateRememberedValue(focusEffect)
                }
                Effects.launchedEffect(composer, isFocused, focusEffect as Function2<*, *, *>)
                val compact = PlayerTheme.isCompact()
                // Any colour other than white and the accent counts as custom and is used as the
                // content colour.
                val hasCustomColor = color != ColorValue.white && color != AppPalette.accent
                // Focus wins over everything, then a custom colour, then the accent on compact
                // layouts, else the theme default. Example: color white, unfocused, compact layout
                // gives the accent; the same button when focused uses the theme's focused colour.
                val contentColor = if (focused.value as Boolean) PlayerTheme.focusedColor() else if (hasCustomColor) color else if (compact) AppPalette.accent else PlayerTheme.defaultColor
                val shape = PlayerTheme.pillShape
                // Compact layouts pad 12 by 8, others 16 by 9, applied to both sides of each axis.
                val horizontalPadding = if (compact) 12.0f else 16.0f
                val verticalPadding = if (compact) 8.0f else 9.0f
                // The button uses the pill shape with 1.08 scale; onClick's slot moves to the
                // callee's first slot by shifting 12.
                TvButtons.button(
                    onClick, null, 0L, false, true, false, true, false, shape, 1.08f, interactionSource,
                    FixedPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    ComposeFactories.contentLambda(
                        -140552326, PillButtonContent(compact, hasCustomColor, color, icon, label, contentColor, focused), composer
                    ),
                    composer, (dirty shr 12 and 0xe) or 0x30186000, 3120, 1198
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PillButtonRestarter(icon, label, color, currentOnFocus, onClick, changed)
            }
        }

        /**
         * Pill-shaped back button with the fixed label, optionally bound to a focus requester,
         * whose content reacts to focus.
         */
        @JvmStatic
        fun backButton(focusRequester: FocusTarget?, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-549161836)
            // The first slot tracks a constant label string and the third a constant false, so
            // after the first comparison both read unchanged; each slot is compared only when the
            // caller left it undecided.
            var dirty = if ((changed and 6) == 0) (if (composer.changed("Geri D\u00f6n")) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // 0x493 against 1170 (2+16+128+1024) needs all four slots unchanged and bit 0 clear.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val base = EmptyModifier.instance
                TvButtons.button(
                    onClick, if (focusRequester != null) androidx.compose.ui.focus.a.b(base, focusRequester) else base, 0L, false,
                    true, false, true, false, PlayerTheme.pillShape, 0.0f, interactionSource, null,
                    ComposeFactories.contentLambda(304065206, BackButtonContent(focused, 0), composer), composer,
                    (dirty shr 9 and 0xe) or 0x186000 or (dirty shl 3 and 0x1c00), 3120, 5796
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Only focusRequester and onClick are stored in the restarter; the constant label
                // and flag need no storage.
                scope.updateBlock = FocusActionRestarter(focusRequester, onClick, changed, 1)
            }
        }

        /**
         * Full-screen player. It collects view-model flows, derives error and panel flags, wires
         * lifecycle and focus effects, then stacks the video view, subtitle overlay, reconnect
         * card, notice and controls overlays, option dialogs and the sliding channel list inside
         * one root box that owns key and click handling.
         */
        @JvmStatic
        fun playerScreen(viewModel: PlayerViewModel, onBack: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1973477256)
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)
            // Inverted skip test: the body runs unless both slots read unchanged under mask 0x13
            // (2 + 16 = 18) with bit 0 clear and the composer is skipping.
            if ((dirty and 0x13) != 18 || !composer.isSkipping()) {
                val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                val metrics = ResponsiveLayout.rememberMetrics(composer)
                val uiState = ComposeBasics.collectAsState(viewModel.uiState, composer)
                val playerState = ComposeBasics.collectAsState(viewModel.playerState, composer)
                val bufferingState = ComposeBasics.collectAsState(viewModel.bufferingState, composer)
                val videoInfo = ComposeBasics.collectAsState(viewModel.videoInfo, composer)
                val seekState = ComposeBasics.collectAsState(viewModel.seekState, composer)
                val aspectMode = ComposeBasics.collectAsState(viewModel.aspectMode, composer)
                val qualityOptions = ComposeBasics.collectAsState(viewModel.qualityOptions, composer)
                val selectedQuality = ComposeBasics.collectAsState(viewModel.selectedQuality, composer)
                val errorMessage = ComposeBasics.collectAsState(viewModel.errorMessage, composer)
                val favorites = ComposeBasics.collectAsState(viewModel.favorites, composer)
                val programInfo = ComposeBasics.collectAsState(viewModel.programInfo, composer)
                val nextProgram = ComposeBasics.collectAsState(viewModel.nextProgram, composer)
                val subtitleTracks = ComposeBasics.collectAsState(viewModel.subtitleTracks, composer)
                val subtitleLanguage = ComposeBasics.collectAsState(viewModel.subtitleLanguage, composer)
                val onlineSubtitles = ComposeBasics.collectAsState(viewModel.onlineSubtitles, composer)
                val activeSubtitle = ComposeBasics.collectAsState(viewModel.activeSubtitle, composer)
                val subtitleText = ComposeBasics.collectAsState(viewModel.subtitleText, composer)
                val subtitleStyle = ComposeBasics.collectAsState(viewModel.subtitleStyle, composer)
                // The current channel may be null; isFavorite is then false, and the lookups below
                // fall back to -1 or null.
                val current = (uiState.value as PlayerUiState).currentChannel
                // A favourite must match the current channel on both id and streamUrl.
                val isFavorite = (favorites.value as List<Channel>).any {
                    current != null && it.id == current.id && it.streamUrl == current.streamUrl
                }
                val rememberedControlsFocus = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                // Focus requester for the controls overlay, created on first composition and
                // reused afterwards; retryFocus and rootFocus follow the same pattern.
                val controlsFocus = (if (rememberedControlsFocus === empty) Builders.focusRequester(composer) else rememberedControlsFocus) as FocusTarget
                val rememberedRetryFocus = composer.rememberedValue()
                val retryFocus = (if (rememberedRetryFocus === empty) Builders.focusRequester(composer) else rememberedRetryFocus) as FocusTarget
                val lifecycleInvalid = composer.changedInstance(context) or composer.changedInstance(viewModel)
                var lifecycleEffect = composer.rememberedValue()
                if (lifecycleInvalid || lifecycleEffect === empty) {
                    lifecycleEffect = PlayerLifecycleEffect(context, viewModel, 1)
                    composer.updateRememberedValue(lifecycleEffect)
                }
                // Keyed on Unit, this effect starts once when the screen enters composition and is
                // disposed when it leaves; a replaced effect object is not run again under the
                // same key.
                Effects.disposableEffect(Unit, lifecycleEffect as Function1<*, *>, composer)
                val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwnerRef
                val bindingInvalid = composer.changedInstance(viewModel) or composer.changedInstance(lifecycleOwner)
                var lifecycleBinding = composer.rememberedValue()
                if (bindingInvalid || lifecycleBinding === empty) {
                    lifecycleBinding = LifecycleBinding(lifecycleOwner, viewModel, 1)
                    composer.updateRememberedValue(lifecycleBinding)
                }
                // Keyed on the lifecycle owner, so the binding is disposed and set up again
                // whenever the owner changes.
                Effects.disposableEffect(lifecycleOwner, lifecycleBinding as Function1<*, *>, composer)
                // Retrying a broken stream counts as an error state too.
                val reconnecting = (uiState.value as PlayerUiState).retryCount > 0 && playerState.value as PlayerState != PlayerState.READY
                // Example: retryCount 2 while the player is in any state other than READY gives
                // reconnecting true, so hasError is true even without a message; retryCount 0,
                // state READY and a null message give false.
                val hasError = playerState.value as PlayerState == PlayerState.ERROR || errorMessage.value as String? != null || reconnecting
                val errorKey: Boolean = hasError
                val retryKey: Int = (uiState.value as PlayerUiState).retryCount
                val errorChanged = composer.changedBoolean(hasError)
                var retryFocusEffect = composer.rememberedValue()
                if (errorChanged || retryFocusEffect === empty) {
                    retryFocusEffect = RetryFocusEffect(hasError, retryFocus, null)
                    composer.updateRememberedValue(retryFocusEffect)
                }
                // Keyed on hasError and retryCount, the retry-focus effect restarts on every new
                // retry count as well as when the error appears; the effect object itself is
                // replaced only when hasError flips.
                Effects.launchedEffect2(errorKey, retryKey, retryFocusEffect as Function2<*, *, *>, composer)
                // Back is intercepted only while one of the four panels is open; with none open
                // the handler is disabled and back is left to other handlers.
                val backEnabled = (uiState.value as PlayerUiState).isChannelListVisible || (uiState.value as PlayerUiState).isQualityDialogVisible ||
                    (uiState.value as PlayerUiState).isAudioSubtitleDialogVisible || (uiState.value as PlayerUiState).isSpeedDialogVisible
                val backInvalid = composer.changed(uiState) or composer.changedInstance(viewModel)
                var backAction = composer.rememberedValue()
                if (backInvalid || backAction === empty) {
                    // The dismiss action reads the state object, so it is rebuilt when the state
                    // or the view model changes.
                    backAction = DismissAction(viewModel, uiState, 1)
                    composer.updateRememberedValue(backAction)
                }
                PlayerUi.backHandler(0, 0, composer, backAction as () -> Unit, backEnabled)
                val rememberedRootFocus = composer.rememberedValue()
                val rootFocus = (if (rememberedRootFocus === empty) Builders.focusRequester(composer) else rememberedRootFocus) as FocusTarget
                // panelOpen uses the same four flags as backEnabled and feeds the focus effects,
                // the key handler and the overlay visibility below.
                val panelOpen = (uiState.value as PlayerUiState).isChannelListVisible || (uiState.value as PlayerUiState).isQualityDialogVisible ||
                    (uiState.value as PlayerUiState).isAudioSubtitleDialogVisible || (uiState.value as PlayerUiState).isSpeedDialogVisible
                val controlsKey: Boolean = (uiState.value as PlayerUiState).isControlsVisible
                val panelKey: Boolean = panelOpen
                val errorKey2: Boolean = hasError
                val rootFocusInvalid = composer.changed(uiState) or composer.changedBoolean(panelOpen) or composer.changedBoolean(hasError)
                var rootFocusEffect = composer.rememberedValue()
                if (rootFocusInvalid || rootFocusEffect === empty) {
                    rootFocusEffect = PlayerFocusEffect(panelOpen, hasError, rootFocus, uiState, null)
                    composer.updateRememberedValue(rootFocusEffect)
                }
                // Relaunched whenever controls visibility, panel state or error state changes,
                // moving focus to the root requester according to those flags.
                Effects.launchedEffect3(controlsKey, panelKey, errorKey2, rootFocusEffect as Function2<*, *, *>, composer)
                // Six keys: controls, error and the four panel flags; a change in any of them
                // relaunches the controls focus effect.
                val focusKeys = arrayOf<Any?>(
                    (uiState.value as PlayerUiState).isControlsVisible, hasError, (uiState.value as PlayerUiState).isChannelListVisible,
                    (uiState.value as PlayerUiState).isQualityDialogVisible, (uiState.value as PlayerUiState).isAudioSubtitleDialogVisible,
                    (uiState.value as PlayerUiState).isSpeedDialogVisible
                )
                val controlsFocusInvalid = composer.changed(uiState) or composer.changedBoolean(hasError)
                var controlsFocusEffect = composer.rememberedValue()
                if (controlsFocusInvalid || controlsFocusEffect === empty) {
                    controlsFocusEffect = ControlsFocusEffect(hasError, controlsFocus, uiState, null)
                    composer.updateRememberedValue(controlsFocusEffect)
                }
                Effects.launchedEffectKeys(focusKeys, controlsFocusEffect as Function2<*, *, *>, composer)
                var rememberedFormat = composer.rememberedValue()
                if (rememberedFormat === empty) {
                    // The clock format is created once with the device's default locale and
                    // reused.
                    rememberedFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    composer.updateRememberedValue(rememberedFormat)
                }
                val format: DateFormat = rememberedFormat as SimpleDateFormat
                val currentId: Int? = (uiState.value as PlayerUiState).currentChannel?.id
                val controlsVisible = (uiState.value as PlayerUiState).isControlsVisible
                val infoVisible = (uiState.value as PlayerUiState).isNoticeVisible
                // The clock is re-read only when the current channel id, controls visibility or
                // notice visibility changes, so it does not tick on its own. Example: controls
                // shown at 20:14 keep showing 20:14 until they are hidden or the channel changes.
                val clockChanged = composer.changed(currentId) or composer.changedBoolean(controlsVisible)
                val clockInvalid = composer.changedBoolean(infoVisible) or clockChanged
                var rememberedTime = composer.rememberedValue()
                if (clockInvalid || rememberedTime === empty) {
                    rememberedTime = format.format(Date())
                    composer.updateRememberedValue(rememberedTime)
                }
                val timeText = rememberedTime as String
                // Position of the current channel in the uiState list, matched on id and
                // streamUrl; -1 when there is no current channel or no match.
                val currentIndex = (uiState.value as PlayerUiState).channelList.indexOfFirst {
                    current != null && (it.id == current.id && it.streamUrl == current.streamUrl)
                }
                // The on-demand flag feeds the key handler and the controls overlay.
                val isOnDemand = ChannelKinds.isOnDemand(current)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                val black = ColorValue.black
                val rectangle = BasicShapes.rectangle
                // The root fills the screen on a black rectangle before any handlers are attached.
                val background = androidx.compose.foundation.a.b(fillMaxSize, black, rectangle)
                // The preview handler is rebuilt on panel, state, error or view-model changes, or
                // when onBack's slot (bits 4-6) reads 32.
                val previewInvalid = composer.changedBoolean(panelOpen) or composer.changed(uiState) or composer.changedBoolean(hasError) or
                    composer.changedInstance(viewModel) or ((dirty and 0x70) == 32)
                var previewKeyHandler = composer.rememberedValue()
                if (previewInvalid || previewKeyHandler === empty) {
                    previewKeyHandler = PlayerPreviewKeyHandler(panelOpen, hasError, viewModel, onBack, uiState)
                    composer.updateRememberedValue(previewKeyHandler)
                }
                // The preview key handler is attached first, then the root focus requester, so the
                // root box itself can be focused.
                val focusedRoot = androidx.compose.ui.focus.a.b(
                    androidx.compose.ui.input.key.a.b(background, previewKeyHandler as Function1<*, *>), rootFocus
                )
                // The second key handler captures error state, view model, current channel, the
                // on-demand flag, the state object and the seek state, and is replaced when any of
                // them changes.
                val keyInvalid = composer.changedBoolean(hasError) or composer.changed(uiState) or composer.changedInstance(viewModel) or
                    composer.changed(seekState) or composer.changedInstance(current) or composer.changedBoolean(isOnDemand)
                var keyHandler = composer.rememberedValue()
                if (keyInvalid || keyHandler === empty) {
                    keyHandler = PlayerKeyHandler(hasError, viewModel, current, isOnDemand, uiState, seekState)
                    composer.updateRememberedValue(keyHandler)
                }
                val keyModifier = androidx.compose.ui.input.key.a.a(focusedRoot, keyHandler as Function1<*, *>)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) ComposeHelpers.newInteractionSource(composer) else rememberedSource) as InteractionSource
                val tapInvalid = composer.changedInstance(viewModel)
                var tapAction = composer.rememberedValue()
                if (tapInvalid || tapAction === empty) {
                    tapAction = PlayerAction(viewModel, 19)
                    composer.updateRememberedValue(tapAction)
                }
                // Clicking the root runs a stored view-model action; it shares the interaction
                // source remembered just above.
                val clickModifier = androidx.compose.foundation.c.b(keyModifier, interactionSource, null, false, null, tapAction as () -> Unit, 28)
                // Root box aligned to the top start; every overlay below is stacked in it in
                // emission order.
                val rootPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val rootMaterialized = ComposeUtils.materialize(composer, clickModifier)
                val constructor = NodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateNode(composer, rootPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                updateNode(composer, rootLocals, setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateNode(composer, rootMaterialized, setModifier)
                // The view factory wraps the view model and is replaced only when the view model
                // changes.
                val viewFactoryInvalid = composer.changedInstance(viewModel)
                var viewFactory = composer.rememberedValue()
                if (viewFactoryInvalid || viewFactory === empty) {
                    viewFactory = PlayerCallbacks(viewModel, 4)
                    composer.updateRememberedValue(viewFactory)
                }
                val createView = viewFactory as Function1<*, *>
                // The update lambda is stored once and captures the aspectMode state object rather
                // than its value.
                var viewUpdate = composer.rememberedValue()
                if (viewUpdate === empty) {
                    // UiLambdaSet 23 is MapperLambda 23 (hides the view's own subtitles; the overlay draws them); the view
                    // then takes the chosen resize mode (SwitchFunction 7).
                    viewUpdate = { view: Any? -> MapperLambda(23).invoke(view); SwitchFunction(7, aspectMode).invoke(view) }
                    composer.updateRememberedValue(viewUpdate)
                }
                // The embedded view fills the whole box and sits at the bottom of the stack.
                androidx.compose.ui.viewinterop.a.a(createView, fillMaxSize, viewUpdate as Function1<*, *>, composer, 432)
                // Subtitle overlay drawn above the video, given the current subtitle text,
                // controls visibility and style plus fixed size values.
                PlayerUi.subtitleOverlay(
                    subtitleText.value as String?, (uiState.value as PlayerUiState).isControlsVisible,
                    subtitleStyle.value as SubtitleStyle?, 24, 110.0f, 44.0f, fillMaxSize, composer, 1797120, 0
                )
                val base = EmptyModifier.instance
                // Error or reconnect card: a dimmed full-screen layer with a centred rounded card,
                // drawn only while hasError holds.
                if (hasError) {
                    composer.startReplaceGroup(-1536258139)
                    // The dim layer is black at 88% alpha over the whole screen.
                    val dimModifier = androidx.compose.foundation.a.b(fillMaxSize, ColorValue.copyWithAlpha(0.88f, black), rectangle)
                    val center = Alignments.center
                    val dimPolicy = BoxLayout.measurePolicy(center, false)
                    val dimKeyHash = composer.compoundKeyHash
                    val dimLocals = composer.currentLocalMap()
                    val dimMaterialized = ComposeUtils.materialize(composer, dimModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, dimPolicy, setMeasurePolicy)
                    updateNode(composer, dimLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != dimKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(dimKeyHash, composer, dimKeyHash, setKeyHash)
                    }
                    updateNode(composer, dimMaterialized, setModifier)
                    val cardBackground = androidx.compose.foundation.a.b(
                        FoundationUi.clip(base, CornerShapes.rounded(28.0f)), ComposeUtils.colorFromLong(4060942618L), rectangle
                    )
                    val gradientStart = ComposeUtils.colorFromLong(4294921549L)
                    val gradientEnd = ComposeUtils.colorFromInt(872369485)
                    val gradientColors = listOf(ColorValue(gradientStart), ColorValue(gradientEnd))
                    // The card has a 1.5-wide two-colour gradient border on a 28-unit rounded
                    // shape and 32 units of inner padding.
                    val cardModifier = androidx.compose.foundation.layout.a.h(
                        FoundationUi.brushBorder(
                            cardBackground, 1.5f, GradientBrush(gradientColors, null, 0L, 9187343241974906880L), CornerShapes.rounded(28.0f)
                        ), 32.0f
                    )
                    val cardPolicy = BoxLayout.measurePolicy(center, false)
                    val cardKeyHash = composer.compoundKeyHash
                    val cardLocals = composer.currentLocalMap()
                    val cardMaterialized = ComposeUtils.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, cardPolicy, setMeasurePolicy)
                    updateNode(composer, cardLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    updateNode(composer, cardMaterialized, setModifier)
                    val centerHorizontally = Alignments.centerHorizontally
                    // The column is limited to metrics.maxContentWidth and then filled to 92% of
                    // that width.
                    val columnModifier = androidx.compose.foundation.layout.c.e(
                        androidx.compose.foundation.layout.c.q(base, metrics.maxContentWidth), 0.92f
                    )
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ComposeUtils.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, columnPolicy, setMeasurePolicy)
                    updateNode(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    updateNode(composer, columnMaterialized, setModifier)
                    // Spinner badge: a 56-unit circle with a fixed fill holding a 32-unit spinner
                    // with a 3-unit stroke.
                    val spinnerModifier = androidx.compose.foundation.a.b(
                        FoundationUi.clip(androidx.compose.foundation.layout.c.m(base, 56.0f), CornerShapes.circle),
                        ComposeUtils.colorFromInt(872369485), rectangle
                    )
                    val spinnerPolicy = BoxLayout.measurePolicy(center, false)
                    val spinnerKeyHash = composer.compoundKeyHash
                    val spinnerLocals = composer.currentLocalMap()
                    val spinnerMaterialized = ComposeUtils.materialize(composer, spinnerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, spinnerPolicy, setMeasurePolicy)
                    updateNode(composer, spinnerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != spinnerKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(spinnerKeyHash, composer, spinnerKeyHash, setKeyHash)
                    }
                    updateNode(composer, spinnerMaterialized, setModifier)
                    val spinnerColor = ComposeUtils.colorFromLong(4294921549L)
                    ProgressIndicators.circular(
                        androidx.compose.foundation.layout.c.m(base, 32.0f), spinnerColor, 3.0f, 0L, 0, composer, 438, 24
                    )
                    composer.end(true)
                    ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, 16.0f))
                    TextViews.text(
                        "Yeniden ba\u011flan\u0131l\u0131yor\u2026", null, ColorValue.white, ComposeBasics.sp(20), FontWeights.extraBold,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, 8.0f))
                    val error = errorMessage.value as String?
                    val reconnectText = ChannelKinds.reconnectMessage((uiState.value as PlayerUiState).retryCount, error)
                    val muted = AppPalette.muted
                    val messageSize = ComposeBasics.sp(13)
                    val lineHeight = ComposeBasics.sp(18)
                    TextViews.text(
                        reconnectText, null, muted, messageSize, null, null, 0L, TextAlignValue(3), lineHeight, 0, false, 0, 0, null,
                        composer, 3456, 6, 129522
                    )
                    ComposeBasics.spacer(composer, androidx.compose.foundation.layout.c.g(base, 24.0f))
                    val buttonRowModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val top = Alignments.top
                    // Button row centred horizontally across the full card width.
                    val buttonRowPolicy = RowLayout.measurePolicy(Arrangements.center, top, composer, 6)
                    val buttonRowKeyHash = composer.compoundKeyHash
                    val buttonRowLocals = composer.currentLocalMap()
                    val buttonRowMaterialized = ComposeUtils.materialize(composer, buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    updateNode(composer, buttonRowPolicy, setMeasurePolicy)
                    updateNode(composer, buttonRowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    updateNode(composer, buttonRowMaterialized, setModifier)
                    // onBack is slot 1 (bits 4-6); shl 6 with mask 0x1c00 moves it to backButton's
                    // fourth slot, and 0x1b6 (2+4+16+32+128+256) sets both bits in its first three
                    // slots, so backButton skips comparing the label, focus requester and flag.
                    backButton(retryFocus, onBack, composer, (dirty shl 6 and 0x1c00) or 0x1b6)
                    // Four nodes close in order: button row, column, card and dim box; the last
                    // call closes the replace group.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1555184972)
                    composer.end(false)
                }
                // The notice overlay shows only when the notice is visible and controls, panels
                // and error are all absent; it fades in over 150 ms and out over 300 ms.
                androidx.compose.animation.a.c(
                    (uiState.value as PlayerUiState).isNoticeVisible && !(uiState.value as PlayerUiState).isControlsVisible && !panelOpen && !hasError,
                    fillMaxSize,
                    Transitions.fadeIn(ComposeFactories.tween(150, 6, null), 2),
                    Transitions.fadeOut(ComposeFactories.tween(300, 6, null), 2),
                    null,
                    ComposeFactories.contentLambda(-712768666, PlayerOverlayContent(metrics, current, currentIndex, timeText, uiState), composer),
                    composer, 200112, 16
                )
                // The controls overlay shows whenever controls are visible and there is no error,
                // fading 150 ms each way; it receives every state it displays and the controls
                // focus requester.
                androidx.compose.animation.a.c(
                    (uiState.value as PlayerUiState).isControlsVisible && !hasError,
                    fillMaxSize,
                    Transitions.fadeIn(ComposeFactories.tween(150, 6, null), 2),
                    Transitions.fadeOut(ComposeFactories.tween(150, 6, null), 2),
                    null,
                    ComposeFactories.contentLambda(
                        -344799267,
                        ControlsOverlayContent(
                            metrics, isOnDemand, nextProgram, programInfo, viewModel, current, currentIndex, timeText, onBack,
                            uiState, playerState, errorMessage, controlsFocus, bufferingState, selectedQuality, aspectMode,
                            videoInfo, isFavorite
                        ),
                        composer
                    ),
                    composer, 200112, 16
                )
                // Quality dialog: its focus requester is stored inside this replace group, so
                // closing the dialog drops it and reopening creates a new one.
                if ((uiState.value as PlayerUiState).isQualityDialogVisible) {
                    composer.startReplaceGroup(-1520833872)
                    val rememberedPanelFocus = composer.rememberedValue()
                    val panelFocus = (if (rememberedPanelFocus === empty) Builders.focusRequester(composer) else rememberedPanelFocus) as FocusTarget
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect === empty) {
                        // The Unit-keyed effect runs once each time the dialog group enters
                        // composition.
                        focusEffect = RequestFocusEffect(panelFocus, null, 1)
                        composer.updateRememberedValue(focusEffect)
                    }
                    Effects.launchedEffect(composer, Unit, focusEffect as Function2<*, *, *>)
                    val dismissInvalid = composer.changedInstance(viewModel)
                    var dismissAction = composer.rememberedValue()
                    if (dismissInvalid || dismissAction === empty) {
                        // Dismissal calls a view-model action and is replaced only when the view
                        // model changes.
                        dismissAction = PlayerAction(viewModel, 20)
                        composer.updateRememberedValue(dismissAction)
                    }
                    Dialogs.overlayDialog(
                        dismissAction as () -> Unit, null,
                        ComposeFactories.contentLambda(
                            1675257655, QualityPanelContent(metrics, qualityOptions, selectedQuality, viewModel, panelFocus, 4), composer
                        ),
                        composer, 384, 2
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1555184972)
                    composer.end(false)
                }
                // Speed dialog built the same way as the quality dialog, with its own focus
                // requester, focus effect and dismiss action.
                if ((uiState.value as PlayerUiState).isSpeedDialogVisible) {
                    composer.startReplaceGroup(-1517762144)
                    val rememberedPanelFocus = composer.rememberedValue()
                    val panelFocus = (if (rememberedPanelFocus === empty) Builders.focusRequester(composer) else rememberedPanelFocus) as FocusTarget
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect === empty) {
                        focusEffect = RequestFocusEffect(panelFocus, null, 2)
                        composer.updateRememberedValue(focusEffect)
                    }
                    Effects.launchedEffect(composer, Unit, focusEffect as Function2<*, *, *>)
                    val dismissInvalid = composer.changedInstance(viewModel)
                    var dismissAction = composer.rememberedValue()
                    if (dismissInvalid || dismissAction === empty) {
                        dismissAction = PlayerAction(viewModel, 21)
                        composer.updateRememberedValue(dismissAction)
                    }
                    Dialogs.overlayDialog(
                        dismissAction as () -> Unit, null,
                        ComposeFactories.contentLambda(972661816, SettingsPanelContent(4, metrics, uiState, viewModel, panelFocus), composer),
                        composer, 384, 2
                    )
                } else {
                    composer.startReplaceGroup(-1555184972)
                }
                // This shared end closes whichever replace group the speed branch opened.
                composer.end(false)
                // Subtitle panel fed with tracks, online results, the language and the active
                // subtitle; the two selection callbacks and the close action each wrap the view
                // model.
                if ((uiState.value as PlayerUiState).isAudioSubtitleDialogVisible) {
                    composer.startReplaceGroup(-1514372635)
                    val tracks = subtitleTracks.value as List<*>
                    val language = subtitleLanguage.value as String?
                    val results = onlineSubtitles.value as List<*>
                    val active = activeSubtitle.value as SubtitleItem?
                    val selectInvalid = composer.changedInstance(viewModel)
                    var selectTrack = composer.rememberedValue()
                    if (selectInvalid || selectTrack === empty) {
                        selectTrack = PlayerCallbacks(viewModel, 5)
                        composer.updateRememberedValue(selectTrack)
                    }
                    val onSelectTrack = selectTrack as Function1<*, *>
                    val downloadInvalid = composer.changedInstance(viewModel)
                    var selectOnline = composer.rememberedValue()
                    if (downloadInvalid || selectOnline === empty) {
                        selectOnline = PlayerCallbacks(viewModel, 6)
                        composer.updateRememberedValue(selectOnline)
                    }
                    val onSelectOnline = selectOnline as Function1<*, *>
                    val closeInvalid = composer.changedInstance(viewModel)
                    var closeAction = composer.rememberedValue()
                    if (closeInvalid || closeAction === empty) {
                        closeAction = PlayerAction(viewModel, 29)
                        composer.updateRememberedValue(closeAction)
                    }
                    ComposeExtras.subtitlePanel(tracks, results, language, active, onSelectTrack, onSelectOnline, closeAction as () -> Unit, composer, 0)
                } else {
                    composer.startReplaceGroup(-1555184972)
                }
                composer.end(false)
                // While the channel list is visible, a full-size empty box with a pointer-input
                // handler covers the player beneath the list.
                if ((uiState.value as PlayerUiState).isChannelListVisible) {
                    composer.startReplaceGroup(-1513471031)
                    val pointerInvalid = composer.changedInstance(viewModel)
                    var pointerHandler = composer.rememberedValue()
                    if (pointerInvalid || pointerHandler === empty) {
                        pointerHandler = PointerInputHandler(viewModel, null, 15)
                        composer.updateRememberedValue(pointerHandler)
                    }
                    BoxLayout.box(InputModifiers.pointerInput(fillMaxSize, Unit, pointerHandler as Function2<*, *, *>), composer, 0)
                } else {
                    composer.startReplaceGroup(-1555184972)
                }
                composer.end(false)
                // The sliding channel list uses the same visibility flag as the pointer box above.
                val seekPanelOpen = (uiState.value as PlayerUiState).isChannelListVisible
                var slideInOffset = composer.rememberedValue()
                if (slideInOffset === empty) {
                    slideInOffset = UiLambdaSet(26)
                    composer.updateRememberedValue(slideInOffset)
                }
                // Enter slides in with a stored offset lambda plus a fade; exit mirrors it; both
                // offset lambdas are created once.
                val enter = Transitions.slideIn(slideInOffset as Function1<*, *>).plus(Transitions.fadeIn(null, 3))
                var slideOutOffset = composer.rememberedValue()
                if (slideOutOffset === empty) {
                    slideOutOffset = UiLambdaSet(27)
                    composer.updateRememberedValue(slideOutOffset)
                }
                val exit = Transitions.slideOut(slideOutOffset as Function1<*, *>).plus(Transitions.fadeOut(null, 3))
                val bottomCenter = Alignments.bottomCenter
                // The panel is aligned to the bottom centre of the root box and receives state,
                // view model, metrics, index and current channel.
                androidx.compose.animation.a.c(
                    seekPanelOpen, androidx.compose.foundation.layout.b.a.a(base, bottomCenter), enter, exit, null,
                    ComposeFactories.contentLambda(-1047395106, PlayerOverlayContent(uiState, viewModel, metrics, currentIndex, current), composer),
                    composer, 200064, 16
                )
                // Closes the root box opened before the embedded view.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter stores the view model, onBack and the caller's changed value.
                scope.updateBlock = ViewModelActionRestarter(viewModel, onBack, changed, 1)
            }
        }

        /**
         * Option card for a video quality, built like the speed card: the accent at 18% alpha when
         * selected, with content showing the option, focus and selection.
         */
        @JvmStatic
        fun qualityOptionCard(option: QualityOption, selected: Boolean, focusRequester: FocusTarget?, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1078026742)
            val dirty = changed or (if (composer.changed(option)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or
                (if (composer.changed(focusRequester)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
            // Four slots; 0x493 against 1170 decides the skip exactly as in the speed card.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val shape = CornerShapes.rounded(14.0f)
                val base = EmptyModifier.instance
                val cardModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    .then(if (focusRequester != null) androidx.compose.ui.focus.a.b(base, focusRequester) else base)
                val scale = SurfaceDefaults.scale(1.04f, 5)
                val focusedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                val pressedBorder = PlayerTheme.focusBorder(PlayerTheme.instance, shape)
                val borderWidth = if (selected) 1.5f else 1.0f
                val border = SurfaceDefaults.border(
                    BorderSpec(Strokes.stroke(borderWidth, if (selected) AppPalette.accent else ComposeUtils.colorFromInt(452984831)), shape),
                    focusedBorder, pressedBorder, composer, 0
                )
                tvSurface(
                    onClick, cardModifier, null, null,
                    SurfaceDefaults.colors(
                        if (selected) ColorValue.copyWithAlpha(0.18f, AppPalette.accent) else ComposeUtils.colorFromInt(1293096998),
                        0L, ColorValue.copyWithAlpha(0.35f, AppPalette.accent), 0L, composer, 384, 58
                    ),
                    scale, border, null, interactionSource,
                    ComposeFactories.contentLambda(-1554058880, QualityCardContent(2, option, focused, selected), composer),
                    composer, (dirty shr 9 and 0xe) or 0x36000000, 140
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OptionCardRestarter(option, selected, focusRequester, onClick, changed, 2)
            }
        }

        /**
         * Refresh icon button, 42 units wide with the secondary palette colour.
         */
        @JvmStatic
        fun refreshIconButton(onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1658299055)
            // Unlike backIconButton, onClick is compared even when the caller already decided its
            // slot.
            val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerSentinels.empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                ComposeUtils.collectFocused(interactionSource, composer, 6)
                TvButtons.iconButton(
                    onClick, androidx.compose.foundation.layout.c.m(EmptyModifier.instance, 42.0f), AppPalette.secondary, false,
                    false, false, 0.0f, null, false, interactionSource, ChannelScreenLambdas.refreshIcon, composer,
                    (dirty and 0xe) or 0x30006030, 488
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CallbackRestarter(onClick, changed, 7)
            }
        }

        // Playback progress bar: elapsed and total time around a seekable track, with a hint row while focused.
        @JvmStatic
        fun seekBar(
            position: Long,
            duration: Long,
            isPlaying: Boolean,
            onSeekBy: Function1<*, *>,
            onSeekTo: Function1<*, *>,
            onTogglePlay: () -> Unit,
            onInteraction: () -> Unit,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            // Eight slots cover position, duration, isPlaying, onSeekBy, onSeekTo, onTogglePlay,
            // onInteraction and modifier, starting at bits 1, 4, 7 and so on up to 22.
            composer.startRestartGroup(1982280315)
            val dirty = changed or (if (composer.changedLong(position)) 4 else 2) or (if (composer.changedLong(duration)) 32 else 16) or
                (if (composer.changedBoolean(isPlaying)) 256 else 128) or (if (composer.changedInstance(onSeekBy)) 2048 else 1024) or
                (if (composer.changedInstance(onSeekTo)) 16384 else 8192) or (if (composer.changedInstance(onTogglePlay)) 131072 else 65536) or
                (if (composer.changedInstance(onInteraction)) 1048576 else 524288) or (if (composer.changed(modifier)) 8388608 else 4194304)
            // 4793490 is the sum of the eight unchanged bits
            // (2+16+128+1024+8192+65536+524288+4194304).
            if ((0x492493 and dirty) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val remembered = composer.rememberedValue()
                val empty = ComposerSentinels.empty
                val interactionSource = (if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionSource
                val focused = ComposeUtils.collectFocused(interactionSource, composer, 6)
                val isFocusedKey = focused.value as Boolean
                val focusChanged = composer.changed(focused)
                // onInteraction's slot (bits 19-21); 1048576 in it means the caller reported a new
                // lambda.
                val interactionBits = dirty and 0x380000
                // The focus effect is replaced when the focus state object or onInteraction
                // changes, and relaunched on each focus flip through its key.
                val focusEffectInvalid = focusChanged or (interactionBits == 1048576)
                var focusEffect = composer.rememberedValue()
                if (focusEffectInvalid || focusEffect === empty) {
                    focusEffect = FocusNotifyEffect(onInteraction, focused, null, 4)
                    composer.updateRememberedValue(focusEffect)
                }
                Effects.launchedEffect(composer, isFocusedKey, focusEffect as Function2<*, *, *>)
                // Negative positions clamp to zero. Example: 3725000 ms gives 3725 s, shown as
                // 01:02:05 (3725/3600 = 1, 125/60 = 2, 3725 % 60 = 5); hours are not wrapped, so
                // 100 hours prints as 100.
                val positionSeconds = (position / 1000L).coerceAtLeast(0L)
                val positionLocale = Locale.getDefault()
                val positionText = String.format(
                    positionLocale, "%02d:%02d:%02d", positionSeconds / 3600L, positionSeconds % 3600L / 60L, positionSeconds % 60L
                )
                // Duration uses the same formatting and clamping as the position.
                val durationSeconds = (duration / 1000L).coerceAtLeast(0L)
                val durationLocale = Locale.getDefault()
                val durationText = String.format(
                    durationLocale, "%02d:%02d:%02d", durationSeconds / 3600L, durationSeconds % 3600L / 60L, durationSeconds % 60L
                )
                // Example: position 30000 with duration 120000 gives 0.25; a position past the end
                // clamps to 1.0, and a zero or negative duration gives 0.
                val progress = if (duration > 0L) {
                    (position.toFloat() / duration.toFloat()).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                // The caller's modifier is extended with the shared interaction source so the
                // bar's own focus state drives its styling.
                val focusableModifier = androidx.compose.foundation.d.b(modifier, false, interactionSource, 1)
                // The key handler is replaced when onSeekBy (2048), onInteraction (1048576) or
                // onTogglePlay (131072) reads changed in its slot.
                val keyInvalid = ((dirty and 0x1c00) == 2048) or (interactionBits == 1048576) or ((0x70000 and dirty) == 131072)
                var keyHandler = composer.rememberedValue()
                if (keyInvalid || keyHandler === empty) {
                    keyHandler = SeekKeyHandler(onInteraction, onSeekBy, onTogglePlay)
                    composer.updateRememberedValue(keyHandler)
                }
                val keyModifier = androidx.compose.ui.input.key.a.a(focusableModifier, keyHandler as Function1<*, *>)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ComposeUtils.materialize(composer, keyModifier)
                val constructor = NodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateNode(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                updateNode(composer, columnLocals, setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateNode(composer, columnMaterialized, setModifier)
                val isFocused = focused.value as Boolean
                val base = EmptyModifier.instance
                // A hint row above the track appears only while the bar is focused, its last word
                // depending on isPlaying.
                if (isFocused) {
                    composer.startReplaceGroup(-294082336)
                    val hint = "\u25c4 Geri Sar  |  \u0130leri Sar \u25ba (OK: " + (if (isPlaying) "Duraklat" else "Oynat") + ")"
                    val accent = AppPalette.accent
                    val hintSize = ComposeBasics.sp(11)
                    val semiBold = FontWeights.semiBold
                    TextViews.text(
                        hint, androidx.compose.foundation.layout.a.l(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), accent, hintSize, semiBold,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024
                    )
                } else {
                    composer.startReplaceGroup(-346258467)
                }
                composer.end(false)
                // The track background gets a translucent fill and a 1.5-wide accent border at 75%
                // alpha only while focused; unfocused it is transparent with zero border.
                val trackBackground = FoundationUi.colorBorder(
                    androidx.compose.foundation.a.b(
                        FoundationUi.clip(androidx.compose.foundation.layout.c.e(base, 1.0f), CornerShapes.rounded(12.0f)),
                        if (focused.value as Boolean) ComposeUtils.colorFromInt(1427314726) else ColorValue.transparent,
                        BasicShapes.rectangle
                    ),
                    if (focused.value as Boolean) 1.5f else 0.0f,
                    if (focused.value as Boolean) ColorValue.copyWithAlpha(0.75f, AppPalette.accent) else ColorValue.transparent,
                    CornerShapes.rounded(12.0f)
                )
                // Horizontal padding is always 14; vertical padding grows from 4 to 8 when
                // focused.
                val verticalPadding = if (focused.value as Boolean) 8.0f else 4.0f
                val unfocusedTrackHeight = 14.0f
                val rowModifier = androidx.compose.foundation.layout.a.i(trackBackground, 14.0f, verticalPadding)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(14.0f, true, NodeLambdas.horizontalCenter), centerVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ComposeUtils.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                updateNode(composer, rowPolicy, setMeasurePolicy)
                updateNode(composer, rowLocals, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                updateNode(composer, rowMaterialized, setModifier)
                // The elapsed time turns accent and grows from 13 to 14 sp when focused.
                val positionColor = if (focused.value as Boolean) AppPalette.accent else ColorValue.white
                val positionSize = if (focused.value as Boolean) ComposeBasics.sp(14) else ComposeBasics.sp(13)
                val semiBold = FontWeights.semiBold
                TextViews.text(
                    positionText, null, positionColor, positionSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    196608, 0, 131026
                )
                // A weight of zero or less reports the problem and returns before the track or the
                // duration text is emitted.
                if (!(1.0f > 0.0)) {
                    WeightChecks.reportInvalid("invalid weight ${1.0f}; must be greater than zero")
                    return
                }
                // The track takes weight 1 with fill, so it gets the row width left between the
                // two time texts, and stands 22 high when focused or 14 otherwise.
                val trackModifier = androidx.compose.foundation.layout.c.g(
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    if (focused.value as Boolean) 22.0f else unfocusedTrackHeight
                )
                // Duration is the pointer-input key, so touch handling restarts when the duration
                // changes.
                val durationKey: Long = duration
                // The pointer handler is replaced when duration (32), onSeekTo (16384) or
                // onInteraction (1048576) reads changed in its slot.
                val pointerInvalid = ((dirty and 0x70) == 32) or (interactionBits == 1048576) or ((dirty and 0xe000) == 16384)
                var pointerHandler = composer.rememberedValue()
                if (pointerInvalid || pointerHandler === empty) {
                    pointerHandler = SeekPointerHandler(onInteraction, duration, onSeekTo, null, 3)
                    composer.updateRememberedValue(pointerHandler)
                }
                // The track box aligns its content to the bottom centre; the content draws the
                // progress fraction with the focus state.
                PlayerUi.box(
                    InputModifiers.pointerInput(trackModifier, durationKey, pointerHandler as Function2<*, *, *>), Alignments.bottomCenter,
                    ComposeFactories.contentLambda(557767371, SeekTrackContent(progress, focused), composer), composer, 3120
                )
                // Total time is white, 14 sp and bold when focused, muted, 13 sp and medium
                // otherwise.
                TextViews.text(
                    durationText, null, if (focused.value as Boolean) ColorValue.white else AppPalette.muted,
                    if (focused.value as Boolean) ComposeBasics.sp(14) else ComposeBasics.sp(13),
                    if (focused.value as Boolean) FontWeights.bold else FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131026
                )
                // These close the track row and then the outer column.
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SeekBarRestarter(position, duration, isPlaying, onSeekBy, onSeekTo, onTogglePlay, onInteraction, modifier, changed)
            }
        }

        // Maps a single-bit type flag to its ordinal position.
        @JvmStatic
        fun indexOfType(type: Int): Int {
            // Accepts only the nine powers of two from 1 to 256 and returns their exponent.
            // Example: 16 gives 4 and 256 gives 8; any other value, such as 3 or 512, reports the
            // error and returns 0.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> {
                    TypeChecks.reportInvalid("type needs to be >= FIRST and <= LAST, type=$type")
                    0
                }
            }
        }

        /**
         * Extracts the five-bit field starting at shift. Example: value 704 with shift 6 gives 704
         * >> 6 = 11, and 11 masked with 0x1f stays 11.
         */
        @JvmStatic
        fun bitField(value: Int, shift: Int): Int = value shr shift and 0x1f

        // Writes a node property only when inserting or when the remembered value differs.
        @JvmStatic
        fun updateNode(composer: UiComposer, value: Any?, block: Function2<*, *, *>) {
            // While recomposing, an unchanged value skips the node write entirely; on insertion
            // the value is always written because no stored value exists yet.
            if (!composer.inserting && composer.rememberedValue() == value) {
                return
            }
            // The value is stored first so the next composition compares against it, and only then
            // applied to the node through the setter block.
            composer.updateRememberedValue(value)
            composer.applyNodeUpdate(value, block)
        }

        @JvmStatic
        fun appendSeparated(builder: StringBuilder, s: String) {
            // A separator is added only between parts, never before the first. Example: appending
            // "a" to an empty builder gives "a", then appending "b" gives "a+b".
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(s)
        }
    }
}
