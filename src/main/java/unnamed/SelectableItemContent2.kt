/*
 * Emits a selectable list row: a round icon box, a weighted column with title and subtitle, and a
 * badge when badgeText is set. Each layout node is opened with startReusableNode, then created or
 * reused, given its measure policy, locals, key hash and modifier, and later closed with
 * end(true). Nodes therefore close in the reverse order they were opened. selectedState drives the
 * icon background alpha and the badge's colours and border, while emphasized changes the title and
 * badge text colours.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement

class SelectableItemContent2(
    @JvmField val containerColor: Long,
    @JvmField val badgeText: String?,
    @JvmField val accentColor: Long,
    selectedState: BooleanState,
    @JvmField val icon: IconVector,
    @JvmField val title: String,
    @JvmField val emphasized: Boolean,
    @JvmField val subtitle: String
) : Function3<ColumnContentScope, UiComposer, Int, Any?> {

    /**
     * Read on every invoke. It decides the icon background alpha and the badge's fill, border and
     * text colours.
     */
    @JvmField
    val selectedState: BooleanState = selectedState

    override fun invoke(p1: ColumnContentScope, p2: UiComposer, p3: Int): Any? {
        val composer = p2
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping. For
        // example, p3 = 16 can skip, while p3 = 17 or p3 = 0 composes.
        if ((p3 and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierRoot.instance
            // The row modifier is built from the root with the values 1.0, 18 and 14.
            val rowModifier = androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.layout.c.e(modifier, 1.0f), 18.0f,
                14.0f
            )
            val verticalAlignment = Alignments.centerVertically
            // The row measure policy uses start arrangement and centres its children vertically.
            val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier)
            val nodeConstructor = UiNodeSetters.nodeConstructor
            composer.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalValues = UiNodeSetters.setLocalValues
            NodeUpdater.set(composer, rowLocals, setLocalValues)
            val setKeyHash = UiNodeSetters.setKeyHash
            // Store the compound key hash only when inserting or when it changed
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = UiNodeSetters.setModifier
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // The icon box is clipped to a circle before its background is applied.
            val iconClip = ModifierShapes.clip(androidx.compose.foundation.layout.c.m(modifier, 40.0f), RoundedShapes.circle)
            val selectedState = this.selectedState
            // A selected row gets a stronger tint: alpha 0.25 of containerColor, against 0.14 when
            // unselected.
            val alpha = if (selectedState.value as Boolean) 0.25f else 0.14f
            val containerColor = this.containerColor
            val iconBackground = ColorValues.withAlpha(alpha, containerColor)
            val rectangleShape = ScopeProvider.rectangleShape
            val iconBoxModifier = androidx.compose.foundation.a.b(iconClip, iconBackground, rectangleShape)
            val iconPolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val iconKeyHash = composer.compoundKeyHash
            val iconLocals = composer.currentLocalMap()
            val iconMaterialized = ComposeUtils.materializeModifier(composer, iconBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, iconPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, iconLocals, setLocalValues)
            if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                KeyHashUpdater.update(iconKeyHash, composer, iconKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, iconMaterialized, setModifier)
            val iconModifier = androidx.compose.foundation.layout.c.m(modifier, 20.0f)
            // The icon is tinted with the same containerColor whose translucent form fills its
            // box.
            IconContent.icon(icon, null, iconModifier, containerColor, composer, 432, 0)
            // Closes the icon box node, so the spacer that follows becomes the row's next child.
            composer.end(true)
            LayoutBasics.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 16.0f))
            if (!(1.0f > 0.0)) {
                rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                return null
            }
            // Weight 1 with fill lets the column take the row space left over by the icon, spacers
            // and badge.
            val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = ComposeUtils.materializeModifier(composer, element)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocalValues)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val emphasized = this.emphasized
            // An emphasized row draws its title in the emphasized colour, and any other row uses
            // white.
            val titleColor = if (emphasized) AppColors.emphasizedText else ColorValues.white
            val titleSize = LayoutBasics.sp(15)
            val titleWeight = TextWeights.semiBold
            TextContent.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            LayoutBasics.spacer(composer, androidx.compose.foundation.layout.c.g(modifier, 2.0f))
            val subtitleColor = AppColors.secondaryText
            val subtitleSize = LayoutBasics.sp(12)
            val subtitleLineHeight = LayoutBasics.sp(16)
            TextContent.text(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034)
            // Closes the column, so the badge becomes a sibling of it inside the row.
            composer.end(true)
            val badgeText = this.badgeText
            if (badgeText != null) {
                // The badge and no-badge paths use different replace-group keys, which keeps their
                // slot contents separate. One end(false) after the branch closes whichever group
                // was opened.
                composer.startReplaceGroup(709421131)
                LayoutBasics.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, 14.0f))
                val theme = ThemeColors.instance
                val accent = ThemeColors.resolveAccent(accentColor)
                val badgeShape = RoundedShapes.rounded(8.0f)
                // Badge fill: an unselected row uses a fixed ARGB colour. A selected row uses
                // transparent in outlined mode and the accent otherwise. The border is 1.5 wide in
                // the accent only when selected and outlined, and otherwise zero width and
                // transparent. The values 12 and 6 are applied last.
                val badgeModifier = androidx.compose.foundation.layout.a.i(
                    ModifierShapes.border(
                        androidx.compose.foundation.a.b(
                            ModifierShapes.clip(modifier, badgeShape),
                            if (!(selectedState.value as Boolean)) ComposeUtils.colorFromArgb(452984831) else if (ThemeColors.isOutlined()) ColorValues.transparent else accent,
                            rectangleShape
                        ),
                        if ((selectedState.value as Boolean) && ThemeColors.isOutlined()) 1.5f else 0.0f,
                        if ((selectedState.value as Boolean) && ThemeColors.isOutlined()) accent else ColorValues.transparent,
                        badgeShape
                    ),
                    12.0f, 6.0f
                )
                val badgePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val badgeKeyHash = composer.compoundKeyHash
                val badgeLocals = composer.currentLocalMap()
                val badgeMaterialized = ComposeUtils.materializeModifier(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, badgePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, badgeLocals, setLocalValues)
                if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                    KeyHashUpdater.update(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, badgeMaterialized, setModifier)
                // Text colour: selected and not outlined uses the content colour for the accent.
                // Otherwise it is emphasized or white, as for the title.
                TextContent.text(
                    badgeText, null,
                    if ((selectedState.value as Boolean) && !ThemeColors.isOutlined()) ThemeColors.contentColorOn(accent) else if (emphasized) AppColors.emphasizedText else ColorValues.white,
                    LayoutBasics.sp(12), TextWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                composer.end(true)
            } else {
                // An empty group is opened here, so the end(false) below closes a group in both
                // cases.
                composer.startReplaceGroup(690665325)
            }
            // Closes the badge-or-empty replace group.
            composer.end(false)
            // Closes the row node opened at the start.
            composer.end(true)
        }
        return Unit
    }
}
