/*
 * Presents an ObjectHashTable as a MutableSet. add, remove, clear and iteration forward to the
 * table, while the bulk operations work on its items and metadata words directly. addAll and
 * removeAll report a change by comparing table.size before and after the loop, and retainAll
 * tracks whether it removed anything. removeAll repeats the lookup inline: it hashes the element,
 * takes its low 7 bits as a tag, and probes groups of eight metadata bytes, starting from an
 * offset taken from the upper bits.
 */
package unnamed

public class HashSetAdapter(val table: ObjectHashTable) : ReadOnlySetWrapper(table), MutableSet<Any?> {
  override fun add(element: Any?): Boolean = table.add(element)
  override fun clear(): Unit = table.clear()
  override fun iterator(): MutableIterator<Any?> = MutableSetIterator(table)
  override fun remove(element: Any?): Boolean = table.remove(element)

  override fun addAll(elements: Collection<Any?>): Boolean {
    val initialCount: Int = table.size
    for (element: Any? in elements) {
      // The element is written into whatever slot findInsertIndex returns.
      val slot: Int = table.findInsertIndex(element)
      table.items[slot] = element
    }
    return initialCount != table.size
  }

  override fun removeAll(elements: Collection<Any?>): Boolean {
    val initialCount: Int = table.size
    next@ for (element: Any? in elements) {
      // Probe the control bytes group by group for the slot holding this element
      val scrambled: Int = (element?.hashCode() ?: 0) * -862048943
      val hash: Int = scrambled xor (scrambled shl 16)
      val hashLow: Int = hash and 0x7f
      // capacity is used as an and-mask, so every offset wraps inside the table.
      val mask: Int = table.capacity
      var probeOffset: Int = (hash ushr 7) and mask
      var probeIndex: Int = 0
      while (true) {
        val metadata: LongArray = table.metadata
        val wordIndex: Int = probeOffset shr 3
        val shift: Int = (probeOffset and 7) shl 3
        // Reads eight bytes starting at probeOffset even when they straddle two longs. When shift
        // is 0, the sign-derived mask zeroes the term from the next word, because a Long shift by
        // 64 would act as a shift by 0.
        val group: Long = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[wordIndex] ushr shift)
        val candidates: Long = (hashLow * 72340172838076673L) xor group
        // Flags the bytes that may equal hashLow. Each flagged slot is still checked against items
        // below.
        var matches: Long = candidates.inv() and (candidates - 72340172838076673L) and -9187201950435737472L
        while (true) {
          val index: Int
          if (matches != 0L) {
            // Trailing zeros divided by 8 give the byte within the group, which is added to
            // probeOffset and wrapped.
            index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
            if (table.items[index] != element) {
              // Clears the lowest flag and tries the next candidate.
              matches = matches and (matches - 1L)
              continue
            }
          } else {
            // No empty slot in this group: continue probing with the next group
            if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
              // The step grows by 8 each round. From offset 0 the probe visits 8, then 24, then
              // 48, each wrapped by the mask.
              probeIndex += 8
              probeOffset = (probeOffset + probeIndex) and mask
              break
            }
            // A group containing an empty slot ends the search, and nothing is removed.
            index = -1
          }
          if (index >= 0) {
            table.removeElementAt(index)
          }
          continue@next
        }
      }
    }
    return initialCount != table.size
  }

  override fun retainAll(elements: Collection<Any?>): Boolean {
    var tableUpdated: Boolean = false
    val controls: LongArray = table.metadata
    val lastIndex: Int = controls.size - 2
    // A metadata array shorter than two words means there are no groups to scan.
    if (lastIndex < 0) {
      return false
    }
    var i: Int = 0
    while (true) {
      var control: Long = controls[i]
      // Skip groups in which no slot is occupied
      if (((control.inv() shl 7) and control and -9187201950435737472) != -9187201950435737472) {
        // This is 1 only when i equals lastIndex: 0 inverted is -1, whose top bit shifts down to
        // 1. Otherwise it is 0, so the final group scans 7 slots and the others scan 8.
        val isLastIndex: Int = (i - lastIndex).inv() ushr 31
        val slotsLen: Int = 8 - isLastIndex
        for (slotInSlotIndex: Int in 0 until slotsLen) {
          val controlValue: Long = 255L and control
          // The high bit is clear in this control byte, which the loop treats as an occupied slot.
          if (controlValue < 128) {
            val slotIndex: Int = (i shl 3) + slotInSlotIndex
            if (!elements.contains(table.items[slotIndex])) {
              table.removeElementAt(slotIndex)
              tableUpdated = true
            }
          }
          // Brings the next slot's control byte into the low 8 bits.
          control = control shr 8
        }
        if (isLastIndex != 0) {
          break
        }
      }
      if (i == lastIndex) {
        break
      }
      i++
    }
    return tableUpdated
  }

}
