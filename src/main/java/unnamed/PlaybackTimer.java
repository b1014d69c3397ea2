/*
 * Timer contract covering the current position, the running state and seek points offset by a time
 * in microseconds.
 */
package unnamed;

public interface PlaybackTimer {
    SeekPointPair offsetBy(long timeUs);

    long getPosition();

    boolean isRunning();
}
