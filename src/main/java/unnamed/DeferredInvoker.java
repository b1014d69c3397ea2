/*
 * Function2 that repeats a composable call later, using arguments captured at construction, for
 * one of two targets chosen by kind. Kind 0 keeps the text, icon and action for
 * weightedRowWithAction. Kind 1 keeps the modifier, shape and block for StateRenderer.render. The
 * target, extra and content fields act as untyped slots shared by both kinds. On invoke, the
 * Composer comes from the first argument, and the captured changed flags are passed through
 * PlayerOverlayKt.mixBits with bit 1 set, along with the captured defaults.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final long packedValue;
    public final Object extra;
    public final Function content;
    public final int changed;
    public final int defaults;

    public final Object invoke(Object composerObject, Object changedObject) {
        int i;
        Object extra = this.extra;
        Function content = this.content;
        int changedFlags = this.changed;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                String text = (String) target;
                ImageIcon icon = (ImageIcon) extra;
                Function0 action = (Function0) content;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                changedFlags = PlayerOverlayKt.mixBits(changedFlags | 1);
                PluginCatalogUiKt.weightedRowWithAction(text, icon, this.packedValue, this.flag, action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 takes this branch, so the slots are read as the kind-1
                // constructor's Modifier, Shape and ComposableBlock.
                Modifier modifier = (Modifier) target;
                Shape shape = (Shape) extra;
                ComposableBlock block = (ComposableBlock) content;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                i = PlayerOverlayKt.mixBits(changedFlags | 1);
                StateRenderer.render(modifier, this.flag, this.packedValue, shape, block, composer2, i, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public DeferredInvoker(String text, ImageIcon icon, long packedValue, boolean flag, Function0 action, int changed, int defaults) {
        this.kind = 0;
        this.target = text;
        this.extra = icon;
        this.packedValue = packedValue;
        this.flag = flag;
        this.content = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DeferredInvoker(Modifier modifier, boolean flag, long packedValue, Shape shape, ComposableBlock block, int changed, int defaults) {
        this.kind = 1;
        this.target = modifier;
        this.flag = flag;
        this.packedValue = packedValue;
        this.extra = shape;
        this.content = block;
        this.changed = changed;
        this.defaults = defaults;
    }
}
