/*
 * Collects flow emissions into a FlowProducerScope and keeps the variant number given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A [FlowCollector] which sets the value of the held state to the emitted values.
 */
public final class StateSetterCollector implements FlowCollector {

    public final int variant;
    public final FlowProducerScope state;

    public StateSetterCollector(
            FlowProducerScope flowProducerScope, int switchCaseValue) {
        this.variant = switchCaseValue;
        this.state = flowProducerScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches call setValue and return Unit.INSTANCE directly, so variant does not alter
        // behaviour and emit never suspends.
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
