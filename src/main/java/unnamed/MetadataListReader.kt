/*
 * Finds the font's 'meta' table through the table directory, then its emoji entry, and returns an
 * EmojiMetadataList over a duplicate of the buffer at that entry's root table. The duplicate keeps
 * its own cursor and byte order, so the caller's position and order stay as they were. Both
 * failure paths report through MetadataErrors.fail and return null.
 */
package unnamed

import java.nio.ByteOrder
import java.nio.MappedByteBuffer

/** Reads the emoji metadata list from the font's 'meta' table. */
fun readMetadata(buffer: MappedByteBuffer): EmojiMetadataList? {
    val copy = buffer.duplicate()
    copy.order(ByteOrder.BIG_ENDIAN)
    // Skips the font version so the next read is the unsigned table count.
    copy.position(copy.position() + 4)
    val tableCount = copy.getShort().toInt() and 0xffff
    if (tableCount <= 100) {
        copy.position(copy.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var metaOffset: Long
        while (true) {
            if (tableIndex >= tableCount) {
                // -1 means no 'meta' table was found. Masked offsets are never negative, so -1
                // cannot clash with a real offset.
                metaOffset = -1L
                break
            }
            val tag = copy.getInt()
            copy.position(copy.position() + 4)
            metaOffset = copy.getInt().toLong() and 0xffffffffL
            copy.position(copy.position() + 4)
            // 'meta'
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            val skip = (metaOffset - copy.position()).toInt()
            copy.position(copy.position() + skip)
            copy.position(copy.position() + 12)
            val entryCount = copy.getInt().toLong() and 0xffffffffL
            while (entryIndex < entryCount) {
                val entryTag = copy.getInt()
                val dataOffset = copy.getInt().toLong() and 0xffffffffL
                copy.getInt()
                // 'Emji' or 'emji'
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++
                    continue
                }
                // Entry offsets count from the start of the 'meta' table, not from the start of
                // the font.
                copy.position((dataOffset + metaOffset).toInt())
                val list = EmojiMetadataList()
                copy.order(ByteOrder.LITTLE_ENDIAN)
                // This data is little-endian. Its first int leads to the root table, and the
                // root's own first int, subtracted from the root's position, locates its vtable.
                val rootOffset = copy.getInt(copy.position())
                val tablePosition = copy.position() + rootOffset
                list.buffer = copy
                list.position = tablePosition
                val vtableStart = tablePosition - copy.getInt(tablePosition)
                list.vtableStart = vtableStart
                list.vtableSize = list.buffer.getShort(vtableStart).toInt()
                return list
            }
        }
        MetadataErrors.fail("Cannot read metadata.")
        return null
    }
    MetadataErrors.fail("Cannot read metadata.")
    return null
}
