/*
 * Base for MeasurePolicy2 implementations that support none of its four evaluation methods: each
 * one throws IllegalStateException with the message given at construction, so any call fails at
 * once.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedFunction implements MeasurePolicy2 {
    public final String message;

    public final int evaluate(EvalContext context, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    public final int evaluateLazy(EvalContext context, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    public final int evaluateIndexed(EvalContext context, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    public final int evaluateRange(EvalContext context, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    public UnsupportedFunction(String message) {
        this.message = message;
    }
}
