/*
 * Draws one of several small composable contents around the same text, chosen by kind. The options
 * are a weighted bold label with a trailing icon in a row, a fixed heading over the text as a
 * body, plain medium text, bold text inside a hand-built box node, or an icon, a spacer and bold
 * text. Each branch first checks the changed bits and skips to the group end when nothing it reads
 * has changed and the composer allows skipping.
 */
package unnamed

class ComposeContentLambda3(
    @JvmField val text: String,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The three arguments arrive untyped and are cast per branch, so a wrong scope type or a
     * non-Int changed value throws ClassCastException.
     */
    override fun invoke(scopeValue: Any?, composerValue: Any?, changedValue: Any?) {
        val emptyModifier = ModifierRoot.empty
        when (kind) {
            0 -> {
                val scope = scopeValue as androidx.compose.foundation.layout.RowScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                // When bits 6 of changed carry no information, the composer is asked about scope,
                // and the answer is recorded as 4 (changed) or 2 (same).
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // Skipping needs bits 0x13 to equal 18, meaning 0x2 and 0x10 are set and 0x1 is
                // clear. For example, dirty=0x12 may skip, while dirty=0x14 may not.
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = UiKit.sp(15)
                    val weight = TextWeight.bold
                    // Weight 1 with fill false gives the text the row's spare width, leaving room
                    // for the spacer and icon that follow.
                    val weighted = scope.weight(emptyModifier, 1.0f, false)
                    TextKit.text(text, weighted, 0L, fontSize, weight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120788)
                    UiKit.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 8.0f))
                    IconKit.icon(TrailingIcons.icon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 18.0f), 0L, composer, 432, 8)
                }
            }
            1 -> {
                scopeValue as ColumnContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                // The same skip rule applies here using only bits 0x11: changed=0x10 may skip,
                // while changed=0x11 may not.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val baseColor = ColorUtils.defaultTextColor
                    val titleSize = UiKit.sp(14)
                    val weight = TextWeight.bold
                    TextKit.text(
                        "Konusu",
                        androidx.compose.foundation.layout.a.l(ModifierRoot.empty, 0.0f, 0.0f, 0.0f, 6.0f, 7),
                        baseColor, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024
                    )
                    // The body reuses the heading's color at 0.85 alpha, with 13 sp text and a 20
                    // sp line height.
                    val bodyColor = ColorUtils.withAlpha(0.85f, baseColor)
                    val bodySize = UiKit.sp(13)
                    val lineHeight = UiKit.sp(20)
                    TextKit.text(text, null, bodyColor, bodySize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3456, 6, 130034)
                }
            }
            2 -> {
                scopeValue as ContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = UiKit.sp(13)
                    val weight = TextWeight.medium
                    TextKit.text(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
            }
            3 -> {
                scopeValue as ContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a box node by hand: the node is started, created when inserting or
                    // reused otherwise, and given its measure policy, composition locals, key hash
                    // and modifier. It is then filled with the text and closed.
                    val boxModifier = androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f)
                    val policy: LayoutPolicy = BoxLayouts.measurePolicy(Alignments.defaultAlignment, false)
                    val hash = composer.compoundKeyHash
                    val locals: LocalsMap = composer.currentLocals()
                    val materialized = ModifierUtils.materialize(composer, boxModifier)
                    val factory: NodeFactory = NodeOps.factory
                    // Emit the box layout node
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeOps.setPolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash: NodeSetter = NodeOps.setKeyHash
                    // The key hash is written only when inserting or when the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        GroupUtils.updateHash(hash, composer, hash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    val fontSize = UiKit.sp(14)
                    val weight = TextWeight.bold
                    TextKit.text(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    // end(true) closes the node opened by startNode, so the two calls must stay
                    // paired.
                    composer.end(true)
                }
            }
            4 -> {
                scopeValue as ContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 4 and 5 differ only in their icon and text size: 14 sp here, 13 sp for
                    // kind 5.
                    IconKit.icon(LeadingIcons.icon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 16.0f), 0L, composer, 432, 8)
                    UiKit.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 8.0f))
                    val weight = TextWeight.bold
                    val fontSize = UiKit.sp(14)
                    TextKit.text(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
            }
            5 -> {
                scopeValue as ContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconKit.icon(MarkerIcons.icon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 16.0f), 0L, composer, 432, 8)
                    UiKit.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 8.0f))
                    val weight = TextWeight.bold
                    val fontSize = UiKit.sp(13)
                    TextKit.text(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
            }
            else -> {
                // Any other kind draws the same 13 sp medium text as kind 2.
                scopeValue as ContentScope
                val composer = composerValue as UiComposer
                val changed = changedValue as Int
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fontSize = UiKit.sp(13)
                    val weight = TextWeight.medium
                    TextKit.text(text, null, 0L, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                }
            }
        }
    }
}
