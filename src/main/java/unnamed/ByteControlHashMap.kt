/*
 * Open-addressing hash map that keeps one control byte per slot, packed eight to a Long, next to
 * parallel key and value arrays. A key's mixed hash is split into a probe start h1 (the bits above
 * the low 7) and a 7-bit tag h2 that is stored in the control byte. Probing scans eight control
 * bytes at once with bit tricks and steps by growing multiples of eight. findOrInsert finds or
 * claims a slot and storeEntry fills it, while lookup finds a key and removes it through removeAt.
 * When growthLeft runs out, findOrInsert either rehashes in place or reinserts everything into a
 * larger allocation.
 */
package unnamed

// Control bytes: 128 = empty slot, 254 = deleted slot, 255 = end sentinel, below 128 = hash bits of a full slot.
class ByteControlHashMap(capacity: Int = 6) : AbstractHashTable() {
    /**
     * Inserts into empty (128) slots still allowed before a rehash or grow; reusing a deleted
     * (254) slot does not use any of it. allocate, clear and the in-place rehash recompute it as
     * capacityOf(mask) - size.
     */
    private var growthLeft: Int = 0

    init {
        control = ControlBytesKt.EMPTY
        keys = EmptyArrays.EMPTY_OBJECTS
        values = EmptyArrays.EMPTY_OBJECTS
        // Only negative capacities are reported; zero passes this check.
        if (capacity < 0) {
            ErrorReporter.fail("Capacity must be a positive value.")
        }
        allocate(ControlBytesKt.capacityFor(capacity))
    }

    fun clear() {
        size = 0

        if (control !== ControlBytesKt.EMPTY) {
            // Every byte goes back to 128, then the byte at index mask is forced to 255 so probes
            // that read past the last slot never see it as free or empty.
            control.fill(0x8080808080808080UL.toLong())
            control[mask shr 3] = control[mask shr 3] and
                    (255L shl ((mask and 7) shl 3)).inv() or
                    (255L shl ((mask and 7) shl 3))
        }

        // allocate sizes keys and values to mask, so this covers every slot.
        keys.fill(null, 0, mask)
        values.fill(null, 0, mask)
        growthLeft = ControlBytesKt.capacityOf(mask) - size
    }

