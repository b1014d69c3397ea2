/*
 * Builds a full-width sheet body whose modifier is keyed to stateHolder, then hands a remembered
 * scroll holder, the background, foreground and accent colours, and the shape, typography and
 * content slots to SheetContainer.render. When Compose reports no changed inputs and is skipping,
 * nothing is redrawn.
 */
package unnamed

class ColumnContentLambda(
    val stateHolder: StateHolder,
    val padding: Float,
    val colors: SheetColors,
    val shape: ComposableSlot,
    val typography: TextStyles,
    val content: Function2<in Composer, in Int, kotlin.Unit>,
    val contentShape: ComposableSlot
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low change bits equal to 2 with a skipping composer mean the earlier output still
        // stands, so the whole group is skipped.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            LayoutDefaults.instance
            val inputKey = InputKeys.primary
            val block = ScopeCallback(9, stateHolder)
            val modifier = androidx.compose.foundation.layout.c.i(
                Utils.fillMaxWidth(ComposeHelpers.keyedModifier(ModifierCompanion.instance, inputKey, block)),
                0f,
                padding,
                1
            )
            val invalid = composer.changed(null)
            var state = composer.rememberedValue()
            // The scroll holder is created once and reused on later recompositions; it is only
            // rebuilt when the slot is empty or changed() reports a change.
            if (invalid || state === ComposerConstants.EMPTY) {
                state = ScrollStateHolder()
                composer.updateRememberedValue(state)
            }
            val scrollState = state as ScrollStateHolder
            val colors1 = colors
            val background = colors1.background
            val foreground = colors1.foreground
            val accent = colors1.accent
            SheetContainer.render(
                modifier,
                scrollState,
                background,
                foreground,
                accent,
                shape,
                typography,
                DefaultSlots.none,
                content,
                contentShape,
                composer,
                113246208
            )
        }
    }
}
