/*
 * Reruns one of three composables, picked by the kind fixed at construction, whenever it is
 * invoked with a Composer as its first argument. Kind 11 reruns UiComponentsKt.EmptyStateIcon, 13
 * reruns ContentBoxRenderer.render and 15 reruns PlayerOverlayKt.SplashLogo, each given the value
 * of PlayerOverlayKt.mixBits. Any other kind does nothing, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeLambda's kinds 11, 13 and 15, moved here unchanged: the restarts of composables that are
 * out of the build (UiComponentsKt.EmptyStateIcon) or in no file (ContentBoxRenderer.render,
 * PlayerOverlayKt.SplashLogo).
 */
public final class ComposeLambdaRest implements Function2
{
    /**
     * Set once in either constructor, so one instance always reruns the same composable.
     */
    public final int kind;

    public ComposeLambdaRest(int kind) {
        this.kind = kind;
    }

    public ComposeLambdaRest(int marker, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        switch (kind) {
            case 11: {
                Composer composer = (Composer) first;
                UiComponentsKt.EmptyStateIcon(PlayerOverlayKt.mixBits(7), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                ContentBoxRenderer.render(PlayerOverlayKt.mixBits(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                PlayerOverlayKt.SplashLogo(PlayerOverlayKt.mixBits(1), composer);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
