/*
 * Composes a row item that shows an icon and a 14 sp label. A selected item wraps the icon in a
 * rounded box with a 0.16 alpha background. An unselected item shows the icon alone. The label
 * uses the emphasized weight while isHighlighted holds true. Each layout node is emitted by hand
 * in the same order: start a reusable node, create it or reuse it, set its measure policy, locals,
 * key hash and modifier, emit its children, then close it with end(true).
 */
package unnamed

class SelectableItemContent(
    @JvmField val isSelected: Boolean,
    @JvmField val hasAccent: Boolean,
    @JvmField val accentColor: Long,
    @JvmField val icon: VectorImage,
    @JvmField val label: String,
    @JvmField val iconTint: Long,
    @JvmField val isHighlighted: MutableValue,
) : Function3<RowItemScope, ComposerState, Int, Unit> {
    override fun invoke(scope: RowItemScope, composer: ComposerState, changed: Int) {
        // Nothing read by this content changed, so the group is skipped
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignments.centerVertically
            // Gap between icon and label, wider for a selected item
            val spaceHeight = if (isSelected) 10.0f else 8.0f
            // The final argument is passed through to the row measure policy as given.
            val rowPolicy = RowLayout.measurePolicy(
                SpacedArrangement(spaceHeight, true, NodeOperation.defaultAlignment),
                verticalAlignment,
                composer,
                48
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val modifier = EmptyModifier.INSTANCE
            val rowModifier = ComposeUtils.materializeModifier(composer, modifier)
            val nodeFactory = NodeFactories.nodeFactory
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the node already in the slot
            // table is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFactories.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = NodeFactories.setLocals
            NodeUpdater.set(composer, rowLocals, setLocals)
            val setKeyHash = NodeFactories.setCompositeKeyHash
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = NodeFactories.setModifier
            NodeUpdater.set(composer, rowModifier, setModifier)

            // The opacity applied to the selected background color.
            val alpha = 0.16f

            if (isSelected) {
                // Each branch uses its own group key, so switching between selected and unselected
                // replaces the content and does not reuse the other branch's slots.
                composer.startReplaceGroup(-1484593173)
                val boxModifier = Clipping.clip(
                    androidx.compose.foundation.layout.c.m(modifier, 28.0f),
                    RoundedShapes.rounded(7.0f)
                )
                val background: Long
                if ((isHighlighted.value as Boolean) && !isSelected) {
                    background = ComposeUtils.colorOf(637534208)
                } else {
                    // With hasAccent false, the fallback color is used. In both cases the 0.16
                    // alpha is applied.
                    val color = if (hasAccent) accentColor else ColorConstants.fallback
                    background = ColorMath.withAlpha(alpha, color)
                }
                val backgroundModifier = androidx.compose.foundation.a.b(boxModifier, background, BasicShapes.rectangle)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ComposeUtils.materializeModifier(composer, backgroundModifier)
                // The box is a second node nested inside the row, set up in the same order as the
                // row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeyUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                IconContent.icon(
                    icon,
                    label,
                    androidx.compose.foundation.layout.c.m(modifier, 17.0f),
                    iconTint,
                    composer,
                    384,
                    0
                )
                // end(true) closes the box node, and end(false) closes the replace group.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1483871741)
                IconContent.icon(
                    icon,
                    label,
                    androidx.compose.foundation.layout.c.m(modifier, 20.0f),
                    iconTint,
                    composer,
                    384,
                    0
                )
                composer.end(false)
            }

            // The weight follows only isHighlighted, whatever isSelected is. Reading the value
            // here ties this content to that state.
            TextContent.text(
                label, null, 0L, TextUnits.sp(14),
                if (isHighlighted.value as Boolean) FontWeights.emphasized else FontWeights.regular,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030
            )
            // Closes the row node opened by the first startReusableNode.
            composer.end(true)
        }
    }
}
