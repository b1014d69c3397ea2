/*
 * Draws one M3U list as a focusable card: a rounded logo area showing the list's logo image or a
 * placeholder icon, a small tag box and a round open button placed inside that area, then the list
 * name below it. Clicks reach onClick only through the focusable card modifier. When neither list
 * nor onClick changed and the composer can skip, the body is skipped and the caller's modifier is
 * kept. Otherwise every node is emitted again and base is stored for restarts. M3uListCardRestart
 * later calls this function again with the saved arguments.
 */
package unnamed

import android.content.Context
import com.quavato.plus.data.model.M3uList

/**
 * Nodes nest as follows: the outer card box, then a column, then a logo box. The logo box holds
 * the image or placeholder, a tag box with a dot and label, and a round open button; the column
 * then holds a spacer and the name. Each startReusableNode is closed by a later endGroup(true), so
 * adding or removing a node needs both calls.
 */
fun M3uListCard(list: M3uList, onClick: Function0<Unit>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    // Opens the restart group that endRestartGroup closes at the end; its scope is what receives
    // the restart lambda.
    composer.startRestartGroup(-795846590)
    // Holds the modifier given to the restart lambda: the caller's value after a skip, base after
    // a full run.
    val resolvedModifier: UiModifier
    // OR-ing 0x180 marks the modifier slot unchanged, so skipping depends only on list and
    // onClick.
    if (((changed or (if (composer.changedInstance(list)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or 0x180) and 0x93) == 146 &&
        composer.isSkipping()
    ) {
        // Example: with changed 0, an unchanged list gives 2 and an unchanged onClick gives 16; 2
        // or 16 or 0x180 is 0x192, and 0x192 and 0x93 is 146, so skipping is allowed. A changed
        // list gives 4 instead, the masked result is 144, and the body runs. Skipping leaves the
        // previous composition's nodes untouched.
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        // The card colour is wrapped as a ColorValue and passed to focusableCard as the card
        // background.
        val cardColor = Palette.CARD
        val background = ColorValue(cardColor)
        val base = EmptyModifier.INSTANCE
        // onClick is wired in only here, through focusableCard; no nested node below takes it.
        val cardModifier = androidx.compose.foundation.layout.a.h(
            FocusHelpers.focusableCard(base, false, 0L, null, background, onClick, composer, 7), 10.0f
        )
        // Top-start alignment is used for the outer box policy and again for the tag box.
        val topStart = UiConstants.TOP_START
        val outerPolicy = BoxSupport.boxMeasurePolicy(topStart, false)
        // The key hash, locals and materialized modifier are read before startReusableNode; every
        // nested node below repeats this order.
        val outerKey = composer.compoundKeyHash
        val outerLocals = composer.currentLocalMap()
        val outerModifier = UiHelpers.materialize(composer, cardModifier)
        val factory = NodeSetters.CONSTRUCTOR
        // On first composition a new node is built from factory; on recomposition the node already
        // at this position is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        // Each NodeUpdater.set applies its value to the current node through the matching setter.
        NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SET_LOCALS
        NodeUpdater.set(composer, outerLocals, setLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only when inserting or when the remembered value differs from
        // the current key.
        if (composer.inserting || composer.rememberedValue() != outerKey) {
            KeyHashHelper.updateKeyHash(outerKey, composer, outerKey, setKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        NodeUpdater.set(composer, outerModifier, setModifier)

        // The same factory and setter references are reused for every nested node.
        val columnModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
        val centerHorizontally = UiConstants.CENTER_HORIZONTALLY
        // The column centres its children horizontally and stacks them from the top.
        val columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = UiHelpers.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            KeyHashHelper.updateKeyHash(columnKey, composer, columnKey, setKeyHash)
        }
        NodeUpdater.set(composer, columnMaterialized, setModifier)

        // The logo area is clipped to a 12 rounding and then given a fixed colour background, so
        // the image or placeholder is drawn over that colour inside the rounded shape.
        val logoClip = ModifierExtras.clip(
            androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.e(base, 1.0f)),
            RoundedShapes.rounded(12.0f)
        )
        val logoBackground = UiHelpers.color(4278980375L)
        val rectangle = BasicShapes.rectangle
        val logoModifier = androidx.compose.foundation.a.b(logoClip, logoBackground, rectangle)
        val center = UiConstants.CENTER
        // Centre alignment places the logo image or placeholder in the middle of the logo box; the
        // open button box uses it too.
        val logoPolicy = BoxSupport.boxMeasurePolicy(center, false)
        val logoKey = composer.compoundKeyHash
        val logoLocals = composer.currentLocalMap()
        val logoMaterialized = UiHelpers.materialize(composer, logoModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, logoPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, logoLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != logoKey) {
            KeyHashHelper.updateKeyHash(logoKey, composer, logoKey, setKeyHash)
        }
        NodeUpdater.set(composer, logoMaterialized, setModifier)
        // The logo is read once, so the blank check and the branch work on the same value.
        val logo = list.logo
        // A null or blank logo falls back to the placeholder. The two replace groups have
        // different keys, so the branches keep separate slots.
        if (logo != null && !logo.isBlank()) {
            composer.startReplaceGroup(-1570898059)
            // The image request needs the Android Context from the composition locals; a new
            // builder is made each time this branch runs.
            val request = ImageRequestBuilder(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
            request.data = list.logo
            // Crossfade is turned on before build(), since the built request takes the builder's
            // settings at that point.
            request.crossfade()
            RuntimeHelpers.asyncImage(
                request.build(), list.name,
                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, 8.0f),
                ContentScales.CROP, composer, 1573248, 4024
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1570375151)
            // The placeholder icon gets a null second argument and ON_SURFACE at 60 percent alpha
            // as its tint.
            val placeholder = RuntimeHelpers.listIcon()
            val placeholderTint = ColorValue.withAlpha(0.6f, Palette.ON_SURFACE)
            IconView.icon(
                placeholder, null, androidx.compose.foundation.layout.c.m(base, 40.0f), placeholderTint,
                composer, 3504, 0
            )
            composer.endGroup(false)
        }

        val boxScope = androidx.compose.foundation.layout.b.a
        // The tag modifier is built from the inside out: the innermost call takes base with
        // topStart, then come a clip to a 6 rounding and a fixed colour background, and the
        // outermost call takes 6 and 2.
        val tagModifier = androidx.compose.foundation.layout.a.i(
            androidx.compose.foundation.a.b(
                ModifierExtras.clip(
                    androidx.compose.foundation.layout.a.h(boxScope.a(base, topStart), 6.0f),
                    RoundedShapes.rounded(6.0f)
                ),
                UiHelpers.color(3423078928L), rectangle
            ),
            6.0f, 2.0f
        )
        val tagPolicy = BoxSupport.boxMeasurePolicy(topStart, false)
        val tagKey = composer.compoundKeyHash
        val tagLocals = composer.currentLocalMap()
        val tagMaterialized = UiHelpers.materialize(composer, tagModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, tagPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, tagLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != tagKey) {
            KeyHashHelper.updateKeyHash(tagKey, composer, tagKey, setKeyHash)
        }
        NodeUpdater.set(composer, tagMaterialized, setModifier)
        val centerVertically = UiConstants.CENTER_VERTICALLY
        // The tag row places its children 4 apart and centres them vertically.
        val rowPolicy = RowSupport.rowMeasurePolicy(
            SpacedArrangement(4.0f, true, UiLambdas.CENTERED), centerVertically, composer, 54
        )
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        // The row's own modifier is plain base, so its size comes from the dot and the label.
        val rowMaterialized = UiHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            KeyHashHelper.updateKeyHash(rowKey, composer, rowKey, setKeyHash)
        }
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val dotModifier = androidx.compose.foundation.layout.c.m(base, 6.0f)
        val circle = RoundedShapes.CIRCLE
        // The dot is an empty box clipped to a circle and filled with the accent colour.
        BoxSupport.box(
            androidx.compose.foundation.a.b(ModifierExtras.clip(dotModifier, circle), Palette.ACCENT, rectangle),
            composer, 0
        )
        val white = ColorValue.WHITE
        // The fixed tag label is drawn in white, bold, at 9 sp.
        TextLabel.text(
            "L\u0130STE", null, white, Units.sp(9), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 200070, 0, 131026
        )
        // Closes the row and the tag box.
        composer.endGroup(true)
        composer.endGroup(true)

        // The open button is clipped to a circle, given the same fixed colour background as the
        // tag, and outlined by a 1-wide subtle border along the same circle.
        val openModifier = ModifierExtras.border(
            androidx.compose.foundation.a.b(
                ModifierExtras.clip(
                    androidx.compose.foundation.layout.c.m(
                        androidx.compose.foundation.layout.a.h(boxScope.a(base, UiConstants.TOP_END), 8.0f),
                        28.0f
                    ),
                    circle
                ),
                UiHelpers.color(3423078928L), rectangle
            ),
            1.0f, Borders.SUBTLE, circle
        )
        // The open icon is centred inside the round button box.
        val openPolicy = BoxSupport.boxMeasurePolicy(center, false)
        val openKey = composer.compoundKeyHash
        val openLocals = composer.currentLocalMap()
        val openMaterialized = UiHelpers.materialize(composer, openModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, openPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, openLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != openKey) {
            KeyHashHelper.updateKeyHash(openKey, composer, openKey, setKeyHash)
        }
        NodeUpdater.set(composer, openMaterialized, setModifier)
        // The open icon is drawn white at the given fixed content description; the button box has
        // no click handler of its own.
        IconView.icon(
            IconSet.openIcon(), "Listeyi a\u00e7", androidx.compose.foundation.layout.c.m(base, 18.0f), white,
            composer, 3504, 0
        )
        // Closes the open-button box and the logo box.
        composer.endGroup(true)
        composer.endGroup(true)

        // A spacer in the column separates the logo box from the name below it.
        Units.spacer(composer, androidx.compose.foundation.layout.c.g(base, 10.0f))
        val name = list.name
        val nameColor = Palette.TEXT_PRIMARY
        val nameSize = Units.sp(14)
        val nameWeight = FontWeights.MEDIUM
        // The name is drawn in the primary text colour at 14 sp with medium weight.
        TextLabel.text(
            name, androidx.compose.foundation.layout.c.e(base, 1.0f), nameColor, nameSize, nameWeight, null, 0L,
            null, 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120784
        )
        // Closes the column and the outer card.
        composer.endGroup(true)
        composer.endGroup(true)
        // After a full run the restart lambda receives base, not the caller's modifier.
        resolvedModifier = base
    }
    // endRestartGroup returns null when there is no scope to restart, and then no restart lambda
    // is stored.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // kind is passed as 0; the restart lambda never reads it.
        restartScope.updateBlock = M3uListCardRestart(list, onClick, resolvedModifier, changed, 0)
    }
}
