/*
 * Draws one channel row: a circle marker, a spacer, then a column with a title above a subtitle.
 * invoke receives a composer and a changed-flags integer. It either skips the whole group, or it
 * emits a row node with a column node nested inside it and then closes both. Marker colors, title
 * color and weight, and subtitle color depend on the selected flag and the Boolean in focusState.
 * The subtitle color also depends on the kart theme check.
 */
package unnamed

/**
 * Holds the row's display inputs and is called as a two-argument function. variant picks the
 * branch in invoke, and both branches emit the same row; the second one only computes the marker
 * fill as a separate step.
 */
class ChannelInfoOverlayContent(
    val selected: Boolean,
    val accentColor: Long,
    val title: String,
    val subtitle: String,
    focusState: MutableStateValue,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kept under the read-only StateValue type because invoke only reads value. Each read is cast
     * to Boolean, so a non-Boolean value throws ClassCastException.
     */
    val focusState: StateValue = focusState

    /**
     * Returns Unit on both the skip and draw paths. p1 must be a UiComposer and p2 an Int,
     * otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val top = Arrangements.top
        val start = Arrangements.start
        val root = ModifierRoot.INSTANCE
        val focusState = this.focusState
        val accentColor = this.accentColor
        val selected = this.selected
        when (variant) {
            0 -> {
                val composer = p1 as UiComposer
                // Skips only when the low two bits of p2 equal 2 and the composer allows skipping.
                // For example, p2 = 6 gives 6 and 3 = 2, so the group is skipped, while p2 = 3
                // gives 3 and the row is emitted again.
                if (((p2 as Int) and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a.i(root, 12.0f, 10.0f)
                    val rowPolicy = RowLayout.rowMeasurePolicy(start, Alignments.centerVertically, composer, 48)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, then written into it right after it is created or reused.
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = UiFunctions.materializeModifier(composer, paddedModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    // A node is built from nodeFactory only while inserting; otherwise useNode
                    // takes the one already at this position.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdates.set(composer, rowLocals, setLocalMap)
                    val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is pushed only on insert or when the remembered value differs.
                    // For example, remembered 41 with current 41 skips the update, while
                    // remembered 41 with current 57 reapplies it.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdates.set(composer, rowModifier, setModifier)
                    val dotModifier = androidx.compose.foundation.layout.c.m(root, 12.0f)
                    val circle = CornerShapes.circle
                    // When selected, both the fill and the 1.5 border use accentColor. Otherwise
                    // the fill is PlayerColors.inactiveFill and the border is ThemeColors.neutral.
                    // Clip and border share the same circle shape.
                    BoxLayout.box(
                        ModifierExtensions.border(
                            androidx.compose.foundation.a.b(
                                ModifierExtensions.clip(dotModifier, circle),
                                if (selected) accentColor else PlayerColors.inactiveFill,
                                BasicShapes.rectangle
                            ),
                            1.5f,
                            if (selected) accentColor else ThemeColors.neutral,
                            circle
                        ),
                        composer,
                        0
                    )
                    // Spacer between the marker and the text column.
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 10.0f))
                    // The column is a second reusable node inside the row, set up in the same
                    // order: measure policy, locals, key hash, modifier.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = UiFunctions.materializeModifier(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    val titleColor = PlayerTheme.titleColor(selected, focusState.value as Boolean)
                    val titleSize = LayoutHelpers.sp(13)
                    // The weight is regular only when the row is neither selected nor focused, so
                    // selected=false with focus=true still gets the emphasized weight.
                    val titleWeight = if (!selected && !(focusState.value as Boolean)) FontWeights.regular else FontWeights.emphasized
                    TextComponents.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026)
                    // The fixed subtitle color applies only while focused and outside the kart
                    // theme; every other case uses ThemeColors.neutral.
                    val subtitleColor = if ((focusState.value as Boolean) && !PlayerTheme.isKartTheme()) UiFunctions.colorOf(2566914048L) else ThemeColors.neutral
                    val subtitleSize = LayoutHelpers.sp(11)
                    TextComponents.text(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // Closes the column first and then the row, matching the two startReusableNode
                    // calls in reverse order.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                // Same skip rule and node sequence as variant 0. A layout change made in one
                // branch must also be made here to keep the variants alike.
                val composer = p1 as UiComposer
                if (((p2 as Int) and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a.i(root, 12.0f, 10.0f)
                    val rowPolicy = RowLayout.rowMeasurePolicy(start, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = UiFunctions.materializeModifier(composer, paddedModifier)
                    val nodeFactory = UiNodeOps.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setLocalMap
                    NodeUpdates.set(composer, rowLocals, setLocalMap)
                    val setCompositeKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdates.set(composer, rowModifier, setModifier)
                    val dotModifier = androidx.compose.foundation.layout.c.m(root, 12.0f)
                    val circle = CornerShapes.circle
                    // Clipping and fill are split into separate steps here, with the same
                    // selected-dependent fill color as the first branch.
                    val clippedModifier = ModifierExtensions.clip(dotModifier, circle)
                    val fillColor: Long
                    if (selected) {
                        fillColor = accentColor
                    } else {
                        fillColor = PlayerColors.inactiveFill
                    }
                    BoxLayout.box(
                        ModifierExtensions.border(
                            androidx.compose.foundation.a.b(clippedModifier, fillColor, BasicShapes.rectangle),
                            1.5f,
                            if (selected) accentColor else ThemeColors.neutral,
                            circle
                        ),
                        composer,
                        0
                    )
                    LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 10.0f))
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = UiFunctions.materializeModifier(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, columnLocals, setLocalMap)
                    // The column key hash follows the same insert-or-changed rule as the row.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    val titleColor = PlayerTheme.titleColor(selected, focusState.value as Boolean)
                    val titleSize = LayoutHelpers.sp(13)
                    val titleWeight = if (!selected && !(focusState.value as Boolean)) FontWeights.regular else FontWeights.emphasized
                    TextComponents.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026)
                    val subtitleColor = if ((focusState.value as Boolean) && !PlayerTheme.isKartTheme()) UiFunctions.colorOf(2566914048L) else ThemeColors.neutral
                    val subtitleSize = LayoutHelpers.sp(11)
                    TextComponents.text(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // Again closes the column, then the row.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
