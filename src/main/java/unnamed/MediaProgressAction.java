/*
 * Zero-argument Kotlin function that calls a one-argument callback with a stored MediaProgress and
 * returns Unit.
 */
package unnamed;

import com.quavato.plus.data.model.MediaProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaProgressAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final MediaProgress progress;

    public MediaProgressAction(Function1 callback, MediaProgress progress, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        // Every kind, including values outside 0 to 2, runs the same call, so kind does not change
        // behavior.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.progress);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.progress);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.progress);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.progress);
                return Unit.INSTANCE;
        }
    }
}
