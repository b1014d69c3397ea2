/*
 * Supplies the default popup menu styling and the composables that draw a menu:
 * MenuContentFromTheme resolves colors from the platform theme and hands them to MenuContent,
 * which shows a popup. MenuContainer lays out a scrolling column, and MenuItem lays out a
 * clickable text row. Every composable follows one restart-group protocol. It folds per-parameter
 * change bits into a dirty mask and skips to the group end when every argument reports unchanged
 * and the composer allows skipping; otherwise it emits its node. After the group ends it registers
 * a restart block that holds its original arguments, so recomposition can call it again.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

object MenuDefaults {
    /**
     * Popup settings shared by every MenuContent call; the middle argument is the constant
     * expression (0xe and 1) == 0, which is true because 14 is even.
     */
    @JvmField
    val popupProperties = PopupSettings(1, (0xe and 1) == 0, true)

    @JvmField
    val defaultColors: MenuColors = run {
        val content = ColorConstants.foreground
        MenuColors(
            ColorConstants.background,
            content,
            content,
            ColorConstants.withAlpha(0.38f, content),
            ColorConstants.withAlpha(0.38f, content),
        )
    }

    @JvmStatic
    fun MenuContainer(colors: MenuColors, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        composer.startRestartGroup(-921259293)
        // Each parameter owns a bit slot where the low value means unchanged and the next means
        // changed, here 2 or 4 for colors and 16 or 32 for the modifier, OR'd onto the caller's
        // own bits.
        val dirty = (if (composer.changed(colors)) 4 else 2) or changed
        val modifier: UiModifier = EmptyModifier.INSTANCE
        // Masking with 0x93 yields 146 only when 2, 16 and 128 are set and the 1 bit is clear, so
        // both slots must read unchanged and the caller must supply 128; a changed colors gives 4
        // instead of 2 and forces the body to run.
        if (((dirty or (if (composer.changed(modifier)) 32 else 16)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val alignment = MenuDimensions.verticalAlignment
            val shape = CornerShapes.rounded(4.0f)
            // The elevation 3.0 is positive, so clip is true and the shadow element below is
            // always chosen over the plain modifier.
            val clip = 3.0f.compareTo(0.0f) > 0
            val shadowColor = ShadowDefaults.shadowColor
            // The chain wraps the shadow element with the container color and a rectangle shape,
            // passes 0.0 and MenuDimensions.verticalPadding in the next step, and ends in
            // verticalScroll over a state remembered in the composer so the scroll position
            // survives recomposition.
            val columnModifier = ScrollModifiers.verticalScroll(
                androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.b(
                            if (3.0f.compareTo(0.0f) > 0 || clip) ShadowGraphicsLayerElement(shape, clip, shadowColor, shadowColor) else modifier,
                            colors.containerColor,
                            ShapeConstants.rectangle,
                        ),
                    ),
                    0.0f,
                    MenuDimensions.verticalPadding,
                    1,
                ),
                ScrollModifiers.rememberScrollState(composer),
            )
            val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val materialized = ComposeUtils.materializeModifier(composer, columnModifier)
            val factory = NodeOps.factory
            // Emit the layout node, creating it on first composition and reusing it afterwards.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the remembered slot value differs,
            // so a reused node is not updated needlessly.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            // Children compose after the node's policy, locals, key hash and modifier are set, so
            // they land inside this column.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 54)
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        // When a scope comes back, its block captures changed, colors and content so this function
        // can be re-run on its own.
        if (scope != null) {
            scope.block = ComposableLambdaWrapper(changed, 9, colors, content)
        }
    }

    @JvmStatic
    fun MenuItem(
        text: String,
        enabled: Boolean,
        colors: MenuColors,
        onClick: () -> Unit,
        composer: GroupComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(791018367)
        // Bit flags recording which parameters changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(text)) 4 else 2) or changed
        } else {
            // When the caller already filled text's slot, those bits are kept and the composer is
            // not asked.
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedFlag(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(colors)) 256 else 128)
        }
        val modifierFlags = changed and 0xc00
        val modifier = EmptyModifier.INSTANCE
        if (modifierFlags == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // The fifth slot is compared against null rather than against a parameter.
            dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        // Skipping needs the unchanged bit of all six slots, 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898, with the 1 bit clear; any changed slot sets its higher bit instead and breaks the
        // equality.
        if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val alignment = MenuDimensions.verticalAlignment
            val padding = MenuDimensions.itemHorizontalPadding
            // The same padding value spaces the row's children and is passed again to the row
            // modifier below.
            val arrangement = SpacedArrangement(padding, true, PairLambda.startAlignment)
            // clickChanged is 1 when the enabled slot reads 32 or the onClick slot reads 131072,
            // the changed values of those two slots.
            val clickChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((0x70000 and dirty) == 131072) 1 else 0)
            var remembered = composer.rememberedValue()
            // The click lambda is rebuilt on first composition (EMPTY sentinel) or when enabled or
            // onClick changed; otherwise the stored instance is reused, so the modifier receives
            // the same object.
            if (clickChanged != 0 || remembered === ComposerSentinels.EMPTY) {
                remembered = ClickLambda(enabled, onClick)
                composer.updateRememberedValue(remembered)
            }
            // The remembered lambda is cast to () -> Unit for the first step together with enabled
            // and text; later steps take fixed numbers and the item padding.
            val rowModifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.layout.c.o(
                    androidx.compose.foundation.layout.c.e(
                        androidx.compose.foundation.c.c(modifier, enabled, text, remembered as () -> Unit, 4),
                        1.0f,
                    ),
                    112.0f,
                    48.0f,
                    280.0f,
                    48.0f,
                ),
                padding,
                0.0f,
                2,
            )
            val measurePolicy = RowPolicies.rowPolicy(arrangement, alignment, composer, 54)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val materialized = ComposeUtils.materializeModifier(composer, rowModifier)
            val factory = NodeOps.factory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            composer.startReplaceGroup(554568909)
            composer.endGroup(false)
            // MenuItem reads only textColor and disabledTextColor from colors, choosing by
            // enabled.
            val textColor = if (enabled) colors.textColor else colors.disabledTextColor
            val textAlign = MenuDimensions.textAlign
            val fontSize = MenuDimensions.fontSize
            val fontWeight = MenuDimensions.fontWeight
            val lineHeight = MenuDimensions.lineHeight
            val letterSpacing = MenuDimensions.letterSpacing
            val style = TextStyleSpec(textColor, fontSize, fontWeight, letterSpacing, null, textAlign, lineHeight, 16613240)
            // A weight element of 1.0 with fill set lets the text take the row's remaining width,
            // and coerceAtMost leaves 1.0 unchanged; only text's change bits (dirty and 0xe) are
            // forwarded.
            ComposeUtils.text(
                text,
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                style,
                0,
                false,
                1,
                0,
                composer,
                (dirty and 0xe) or 0x180000,
                440,
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block keeps the original changed value, not dirty, so a rerun recomputes
            // every comparison.
            scope.block = MenuItemRestart(text, enabled, colors, onClick, changed)
        }
    }

    @JvmStatic
    fun MenuContent(
        state: ComposeStateHolder,
        onDismiss: () -> Unit,
        colors: MenuColors,
        content: ComposableSlotAction,
        composer: GroupComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(1447189339)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(EmptyModifier.INSTANCE)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(colors)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
        }
        // Skips only when state, onDismiss, modifier, colors and content all read unchanged: 2 +
        // 16 + 128 + 1024 + 8192 = 9362.
        if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // colors and content are wrapped in a lambda remembered under a fixed key, giving the
            // popup a stable body across recompositions.
            val popupContent = ComposableLambdaFactory.rememberLambda(795909757, ComposableLambdaWrapper(colors, content), composer)
            PopupHost.showPopup(
                state,
                onDismiss,
                popupProperties,
                popupContent,
                composer,
                (dirty and 0xe) or 0xd80 or (dirty and 0x70),
                0,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = MenuContentRestart(state, onDismiss, colors, content, changed)
        }
    }

    @JvmStatic
    fun MenuContentFromTheme(
        state: ComposeStateHolder,
        onDismiss: () -> Unit,
        content: ComposableSlotAction,
        composer: GroupComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(712057293)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(EmptyModifier.INSTANCE)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        // Same skip rule over four slots: 2 + 16 + 128 + 1024 = 1170.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val configuration = composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration
            val contextChanged = composer.changed(context)
            // The infix or does not short-circuit, so both changed calls run on every pass and the
            // composer compares and records both values each time.
            val anyChanged = composer.changed(configuration) or contextChanged
            var remembered = composer.rememberedValue()
            // Colors are resolved only on first composition or after the context or configuration
            // changed, for example on a theme switch.
            if (anyChanged || remembered === ComposerSentinels.EMPTY) {
                // Take the colors of the platform popup menu theme, falling back to the defaults.
                val base = defaultColors
                val baseContainer = base.containerColor
                val array: TypedArray = context.obtainStyledAttributes(
                    android.R.style.Widget_PopupMenu,
                    intArrayOf(android.R.attr.colorBackground),
                )
                val baseContainerArgb = ComposeUtils.toArgb(baseContainer)
                // getColor returns the default when the attribute is absent; an equal result keeps
                // the original base color object instead of converting back from the int.
                val color = array.getColor(0, baseContainerArgb)
                // recycle follows the last read, because the array goes back to a shared pool.
                array.recycle()
                val containerColor = if (color != baseContainerArgb) ComposeUtils.colorFromArgb(color) else baseContainer
                val textArray: TypedArray = context.obtainStyledAttributes(
                    android.R.style.TextAppearance_Widget_PopupMenu_Large,
                    intArrayOf(android.R.attr.textColorPrimary),
                )
                // A missing text attribute gives a null list, and the safe calls then leave both
                // text colors at their defaults.
                val colorStateList: ColorStateList? = textArray.getColorStateList(0)
                textArray.recycle()
                val baseText = base.textColor
                val baseTextArgb = ComposeUtils.toArgb(baseText)
                val enabledColor: Int? = colorStateList?.getColorForState(intArrayOf(android.R.attr.state_enabled), baseTextArgb)
                val textColor = if (enabledColor != null && enabledColor != baseTextArgb) ComposeUtils.colorFromArgb(enabledColor) else baseText
                val baseDisabled = base.disabledTextColor
                val baseDisabledArgb = ComposeUtils.toArgb(baseDisabled)
                // The negated state_enabled attribute asks for the color used when the item is not
                // enabled.
                val disabledColor: Int? = colorStateList?.getColorForState(intArrayOf(-android.R.attr.state_enabled), baseDisabledArgb)
                val disabledTextColor = if (disabledColor != null && disabledColor != baseDisabledArgb) ComposeUtils.colorFromArgb(disabledColor) else baseDisabled
                // Both text slots get the enabled color and both disabled slots the disabled one,
                // the same pairing as defaultColors.
                val themed = MenuColors(containerColor, textColor, textColor, disabledTextColor, disabledTextColor)
                composer.updateRememberedValue(themed)
                remembered = themed
            }
            // The flags keep the state, onDismiss and modifier slots, move content's bits from
            // 0xc00 three places up to MenuContent's 0x6000 slot, and leave the colors slot zero
            // so MenuContent compares colors itself.
            MenuContent(state, onDismiss, remembered as MenuColors, content, composer, (dirty and 0x3fe) or ((dirty shl 3) and 0xe000))
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ThemedMenuRestart(state, onDismiss, content, changed)
        }
    }
}
