/*
 * Adapts a pager-backed Provider to the MediaSeeker callbacks. One callback throws
 * CancellationException when source 2 brings a nonzero Dp.d component, another converts available
 * scroll into an offset consumed through pagerState.j.e, and the third returns a ZeroValue.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

public final class NestedScrollConnection implements MediaSeeker {

    public final Provider pagerState;

    public NestedScrollConnection(Provider provider) {
        this.pagerState = provider;
    }

    @Override // unnamed.MediaSeeker
    public final long getDurationUs(long consumed, long available, int source) {
        if (source == 2 && Dp.d(available) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override // unnamed.MediaSeeker
    public final long getPositionUs(int source, long available) {
        if (source == 1) {
            FetchSource fetchSource = this.pagerState;
            if (Math.abs(fetchSource.k()) > 1.0E-6d) {
                float lower = fetchSource.k() * fetchSource.n();
                // The bounds are k times n, and that value shifted by b plus c against the sign of
                // k; the swap when k is positive keeps lower at or below upper for coerceIn.
                // Example: k 0.5, n 100 and b + c of 40 give 50 and 10, swapped to [10, 50].
                float upper = (fetchSource.l().b + fetchSource.l().c) * -Math.signum(fetchSource.k()) + lower;
                if (fetchSource.k() > 0.0f) {
                    float swap = upper;
                    upper = lower;
                    lower = swap;
                }
                float delta = -RangesKt.coerceIn(Dp.d(available), lower, upper);
                float consumedX = -fetchSource.j.e(delta);
                float consumedY = Dp.e(available);
                // pack x into the high and y into the low 32 bits
                return Float.floatToRawIntBits(consumedY) & 4294967295L | (long) Float.floatToRawIntBits(consumedX) << 32;
            }
        }
        return 0L;
    }

    @Override // unnamed.MediaSeeker
    public final Object seekToWithTolerance(long consumed, long available, Continuation continuation) {
        return new ZeroValue(ZeroValue.a(0.0f, 0.0f, 1, available));
    }
}
