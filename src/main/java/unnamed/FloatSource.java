/*
 * DragSource that runs each drag as a ScaledFloatLambda built from the value, this source and the
 * callback. The block is switched onto a fixed dispatcher with withContext, so drag suspends until
 * that block finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

public final class FloatSource implements DragSource {
    public ScrollScope scrollScope;
    public final CoroutineDispatcherHolder dispatcher;

    public FloatSource(ScrollScope scrollScope) {
        CoroutineDispatcherHolder dispatcher = androidx.compose.foundation.gestures.a.c;
        this.scrollScope = scrollScope;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object drag(FloatCallback callback, float value, Continuation continuation) {
        ScaledFloatLambda lambda = new ScaledFloatLambda(value, this, callback, null);
        return BuildersKt.withContext(this.dispatcher, lambda, continuation);
    }
}
