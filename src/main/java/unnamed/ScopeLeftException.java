/*
 * Cancellation exception whose fillInStackTrace installs a preset stack trace chosen by kind
 * instead of capturing the real call stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeLeftException extends CancellationException {
    public final int kind;

    public ScopeLeftException() {
        super("The coroutine scope left the composition");
        this.kind = 0;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this before kind is assigned, so kind reads 0 during
        // construction and an empty trace is set. Kind 1 uses ScopeProvider.stackTrace, 2 and 3
        // use an empty array, and other values use EmptyArrays.stackTrace.
        switch (this.kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 1:
                setStackTrace(ScopeProvider.stackTrace);
                return this;
            case 2:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 3:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(EmptyArrays.stackTrace);
                return this;
        }
    }

    public ScopeLeftException(String str, int i) {
        super(str);
        this.kind = i;
    }
}
