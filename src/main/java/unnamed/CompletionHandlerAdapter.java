/*
 * Adapts a completion callback to BiFunction. apply takes a value and a Throwable and passes them,
 * with the target stored at construction, to FutureKt.a or FutureKt.b, depending on variant.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class CompletionHandlerAdapter implements BiFunction {

    public final int variant;
    public final Object target;

    public CompletionHandlerAdapter(
            int switchCaseValue, Object target) {
        this.variant = switchCaseValue;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        // Variant 0 casts target to Function2 and any other value casts it to Job, so a target of
        // the other type fails here with ClassCastException.
        switch (i) {
            case 0:
                return FutureKt.a(
                        (Function2) obj3, obj, (Throwable) obj2);
            default:
                return FutureKt.b(
                        (Job) obj3, obj, (Throwable) obj2);
        }
    }
}
