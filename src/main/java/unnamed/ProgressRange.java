/*
 * Start and end bounds tied to a PlaybackParameters source, with lastPosition as the only mutable
 * field; it starts at 0.
 */
package unnamed;

public final class ProgressRange {

    public final PlaybackParameters source;
    public final long start;
    public final long end;
    public long lastPosition;

    public ProgressRange(PlaybackParameters source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
