/*
 * Transition state that keeps a current value and a default value in two snapshot states, both
 * seeded from the same constructor argument; only the current value can be written afterwards.
 */
package unnamed;

public final class MutableStateHolder extends PendingRequest {

    public final CollectedFlow valueState;
    public final CollectedFlow defaultState;

    public MutableStateHolder(Object snapshot) {
        super(3);
        EmptyComposeValue mutableState = EmptyComposeValue.POLICY;
        valueState = ComposeHelpers.createSnapshotState(snapshot, mutableState);
        defaultState = ComposeHelpers.createSnapshotState(snapshot, mutableState);
    }

    /**
     * Attaching an observer and releasing both do nothing here, so no cleanup is owed.
     */
    @Override
    public void attachObserver(TransitionHandle transition) {
    }

    @Override
    public Object readDefaultValue() {
        return defaultState.getValue();
    }

    @Override
    public Object readValue() {
        return valueState.getValue();
    }

    @Override
    public void release() {
    }

    @Override
    public void writeValue(Object value) {
        valueState.setValue(value);
    }
}
