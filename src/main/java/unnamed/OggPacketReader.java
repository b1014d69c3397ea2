/*
 * Reassembles Ogg packets from pages. readPacket reads a page header, then walks its lacing
 * values, appending each run of segments to payload until a lacing value below 255 ends the
 * packet. currentSegmentIndex carries the position within the current page between calls.
 * packetIncomplete becomes true once a packet's last segment is read; it ends the loop and makes
 * the next call empty payload first.
 */
package unnamed;

import java.io.EOFException;

public final class OggPacketReader {

    public final
    OggPageHeader pageHeader = new OggPageHeader();
    public
    boolean packetIncomplete;

    // Packet state.
    public final
    PacketBuffer payload = new PacketBuffer(new byte[65025], 0);
    /**
     * Number of lacing values consumed by the last peekSegmentLength call; readPacket adds it to
     * the start index to find where the next packet begins.
     */
    public int lacingIndex;
    /**
     * -1 means the next loop iteration must read a new page header.
     */
    public int currentSegmentIndex = -1;

    public OggPacketReader() {
    }

    /**
     * Sums the lacing values of the segments, starting at the given index, that make up the next
     * packet, and stores their number in {@link #lacingIndex}.
     */
    public final int peekSegmentLength(
            int firstSegmentSize) {
        lacingIndex = 0;
        int segmentLength = 0;
        // Example: laces [255, 255, 10] read from index 0 give 520 with lacingIndex 3. If the page
        // ends on 255, the loop stops at segmentCount, and the packet continues on the next page.
        while (lacingIndex + firstSegmentSize < pageHeader.segmentCount) {
            int lacingIndex = this.lacingIndex++;
            int segmentBlock = pageHeader.laces[firstSegmentSize + lacingIndex];
            segmentLength += segmentBlock;
            if (segmentBlock != 255) {
                break;
            }
        }
        return segmentLength;
    }

    public final boolean readPacket(
          MediaInput input)
            throws MediaParseException {
        CommonUtils.checkState(input != null);
        if (packetIncomplete) {
            packetIncomplete = false;
            payload.reset(0);
        }
        while (!packetIncomplete) {
            if (currentSegmentIndex < 0) {
                if (!pageHeader.skipToNextPage(input, -1L)) {
                    return false;
                }
                if (!pageHeader.populate(input, true)) {
                    return false;
                }
                int segmentVal = 0;
                int bytesToSkip = pageHeader.headerSize;
                // Bit 0 of typeFlags set with an empty payload means the page begins inside a
                // packet whose start was never read. Its leading segments are skipped along with
                // the header.
                if ((pageHeader.typeFlags & 0x01) == 0x01 && payload.limit == 0) {
                    segmentVal = 0;
                    bytesToSkip += peekSegmentLength(segmentVal);
                    segmentVal += lacingIndex;
                }
                try {
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    // Reached the end of the input.
                    return false;
                }
                currentSegmentIndex = segmentVal;
            }
            int size = peekSegmentLength(currentSegmentIndex);
            int packetEndOffset = currentSegmentIndex + lacingIndex;
            if (size > 0) {
                // Grows the buffer when a packet spanning several pages exceeds its current
                // capacity.
                payload.ensureCapacity(payload.limit + size);
                try {
                    input.readFully(payload.data, payload.limit, size);
                } catch (EOFException e) {
                    return false;
                }
                payload.setLimit(payload.limit + size);
                // The packet is finished when the last lace just read is not 255. For [255, 10]
                // the last lace is 10, so the loop ends after this read.
                packetIncomplete = pageHeader.laces[packetEndOffset - 1] != 0xFF;
            }
            // Consuming the page's final lace resets to -1, so the next iteration reads a new
            // page.
            if (packetEndOffset == pageHeader.segmentCount) {
                packetEndOffset = -1;
            }
            currentSegmentIndex = packetEndOffset;
        }
        return true;
    }
}
