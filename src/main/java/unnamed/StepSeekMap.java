/*
 * A seek map whose behavior follows state: 0 wraps several seek maps and picks the earliest point,
 * 1 reads a table of timestamps and offsets, and any other value returns a fixed SeekPointPair.
 * getPosition reports the table's duration in state 1 and durationUs otherwise.
 */
package unnamed;

public class StepSeekMap implements PlaybackTimer {

    public int state;
    public final Object payload;
    public final long durationUs;

    public StepSeekMap(long durationUs) {
        this(durationUs, 0);
    }

    public StepSeekMap(long durationUs, long position) {
        state = 2;
        // Position 0 reuses SeekPosition.START; otherwise a single point with time 0 and the given
        // position serves as both halves of the pair.
        SeekPosition point = position == 0 ? SeekPosition.START : new SeekPosition(0, position);
        this.durationUs = durationUs;
        this.payload = new SeekPointPair(point, point);
    }

    public StepSeekMap(int state, long durationUs, Object payload) {
        this.state = state;
        this.payload = payload;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isRunning() {
        switch (this.state) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public SeekPointPair offsetBy(long offset) {
        int i = 1;
        switch (state) {
            case 0: {
                CompositeSeekMap composite = (CompositeSeekMap) payload;
                SeekPointPair inputFound = composite.seekMaps[0].getSeekPoints(offset);
                while (true) {
                    SeekIndex[] seekMaps = composite.seekMaps;
                    if (i >= seekMaps.length) {
                        return inputFound;
                    }
                    SeekPointPair findFound = seekMaps[i].getSeekPoints(offset);
                    // Keeps the candidate whose first point has the smallest position, and on a
                    // tie the earlier map stays.
                    if (findFound.first.position < inputFound.first.position) {
                        inputFound = findFound;
                    }
                    i++;
                }
            }
            case 1: {
                VbrSeekTable vbrSeekTable = (VbrSeekTable) this.payload;
                Checks.checkNotNull(vbrSeekTable.dataSource);
                SeekTableData table = vbrSeekTable.dataSource;
                long[] timestamps = (long[]) table.timestamps;
                long[] offsets = (long[]) table.offsets;
                // The offset in microseconds is scaled to table units and clamped to [0, count-1],
                // so timescale 90000 with offset 2000000 gives 180000; the search then returns the
                // last timestamp at or below that, or -1.
                int index = MediaUtil.binarySearchFloor(timestamps, MediaUtil.clamp((vbrSeekTable.timescale * offset) / 1000000, 0L, vbrSeekTable.count - 1), false);
                // When no timestamp is at or below the target, both the time and the byte offset
                // fall back to 0.
                long timeValue = index == -1 ? 0L : timestamps[index];
                long offsetValue = index != -1 ? offsets[index] : 0L;
                // The time is converted back to microseconds, and durationUs is added to each
                // table offset as a base position.
                long seekTimeUs = (timeValue * 1000000) / vbrSeekTable.timescale;
                SeekPosition seekPoint = new SeekPosition(seekTimeUs, offsetValue + this.durationUs);
                // An exact hit or the last entry yields one point twice; otherwise the second
                // point is the next table entry, so the pair brackets the target.
                return (seekTimeUs == offset || index == timestamps.length - 1) ? new SeekPointPair(seekPoint, seekPoint) : new SeekPointPair(seekPoint, new SeekPosition(((timestamps[index + 1] * 1000000) / vbrSeekTable.timescale), offsets[index + 1] + this.durationUs));
            }
            default:
                return (SeekPointPair) this.payload;
        }


    }

    @Override
    public long getPosition() {
        switch (this.state) {
            case 1:
                return ((VbrSeekTable) this.payload).getDurationUs();
            default:
                return this.durationUs;
        }
    }
}
