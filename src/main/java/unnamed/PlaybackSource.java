/*
 * Time-indexed source of values and velocities with a nanosecond duration.
 */
package unnamed;

public interface PlaybackSource {
    boolean isFinished();

    Object getValueAt(long j);

    long getDurationNanos();

    InputRecord getInputRecord();

    /**
     * Inclusive: a time equal to the duration counts as reached.
     */
    default boolean isAtOrAfter(long j) {
        return j >= getDurationNanos();
    }

    Object getInitialValue();

    yc getVelocityAt(long j);
}
