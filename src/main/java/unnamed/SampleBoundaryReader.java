/*
 * Tracks one stream's current sample. scanForNalHeader inspects the byte after a start code,
 * possibly across several chunks, to set nonReference. endNalUnit writes sample metadata for
 * type-182 units and records where the next sample starts.
 */
package unnamed;

public final class SampleBoundaryReader {
    public final SampleOutput output;
    public long frameDurationUs;
    public boolean foundPrefix;
    public boolean nonReference;
    public long lastTimeUs;
    public int nalType;
    public boolean seekingFirstByte;
    public int remainingBytes;

    public SampleBoundaryReader(SampleOutput output) {
        this.output = output;
    }

    public final void scanForNalHeader(byte[] data, int offset, int limit) {
        int headerIndex;
        boolean nonReferenceFrame;
        if (this.seekingFirstByte) {
            // remainingBytes counts bytes already passed in earlier chunks. Example: offset 0,
            // limit 1 gives index 1, not below 1, so remainingBytes becomes 1; the next chunk at
            // offset 0 then reads index 0. Top two bits equal to zero mark nonReference.
            if ((headerIndex = (offset + 1) - this.remainingBytes) < limit) {
                if (((data[headerIndex] & 192) >> 6) == 0) {
                    nonReferenceFrame = true;
                } else {
                    nonReferenceFrame = false;
                }
                this.nonReference = nonReferenceFrame;
                this.seekingFirstByte = false;
            } else {
                this.remainingBytes += limit - offset;
            }
        }
    }

    public final void endNalUnit(int offset, long position, boolean ready) {
        // frameDurationUs must already be set to something other than this sentinel.
        CommonUtils.checkState(this.frameDurationUs != -9223372036854775807L);
        if (this.nalType == 182 && ready && this.foundPrefix) {
            // Size is position minus lastTimeUs, narrowed to int. Flags are 1 when the unit was
            // marked nonReference.
            this.output.writeSampleMetadata(frameDurationUs, this.nonReference ? 1 : 0, (int) (position - this.lastTimeUs), offset, null);
        }
        if (this.nalType != 179) {
            this.lastTimeUs = position;
        }
    }
}
