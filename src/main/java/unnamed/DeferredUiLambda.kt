/*
 * Two function objects hold every argument of a text input call and of a decorated field call, so
 * that call can be replayed later with only a composer. Each invoke passes the stored values on in
 * their original order. It ignores its own changed argument and rebuilds the flags from the ones
 * captured at creation.
 */
package unnamed

class DeferredUiLambda(
    val text: String,
    val onTextChange: Function1<*, *>,
    val modifier: UiModifier,
    val enabled: Boolean,
    val style: TextAppearance,
    val keyboardConfig: KeyboardConfig,
    val keyboardHandlers: KeyboardHandlers,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val transform: TextTransform,
    val onLayout: Function1<*, *>,
    val actionCallback: ActionCallback,
    val cursorPaint: CursorPaint,
    val content: ComposableBlock,
    private val changedFlags: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Sets the lowest bit on the stored flags before refreshing them, so every replay passes
        // the same adjusted flag word whatever the caller sends.
        TextInput(
            text, onTextChange, modifier, enabled, style, keyboardConfig, keyboardHandlers, singleLine,
            maxLines, minLines, transform, onLayout, actionCallback, cursorPaint, content, composer,
            refreshChangedFlags(changedFlags or 1)
        )
    }
}

class DeferredDecorationLambda(
    val text: String,
    val innerContent: Function2<*, *, *>,
    val transform: TextTransform,
    val label: Function2<*, *, *>,
    val placeholder: Function2<*, *, *>,
    val leading: Function2<*, *, *>,
    val trailing: Function2<*, *, *>,
    val enabled: Boolean,
    val singleLine: Boolean,
    val indicator: FieldIndicator,
    val contentPadding: Insets,
    val colors: FieldColors,
    val container: ComposableBlock,
    val changedFlags: Int,
    val extraChangedFlags: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Only the first flag word gets the lowest bit; the second is refreshed exactly as stored.
        DecoratedField(
            text, innerContent, transform, label, placeholder, leading, trailing, enabled, singleLine,
            indicator, contentPadding, colors, container, composer,
            refreshChangedFlags(changedFlags or 1), refreshChangedFlags(extraChangedFlags)
        )
    }
}
