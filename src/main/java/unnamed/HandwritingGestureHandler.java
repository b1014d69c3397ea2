/*
 * Forwards handwriting gesture and preview requests for a page to HandwritingGestureApi, and
 * reports the resulting code back to the caller.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    /**
     * The result starts at 3, so a missing page still produces a report. If there is no consumer,
     * nothing is reported at all. The code is delivered on the executor when one is given,
     * otherwise synchronously on the calling thread.
     */
    public final void dispatchHandwritingGesture(PageHost page, Reporter reporter, HandwritingGesture handwritingGesture, TextLayoutHolder layoutHolder, Executor executor, IntConsumer intConsumer, Function1<? super TextFilter, Unit> function1) {
        int i = 3;
        if (page != null) {
            i = HandwritingGestureApi.INSTANCE.performGesture(page, handwritingGesture, reporter, layoutHolder, function1);
        }
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new GestureResultRunnable(i, 0, intConsumer));
        } else {
            intConsumer.accept(i);
        }
    }

    /**
     * Returns false without previewing when no view is present.
     */
    public final boolean previewHandwritingGesture(PageHost view, Reporter reporter, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        if (view != null) {
            return HandwritingGestureApi.INSTANCE.previewGesture(view, previewableHandwritingGesture, reporter, cancellationSignal);
        }
        return false;
    }
}
