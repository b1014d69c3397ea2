/*
 * Composes one widget around a stored callback, and the widget is chosen by a kind fixed at
 * construction. Kinds 0, 3 and 5 pass the callback to ComposeUiUtils.ToggleButtonContent, and
 * kinds 1 and 2 pass it to Assertions.ClickableButton, each kind with its own content block. Kinds
 * 4, 7 and 8 hand it to EmptyPluginsState, RetryButton and ProvidedContent. Kind 6, and every kind
 * outside 0 to 8, returns without composing anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ScreenContentLambda4's kinds 0-5, 7 and 8 (settings, plugin and player buttons' content and restart lambdas),
 * moved here unchanged: left out until their composables are in the build.
 *
 * One class serves ten composable lambdas, chosen by kind. Kinds 0 to 8 have their own case, and
 * any other kind renders a WeightedBox.
 */
public final class ScreenContentLambda4Rest implements Function2 {

    /**
     * Read on every invoke. Both constructors set it, and it never changes afterward.
     */
    public final int kind;

    /**
     * Passed on to the chosen widget and never called in this class.
     */
    public final Function0 content;

    public ScreenContentLambda4Rest(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * composer must be a UiComposer and changed an Integer, or the casts throw a
     * ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                UiComposer uiComposer = (UiComposer) composer;
                // When changed & 3 equals 2 and the composer is skipping, the whole group is
                // skipped. changed 2 or 6 gives 2 and may skip; changed 0 or 3 always composes.
                if ((((Integer) changed).intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    uiComposer.skipToGroupEnd();
                } else {
                    ComposableBlock block = ComposableLambdaFactory.toggleContent;
                    // Kinds 0, 3 and 5 differ only in the ComposableLambdaFactory block. The flags
                    // 0x30000 and 0x1e are the same for all three.
                    ComposeUiUtils.ToggleButtonContent(this.content, null, false, null, block, uiComposer, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer uiComposer = (UiComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    uiComposer.skipToGroupEnd();
                } else {
                    ComposableBlock block = BitmapConfigUtil.buttonContent;
                    // Kinds 1 and 2 differ only in the BitmapConfigUtil block they pass.
                    Assertions.ClickableButton(this.content, null, false, null, null, null, block, uiComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer uiComposer = (UiComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    uiComposer.skipToGroupEnd();
                } else {
                    ComposableBlock block = BitmapConfigUtil.alternateButtonContent;
                    Assertions.ClickableButton(this.content, null, false, null, null, null, block, uiComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer uiComposer = (UiComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    uiComposer.skipToGroupEnd();
                } else {
                    ComposableBlock block = ComposableLambdaFactory.alternateToggleContent;
                    ComposeUiUtils.ToggleButtonContent(this.content, null, false, null, block, uiComposer, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer uiComposer = (UiComposer) composer;
                // Kinds 4, 7 and 8 have no skip check here and ignore changed. They pass
                // ChangedFlags.update(1) to the callee instead.
                PluginUiHelpers.EmptyPluginsState(this.content, uiComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer uiComposer = (UiComposer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && uiComposer.isSkipping()) {
                    uiComposer.skipToGroupEnd();
                } else {
                    ComposableBlock block = ComposableLambdaFactory.extraToggleContent;
                    ComposeUiUtils.ToggleButtonContent(this.content, null, false, null, block, uiComposer, 0x30000, 0x1e);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiComposer uiComposer = (UiComposer) composer;
                ChannelScreenComponentsKt.RetryButton(this.content, uiComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                UiComposer uiComposer = (UiComposer) composer;
                DimensionsProvider.ProvidedContent(this.content, uiComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * marker is not stored, so this builds the same object as the two-argument constructor.
     */
    public ScreenContentLambda4Rest(Function0 content, int marker, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
