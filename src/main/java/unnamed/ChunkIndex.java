/*
 * Indexes a track's samples as parallel arrays of byte offsets, sizes, presentation times and
 * flags, which must all have the same length. The constructor adds flag 0x20000000 to the last
 * sample. findSyncSampleIndex maps a time to the first sync sample (flag bit 0x1) at or after the
 * search position.
 */
package unnamed;

public final class ChunkIndex {
    public final Track track;
    public final int[] flags;
    public final long[] offsets;
    public final int maxSampleSize;
    public final int length;
    public final long durationUs;
    public final int[] sizes;
    public final long[] timesUs;

    public ChunkIndex(final Track track, final long[] offsets, final int[] sizes, final int maxSampleSize, final long[] timesUs, final int[] flags, final long durationUs) {
        // Each array is indexed by sample, so a length mismatch fails checkArgument before any
        // field is set.
        Assertions.checkArgument(sizes.length == timesUs.length);
        Assertions.checkArgument(offsets.length == timesUs.length);
        Assertions.checkArgument(flags.length == timesUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;
        if (flags.length > 0) {
            final int last = flags.length - 1;
            // The array is stored by reference, so this change to the last sample is also visible
            // in the caller's flags array.
            flags[last] |= 0x20000000;
        }
    }

    public final int findSyncSampleIndex(final long timeUs) {
        final long[] timesUs = this.timesUs;
        // Scanning starts at the index binarySearchCeil gives for timeUs. Example: with flags
        // {1,0,0,1} and a start index of 1, samples 1 and 2 are skipped and 3 is returned.
        for (int i = MediaUtil.binarySearchCeil(timesUs, timeUs, true); i < timesUs.length; ++i) {
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        // -1 means no sample from the start index to the end has the sync bit, including when
        // timesUs is empty.
        return -1;
    }
}
