/*
 * Flow wrapper that does nothing until collected. On collect it feeds the upstream flow into an
 * intermediate collector chosen by type. Types 0–5 wrap the downstream collector in a
 * PreferenceFlowCollector, with source cast to PreferenceManager and the type passed on as its
 * mode. Any other type wraps it in a ForwardingCollector, with source cast to FlowTransform. Each
 * collect builds a fresh intermediate collector, so several collections do not share one.
 */
package unnamed;

import com.quavato.plus.data.local.PreferenceManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PreferenceFlow implements Flow {
    public final int type;
    public final Flow upstream;
    public final Object source;

    /**
     * source must match type, PreferenceManager for 0–5 and FlowTransform otherwise, or collect
     * throws ClassCastException.
     */
    public PreferenceFlow(Flow upstream, Object source, int type) {
        this.type = type;
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int type = this.type;
        Object source = this.source;
        Flow upstream = this.upstream;
        // Cases 0 to 5 differ only in the mode number handed to PreferenceFlowCollector, which
        // always equals type.
        switch (type) {
            case 0: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 0), continuation);
                // When upstream.collect suspends, COROUTINE_SUSPENDED is passed back unchanged so
                // the caller suspends too. A completed result is replaced with Unit.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 1), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 2: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 2), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 3), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 4), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = upstream.collect(new PreferenceFlowCollector(collector, (PreferenceManager) source, 5), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            // Covers every value outside 0–5, including negatives, and always builds
            // ForwardingCollector with 0 as its first argument.
            default: {
                Object result = upstream.collect(new ForwardingCollector(0, collector, (FlowTransform) source), continuation);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