    /**
     * Returns the first slot on the probe path from hashCode and mask whose control byte is 128 or
     * 254. The loop has no other exit, so at least one such slot must exist, which growthLeft is
     * there to keep true.
     */
    fun findFreeSlot(hashCode: Int): Int {
        var index = hashCode and mask
        var probeStep = 0

        while (true) {
            val group = control[index shr 3] ushr ((index and 7) shl 3)
            // Fills the high bytes from the next long when index is not group-aligned. For
            // example, index 10 gives shift 16: control[1] ushr 16 supplies bytes 10..15 and the
            // next long shl 48 supplies bytes 16..17. When shift is 0, the sign mask is 0, so the
            // shl-by-0 copy of the next long is dropped.
            val charsBefore = (
                    control[(index shr 3) + 1] shl ((64 - ((index and 7) shl 3)) and 63)
                    ) and ((-((index and 7) shl 3)).toLong() shr 63)
            val word = group or charsBefore
            // Keeps bytes with bit 7 set and bit 0 clear, which holds for 128 and 254 but not for
            // the 255 sentinel or a tag below 128.
            val emptyBits = word and (word.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (emptyBits != 0L) {
                val countTrailingZeros = emptyBits.countTrailingZeroBits()
                // Trailing zeros shr 3 is the byte offset, so 23 gives offset 2. The and mask
                // wraps hits in the mirrored bytes past the sentinel back to slot 0 onward.
                return (index + (countTrailingZeros shr 3)) and mask
            }
            // Steps of 8, 16, 24 and so on move the probe 8, 24, 48 slots from the start in total.
            index += probeStep + 8
            index = index and mask
            probeStep += 8
        }
    }

    /**
     * Returns the slot already holding key, or the inverse (always negative) of a newly claimed
     * slot. That new slot's tag is already written, but its key and value are not.
     */
    fun findOrInsert(key: Any?): Int {
        // A null key hashes like hashCode 0. The multiply and the xor with the value shifted left
        // 16 push low bits upward before the split below.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixedHash = hash xor (hash shl 16)
        val h1 = mixedHash ushr 7
        // h2 is in 0..127, so a full slot's tag never equals the 128, 254 or 255 markers.
        val h2 = mixedHash and 0x7f
        var index = h1 and mask
        var probeStep = 0

        while (true) {
            val group = control[index shr 3] ushr ((index and 7) shl 3)
            val charsBefore = (
                    control[(index shr 3) + 1] shl ((64 - ((index and 7) shl 3)) and 63)
                    ) and ((-((index and 7) shl 3)).toLong() shr 63)
            val word = group or charsBefore
            // Bytes equal to h2 become zero, and the next line flags zero bytes with the
            // subtract-and-mask test. A flagged byte can be a false hit, and the key comparison
            // filters it out.
            val testBits = word xor (h2 * 72340172838076673L)
            var matches = (testBits.inv() and (testBits - 72340172838076673L) and 0x8080808080808080UL.toLong())
            while (matches != 0L) {
                val countTrailingZeros = matches.countTrailingZeroBits()
                val candidate = (index + (countTrailingZeros shr 3)) and mask
                if (keys[candidate] == key) return candidate
                matches = (matches and (matches - 1))
            }
            // An empty slot in this group means the key is absent, so it gets inserted
            if ((word.inv() shl 6) and word and 0x8080808080808080UL.toLong() != 0L) {
                // The key goes to the first empty or deleted slot on its path, which can come
                // before the empty byte that ended the search.
                var insertionPoint = findFreeSlot(h1)
                if (growthLeft == 0) {
                    val slotCtrl = (control[insertionPoint shr 3] shr ((insertionPoint and 7) shl 3)) and 255L
                    // A tombstone can be reused even when growthLeft is 0, since it does not fill
                    // another empty slot.
                    if (slotCtrl != 254L) {
                        // Rehash in place only for tables above 8 slots whose scaled size stays
                        // within the scaled mask. The xor with Long.MIN_VALUE turns the signed <=
                        // into an unsigned comparison. Otherwise the table grows.
                        if (mask > 8 && (LongMath.scale(size.toLong(), 32L) xor Long.MIN_VALUE) <=
                            (LongMath.scale(mask.toLong(), 25L) xor Long.MIN_VALUE)
                        ) {
                            // Rehash in place, reusing the slots of deleted entries
                            val localControl = control
                            val localMask = mask
                            val localKeys = keys
                            val localValues = values
                            // The loop below treats 254 bytes as entries still to place and 128
                            // bytes as free. first remembers a free slot to use as swap scratch.
                            ControlBytesKt.convertDeletedToEmpty(localControl, localMask)
                            var i = 0
                            var first = -1
                            while (i != localMask) {
                                val groupIndex = i shr 3
                                val shift = (i and 7) shl 3
                                val ctrl = (localControl[groupIndex] shr shift) and 255L
                                if (ctrl == 128L) {
                                    first = i
                                    i++
                                    continue
                                }
                                if (ctrl != 254L) {
                                    i++
                                    continue
                                }
                                val obj = localKeys[i]
                                val hc = (obj?.hashCode() ?: 0) * -862048943
                                val mh = hc xor (hc shl 16)
                                val slotH1 = mh ushr 7
                                val targetIdx = findFreeSlot(slotH1)
                                val probeStart = slotH1 and localMask
                                // If the ideal slot falls in the same probe group, counted from
                                // probeStart, as slot i, the entry stays and only its tag is
                                // written. For example, probeStart 0 with targetIdx 3 and i 6 both
                                // give group 0.
                                if (((targetIdx - probeStart) and localMask) / 8
                                    == ((i - probeStart) and localMask) / 8
                                ) {
                                    localControl[groupIndex] = ((mh and 0x7f).toLong() shl shift) or
                                            (localControl[groupIndex] and (255L shl shift).inv())
                                    // Keeps the copy of control long 0 past the sentinel in step
                                    // after each tag change.
                                    localControl[localControl.lastIndex] = localControl[0]
                                    i++
                                    continue
                                }
                                val targetGroup = targetIdx shr 3
                                val targetCtrl = localControl[targetGroup]
                                val targetShift = (targetIdx and 7) shl 3
                                // The target is free, so the entry moves there and slot i becomes
                                // empty and usable as scratch.
                                if (((targetCtrl shr targetShift) and 255L) == 128L) {
                                    localControl[targetGroup] =
                                        ((255L shl targetShift).inv() and targetCtrl) or
                                                ((mh and 0x7f).toLong() shl targetShift)
                                    localControl[groupIndex] =
                                        (localControl[groupIndex] and (255L shl shift).inv()) or
                                                (128L shl shift)
                                    localKeys[targetIdx] = localKeys[i]
                                    localKeys[i] = null
                                    localValues[targetIdx] = localValues[i]
                                    localValues[i] = null
                                    first = i
                                } else {
                                    // The target still holds an unplaced entry, so it is claimed
                                    // for this entry and the two entries swap through slot first.
                                    // The i-- makes the loop recheck slot i, which now holds the
                                    // displaced entry.
                                    localControl[targetGroup] =
                                        ((255L shl targetShift).inv() and targetCtrl) or
                                                ((mh and 0x7f).toLong() shl targetShift)
                                    if (first == -1) {
                                        // Searched only when this pass has not yet seen a free
                                        // slot.
                                        first = ControlBytesKt.findEmptyFrom(localControl, i + 1, localMask)
                                    }
                                    localKeys[first] = localKeys[targetIdx]
                                    localKeys[targetIdx] = localKeys[i]
                                    localKeys[i] = localKeys[first]
                                    localValues[first] = localValues[targetIdx]
                                    localValues[targetIdx] = localValues[i]
                                    localValues[i] = localValues[first]
                                    i--
                                }
                                localControl[localControl.lastIndex] = localControl[0]
                                i++
                            }
                            // Tombstones are gone, so growthLeft again counts every usable empty
                            // slot.
                            growthLeft = ControlBytesKt.capacityOf(mask) - size
                        } else {
                            val newCapacity = ControlBytesKt.nextCapacity(mask)
                            val oldControl = control
                            val oldKeys = keys
                            val oldValues = values
                            val oldMask = mask
                            // allocate computes growthLeft from the unchanged size, so the
                            // reinsertion below leaves it alone.
                            allocate(newCapacity)
                            val newControlLocal = control
                            val newKeysLocal = keys
                            val newValuesLocal = values
                            val newMask = mask
                            for (i in 0 until oldMask) {
                                // Only full slots (tag below 128) are copied and tombstones are
                                // dropped. findFreeSlot already searches the new arrays, because
                                // allocate replaced the fields.
                                if ((oldControl[i shr 3] shr ((i and 7) shl 3) and 255L) < 128L) {
                                    val obj = oldKeys[i]
                                    val hc = obj?.hashCode() ?: 0
                                    val hash2 = hc.times(-862048943)
                                    val hash = hash2 xor (hash2 shl 16)
                                    val pos = findFreeSlot(hash ushr 7)
                                    newControlLocal[pos shr 3] =
                                        (newControlLocal[pos shr 3] and (255L shl ((pos and 7) shl 3)).inv()) or
                                                ((hash and 0x7f).toLong() shl ((pos and 7) shl 3))
                                    // For slots 0..6 this is the long past the sentinel; for
                                    // example, mask 15 and pos 2 give (11 + 7) shr 3 = 2, which
                                    // copies long 0 there. For other slots it is the slot's own
                                    // long. Unaligned reads near the end depend on that copy.
                                    newControlLocal[((pos - 7) and newMask) + (newMask and 7) shr 3] =
                                        newControlLocal[pos shr 3]
                                    newKeysLocal[pos] = obj
                                    newValuesLocal[pos] = oldValues[i]
                                }
                            }
                        }
                        // Slots moved, so the insertion point is searched again.
                        insertionPoint = findFreeSlot(h1)
                    }
                }
                size++
                val oldLeft = growthLeft
                val slotValue = control[insertionPoint shr 3]
                val slotShift = (insertionPoint and 7) shl 3
                // Only a slot that was empty uses up growth.
                growthLeft = oldLeft - if (((slotValue shr slotShift) and 255L) == 128L) 1 else 0
                val newCtrl = (slotValue and (255L shl slotShift).inv()) or (h2.toLong() shl slotShift)
                control[insertionPoint shr 3] = newCtrl
                control[((insertionPoint - 7) and mask) + (mask and 7) shr 3] = newCtrl
                // The inversion lets callers tell a new slot (negative) from an existing one.
                return insertionPoint.inv()
            }
            index += probeStep + 8
            index = index and mask
            probeStep += 8
        }
    }

    /**
     * Sets mask to the slot count (at least 7, or 0) and allocates (mask + 15) rounded down to a
     * multiple of 8 control bytes. For example, mask 7 gives 16 bytes in 2 longs. Keys and values
     * are replaced by new null arrays, so callers copy entries out first.
     */
    fun allocate(capacity: Int) {
        mask = when {
            capacity > 0 -> maxOf(7, ControlBytesKt.roundUp(capacity))
            else -> 0
        }
        control = if (mask == 0) {
            ControlBytesKt.EMPTY
        } else {
            LongArray((mask + 15 and 7.inv()) shr 3).also {
                it.fill(0x8080808080808080UL.toLong())
            }
        }
        control[mask shr 3] = control[mask shr 3] and
                (255L shl ((mask and 7) shl 3)).inv() or
                (255L shl ((mask and 7) shl 3))
        growthLeft = ControlBytesKt.capacityOf(mask) - size
        @Suppress("UNCHECKED_CAST")
        keys = arrayOfNulls<Any>(mask)
        @Suppress("UNCHECKED_CAST")
        values = arrayOfNulls<Any>(mask)
    }

    /**
     * A found key is removed through removeAt, and its value is returned. An absent key gives
     * null, as does a key stored with a null value.
     */
    fun lookup(key: Any?): Any? {
        val hash = (key?.hashCode() ?: 0) * -862048943
        val h = hash xor (hash shl 16)
        val h2 = h and 0x7f
        var index = h ushr 7
        var probeStep = 0

        while (true) {
            index = index and mask
            val group = control[index shr 3] ushr ((index and 7) shl 3)
            val charsBefore = ((control[(index shr 3) + 1]
                    shl ((64 - ((index and 7) shl 3)) and 63)
                    ) and ((-((index and 7) shl 3)).toLong() shr 63))
            val word = group or charsBefore
            val mask2 = (h2 * 72340172838076673L) xor word
            var match = mask2.inv() and (mask2 - 72340172838076673L) and 0x8080808080808080UL.toLong()
            while (match != 0L) {
                val countTrailingZeros = match.countTrailingZeroBits()
                val candidate = (index + (countTrailingZeros shr 3)) and mask
                if (keys[candidate] == key) {
                    return removeAt(candidate)
                }
                match = (match and (match - 1))
            }
            // An empty byte ends the probe chain, so the key is absent; tombstones do not stop the
            // search.
            if ((word and (word.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                return null
            }
            index += probeStep + 8
            index = index and mask
            probeStep += 8
        }
    }

    /**
     * Marks the slot 254 rather than 128 so probe chains passing through it still reach keys
     * further along. Only a rehash or grow reclaims the slot, and it is not checked to be full.
     */
    fun removeAt(index: Int): Any? {
        size--
        val currentMask = control[index shr 3]
        control[index shr 3] = currentMask and (255L shl ((index and 7) shl 3)).inv() or
                (254L shl ((index and 7) shl 3))
        control[((index - 7) and mask) + (mask and 7) shr 3] = control[index shr 3]
        keys[index] = null
        val oldValue = values[index]
        values[index] = null
        return oldValue
    }

    /**
     * An existing key keeps its slot and has its value replaced; a new key fills the slot
     * findOrInsert claimed.
     */
    fun storeEntry(key: Any?, value: Any?) {
        val state = findOrInsert(key)
        val idx = if (state < 0) state.inv() else state
        keys[idx] = key
        values[idx] = value
    }
}
