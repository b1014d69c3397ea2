/*
 * Seeking contract whose defaults do nothing. Both seek methods return a new ZeroValue(0) without
 * using the continuation, and the duration and position queries return 0, so an implementation
 * that overrides nothing reports zero everywhere.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MediaSeeker {
    default Object seekTo(long position, Continuation continuation) {
        return new ZeroValue(0L);
    }

    default long getDurationUs(
            long videoLimit, long audioLimit, int maxDurationUs) {
        return 0L;
    }

    default long getPositionUs(int seekValueMs, long startPositionUs) {
        return 0L;
    }

    default Object seekToWithTolerance(long position,
                                       long tolerance,
                                       Continuation continuation) {
        return new ZeroValue(0L);
    }
}
