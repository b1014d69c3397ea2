/*
 * Reports how long is left until deadlineNanos, clamped so it never goes below zero.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;

    public long remainingNanos() {
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
