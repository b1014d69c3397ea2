/*
 * Composes one row of a playback-speed picker: an outer full-width padded row holds an inner
 * spaced row with a speed icon and a text column, then an optional check badge. Every layout node
 * is emitted by hand in the same order: start a node, create or reuse it, set measure policy,
 * local map, key hash and modifier, then close it later with endGroup(true). A row counts as
 * highlighted when selectedState.value or isSelected is true, but only isSelected shows the check
 * badge.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.c
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Speed
import androidx.compose.runtime.Composer

/**
 * speed is shown as text; selectedState is read each time invoke runs, while isSelected is fixed
 * per instance.
 */
internal class SpeedOptionRow(private val speed: Float, private val selectedState: BooleanState, private val isSelected: Boolean) : Function3<ColumnScope, Composer?, Int, Unit> {

    public override fun invoke(columnScope: ColumnScope, composer: Composer?, flags: Int) {
        // Work is skipped only when bit 0x10 is set and bit 0x01 is clear (flags 16 passes the
        // test, 17 does not), and even then only if the composer reports it can skip.
        if ((flags and 0x11) == 16 && composer!!.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            var modifier = c.e(ComposeNodeInit.instance, 1.0f)
            modifier = androidx.compose.foundation.layout.a.i(modifier, 16.0f, 12.0f)
            val outerRowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, AlignmentSpec.rowAlignment, composer!!, 54)
            val outerHash = composer.compoundKeyHash
            val outerLocalMap = composer.currentLocalMap()
            val outerModifier = ComposeHelpersInline.materialize(composer, modifier)
            // The same node factory is reused for all four nodes emitted below.
            val outerComposeNode = ComposeNodeKeys.nodeFactory
            composer.startNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(outerComposeNode)
            } else {
                composer.useNode()
            }
            ComposerUpdater.update(composer, outerRowPolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposerUpdater.update(composer, outerLocalMap, ComposeNodeKeys.setLocalMap)
            // The key hash is written when inserting or when the remembered value differs, so an
            // unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != outerHash) {
                KeyHashHelper.applyKeyHash(outerHash, composer, outerHash, ComposeNodeKeys.setCompositeKeyHash)
            }
            ComposerUpdater.update(composer, outerModifier, ComposeNodeKeys.setModifier)
            // The inner row spaces its children 12 apart, here the icon and the text column.
            val rowPolicy = RowPolicies.rowPolicy(
                SpacedArrangement(12.0f, true, ComposeLambdas.spacingAlignment),
                AlignmentSpec.rowAlignment,
                composer,
                54
            )
            val rowHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentLocalMap()
            val rowModifier = ComposeHelpersInline.materialize(composer, ComposeNodeInit.instance)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(outerComposeNode)
            } else {
                composer.useNode()
            }
            ComposerUpdater.update(composer, rowPolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposerUpdater.update(composer, rowLocalMap, ComposeNodeKeys.setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                KeyHashHelper.applyKeyHash(rowHash, composer, rowHash, ComposeNodeKeys.setCompositeKeyHash)
            }
            ComposerUpdater.update(composer, rowModifier, ComposeNodeKeys.setModifier)
            val speedIcon = Icons.Filled.Speed
            val mutedColor = ColorTokens.muted
            val accentColor = ColorTokens.accent
            // The icon tint turns accent when either selection source is true, otherwise muted.
            ButtonLabel.render(
                speedIcon, null,
                c.m(ComposeNodeInit.instance, 20.0f),
                if (selectedState.value || isSelected) accentColor else mutedColor,
                composer, 432, 0
            )
            // Column stacking the speed text and, for speed 1.0, the extra label.
            val columnPolicy = LayoutFactory.columnPolicy(Arrangements.columnArrangement, AlignmentSpec.columnAlignment, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentLocalMap()
            val columnModifier = ComposeHelpersInline.materialize(composer, ComposeNodeInit.instance)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(outerComposeNode)
            } else {
                composer.useNode()
            }
            ComposerUpdater.update(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
            ComposerUpdater.update(composer, columnLocalMap, ComposeNodeKeys.setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                KeyHashHelper.applyKeyHash(columnHash, composer, columnHash, ComposeNodeKeys.setCompositeKeyHash)
            }
            ComposerUpdater.update(composer, columnModifier, ComposeNodeKeys.setModifier)
            val speedLabel = speed
            val speedText = ChannelLabelsKt.formatSpeed(speedLabel)
            val speedColor = Color2.primaryText
            val speedSize = ComposeUtils.packInt(15)
            // Weight follows the same two-source rule as the icon tint.
            val speedWeight = if (selectedState.value || isSelected) ContentColors.emphasized else ContentColors.normal
            TextComposables.Text(
                speedText, null, speedColor, speedSize, speedWeight,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131026
            )
            // Exact float comparison: only a speed of exactly 1.0f gets the second label, so 1.0f
            // does and 1.25f does not.
            if (speedLabel == 1.0f) {
                // Each branch opens a replace group with its own key so their contents stay apart,
                // and both are closed by the endGroup(false) below.
                composer.startReplaceGroup(-608477953)
                val normalLabel = "Normal"
                val normalTint = ComposeUtils.packInt(12)
                TextComposables.Text(
                    normalLabel,
                    null,
                    if (!selectedState.value && !isSelected) ColorTokens.muted else ColorTokens.accent,
                    normalTint,
                    null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                )
            } else {
                composer.startReplaceGroup(-676533214)
            }
            composer.endGroup(false)
            // These two calls close the column and the inner row, matching their startNode calls
            // in reverse order.
            composer.endGroup(true)
            composer.endGroup(true)
            // Unlike the tint and weight, the badge depends on isSelected alone, so a true
            // selectedState highlights the row without a check mark.
            if (isSelected) {
                composer.startReplaceGroup(-916845139)
                // Badge background: a 24-size box clipped to a shape and filled with the accent
                // color.
                val selectionBox = androidx.compose.foundation.a.b(
                    SyncScreens.clip(c.m(ComposeNodeInit.instance, 24.0f), BackgroundColors.clipShape),
                    ColorTokens.accent,
                    ScopeProvider.defaultShape
                )
                val contentAlignment = BoxMeasurer.boxPolicy(AlignmentSpec.boxAlignment, false)
                val boxHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxModifier = ComposeHelpersInline.materialize(composer, selectionBox)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(outerComposeNode)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.update(composer, contentAlignment, ComposeNodeKeys.setMeasurePolicy)
                ComposerUpdater.update(composer, boxLocalMap, ComposeNodeKeys.setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    KeyHashHelper.applyKeyHash(boxHash, composer, boxHash, ComposeNodeKeys.setCompositeKeyHash)
                }
                ComposerUpdater.update(composer, boxModifier, ComposeNodeKeys.setModifier)
                val checkIcon = SyncScreens.getCheckIcon()
                val checkTint = Color2.checkTint
                ButtonLabel.render(
                    checkIcon, "Seçili",
                    c.m(ComposeNodeInit.instance, 16.0f), checkTint,
                    composer, 3504, 0
                )
                // Closes the badge box node.
                composer.endGroup(true)
            } else {
                composer.startReplaceGroup(-985228132)
            }
            // Closes the replace group of the badge branch, then the outer row node opened first.
            composer.endGroup(false)
            composer.endGroup(true)
        }
    }
}
