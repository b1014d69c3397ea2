/*
 * Pairs a cancellation callback with the CancellableContinuationImpl it belongs to; both fields
 * are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationHandle {

    public final Function1 onCancel;
    public final CancellableContinuationImpl continuation;


    public ContinuationHandle(Function1 onCancel, CancellableContinuationImpl continuation) {
        this.onCancel = onCancel;
        this.continuation = continuation;
    }
}
