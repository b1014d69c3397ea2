/*
 * SCTE-35 time signal that carries a raw PTS time and a playback position in microseconds, written
 * to parcels as two longs in that order. parseSpliceTime decodes an optional 33-bit splice time
 * from a buffer and adds an offset to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand extends SpliceCommand
{
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR;
    public final long ptsTime;
    public final long playbackPositionUs;
    
    static {
        CREATOR = new IndexedCreator(23);
    }
    
    public TimeSignalCommand(final long ptsTime, final long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }
    
    // Reads a 33-bit splice time and adds the offset; returns C.TIME_UNSET-style marker when absent
    public static long parseSpliceTime(final long n, final ParsableBuffer buffer) {
        final long flags = buffer.readUnsignedByte();
        if ((flags & 0x80L) != 0x0L) {
            // When bit 7 of the flag byte is set, bit 0 supplies bit 32 of the time and the next
            // four bytes supply the low 32 bits. Adding n and masking to 33 bits makes the result
            // wrap, so a time of 0x1FFFFFFFF plus an n of 1 gives 0.
            return n + ((flags & 0x1L) << 32 | buffer.readUnsignedInt()) & 0x1FFFFFFFFL;
        }
        return -9223372036854775807L;
    }
    
    @Override
    public final String toString() {
        return "SCTE-35 TimeSignalCommand { ptsTime=" + this.ptsTime + ", playbackPositionUs= " + this.playbackPositionUs + " }";
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }
}
