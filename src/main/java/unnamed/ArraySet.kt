/*
 * Implements a mutable set of any objects, null included, on two parallel arrays: hashes[i] holds
 * the hash of values[i], and only the first count slots are live. Lookups, inserts and removals
 * find their slot through ArraySetHelpers.indexOf, which returns the index of a match or the
 * bitwise inverse of the insertion point. add and removeAt grow, shrink and shift both arrays
 * together. removeAt, add and addAll save count first and call
 * ConcurrencyErrors.throwConcurrentModification if it has changed when they check it again. Null
 * is stored with hash 0.
 */
package unnamed

class ArraySet : MutableSet<Any?> {
  /**
   * Number of live entries; slots at count and above in both arrays are spare capacity.
   */
  @JvmField
  var count: Int = 0

  /**
   * Hash of each stored element, parallel to values; starts as the shared empty array so an empty
   * set allocates no storage of its own.
   */
  @JvmField
  var hashes: IntArray = ContainerHelpers.emptyInts

  @JvmField
  var values: Array<Any?> = ContainerHelpers.emptyObjects

  /**
   * Removes the entry at index and returns it; index must be below count. When the arrays hold
   * more than 8 slots and fewer than a third are live, they are reallocated to 8 slots, or to
   * oldSize * 1.5 when oldSize exceeds 8 (capacity 30 with oldSize 9 gives 13). Otherwise the tail
   * is shifted left in place.
   */
  fun removeAt(index: Int): Any? {
    val oldSize = count
    val oldValues = values
    val old = oldValues[index]
    // Removing the last element falls back to clear, which swaps in the shared empty arrays.
    if (oldSize <= 1) {
      clear()
      return old
    }

    val newSize = oldSize - 1
    val ohashes: IntArray = hashes
    var n = 8
    if (ohashes.size > 8 && oldSize < ohashes.size / 3) {
      // Shrink the backing arrays when they are mostly empty.
      if (oldSize > 8) {
        n = oldSize + (oldSize shr 1)
      }
      val newHashes = IntArray(n)
      hashes = newHashes
      values = arrayOfNulls(n)
      // Copy the part before index, then the part after it moved down by one, so the removed slot
      // is skipped.
      if (index > 0) {
        ohashes.copyInto(newHashes, 0, 0, index)
        oldValues.copyInto(values, 0, 0, index)
      }
      if (index < newSize) {
        ohashes.copyInto(hashes, index, index + 1, oldSize)
        oldValues.copyInto(values, index, index + 1, oldSize)
      }
    } else {
      if (index < newSize) {
        ohashes.copyInto(ohashes, index, index + 1, oldSize)
        val currentValues = values
        currentValues.copyInto(currentValues, index, index + 1, oldSize)
      }
      // Null the freed last slot so the array no longer references the removed element.
      values[newSize] = null
    }

    // count must still equal its value at entry; otherwise another modification ran during this
    // one.
    if (oldSize == count) {
      count = newSize
      return old
    }
    ConcurrencyErrors.throwConcurrentModification()
    return null
  }

  /**
   * Adds element unless an equal one is found, returning whether the set changed. When full it
   * grows: below 4 entries to 4 slots, 4 to 7 entries to 8, 8 or more to count * 1.5 (count 8
   * gives 12). The tail from the insertion point then moves up one slot and the new hash and value
   * are written there.
   */
  override fun add(element: Any?): Boolean {
    val count = this.count
    val hash: Int
    val index: Int
    if (element == null) {
      index = ArraySetHelpers.indexOf(this, null, 0)
      hash = 0
    } else {
      hash = element.hashCode()
      index = ArraySetHelpers.indexOf(this, element, hash)
    }

    if (index >= 0) {
      return false
    }

    // Not found, so indexOf returned the inverted insertion point; inv() recovers it (a result of
    // -3 means insert at 2).
    val index2 = index.inv()
    val ohashes: IntArray = hashes
    if (count >= ohashes.size) {
      var newCapacity = 8
      if (count >= 8) {
        newCapacity = (count shr 1) + count
      } else if (count < 4) {
        newCapacity = 4
      }

      val ovalues: Array<Any?> = values
      val newHashes = IntArray(newCapacity)
      hashes = newHashes
      values = arrayOfNulls(newCapacity)
      // The saved count must still match before the old contents are copied into the new arrays.
      if (count != this.count) {
        ConcurrencyErrors.throwConcurrentModification()
        return false
      }

      if (newHashes.size != 0) {
        ohashes.copyInto(newHashes, 0, 0, ohashes.size)
        ovalues.copyInto(values, 0, 0, ovalues.size)
      }
    }

    // Open a gap at index2 by moving the entries from index2 up to count one slot higher.
    if (index2 < count) {
      val currentHashes = hashes
      currentHashes.copyInto(currentHashes, index2 + 1, index2, count)
      val currentValues = values
      currentValues.copyInto(currentValues, index2 + 1, index2, count)
    }

    val count2 = this.count
    if (count == count2) {
      val currentHashes = hashes
      if (index2 < currentHashes.size) {
        currentHashes[index2] = hash
        values[index2] = element
        this.count = count2 + 1
        return true
      }
    }
    ConcurrencyErrors.throwConcurrentModification()
    return false
  }

  /**
   * Empties the set by pointing both arrays at the shared empty arrays instead of nulling slots,
   * which releases the old storage.
   */
  override fun clear() {
    var oldSize = count
    if (oldSize != 0) {
      hashes = ContainerHelpers.emptyInts
      values = ContainerHelpers.emptyObjects
      oldSize = 0
      count = 0
    }

    if (oldSize == 0) {
      return
    }

    ConcurrencyErrors.throwConcurrentModification()
  }

  override fun containsAll(elements: Collection<Any?>): Boolean {
    for (element in elements) {
      if (!contains(element)) {
        return false
      }
    }
    return true
  }

  /**
   * Walks from the last index down, so removeAt's left shift never moves an unvisited element into
   * an index already checked.
   */
  override fun retainAll(elements: Collection<Any?>): Boolean {
    var i: Int = count - 1
    var result = false
    while (-1 < i) {
      if (!elements.contains(values[i])) {
        removeAt(i)
        result = true
      }
      i += -1
    }

    return result
  }

  /**
   * Non-short-circuit or makes remove run for every element, not just until the first success.
   */
  override fun removeAll(elements: Collection<Any?>): Boolean {
    var result = false
    val it = elements.iterator()

    while (it.hasNext()) {
      result = result or remove(it.next())
    }

    return result
  }

  override val size: Int
    get() = count

  override fun isEmpty(): Boolean {
    return count <= 0
  }

  override fun iterator(): MutableIterator<Any?> {
    return ArraySetIterator(this)
  }

  /**
   * Set equality: same size and every element here contained in other. A NullPointerException or
   * ClassCastException thrown by other.contains counts as not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is Set<*>) {
      if (count != other.size) {
        return false
      }
      try {
        val end = count
        for (i in 0 until end) {
          val element = values[i]
          if (!(other as Set<Any?>).contains(element)) {
            return false
          }
        }
        return true
      } catch (exception: NullPointerException) {
        return false
      } catch (exception: ClassCastException) {
        return false
      }
    }
    return false
  }

  /**
   * Sums the stored hashes, which equals the sum of element hash codes with null counted as 0, the
   * same rule the Set hashCode contract uses.
   */
  override fun hashCode(): Int {
    val currentHashes: IntArray = hashes
    val end: Int = count
    var result = 0
    var i = 0
    while (i < end) {
      result += currentHashes[i]
      i++
    }
    return result
  }

  /**
   * Formats as {a, b}. An element that is this set itself prints as (this Set), so toString does
   * not recurse into itself. The buffer starts at 14 characters per element.
   */
  override fun toString(): String {
    if (isEmpty()) {
      return "{}"
    }
    val words = StringBuilder(count * 14)
    words.append('{')
    val end = count
    var i = 0
    while (i < end) {
      if (i > 0) {
        words.append(", ")
      }
      val word: Any? = values[i]
      if (word !== this) {
        words.append(word)
      } else {
        words.append("(this Set)")
      }
      i++
    }

    return words.append('}').toString()
  }

  /**
   * Grows the arrays once to count plus elements.size before adding, so the loop of add calls does
   * not reallocate repeatedly; duplicates can leave spare capacity. Returns true if any element
   * was new.
   */
  override fun addAll(elements: Collection<Any?>): Boolean {
    val oldSize = count
    val minimumCapacity = elements.size + oldSize
    val currentSize = count
    val oldhashes: IntArray = hashes
    var result = false
    if (oldhashes.size < minimumCapacity) {
      val oldvalues: Array<Any?> = values
      val newHashes = IntArray(minimumCapacity)
      hashes = newHashes
      values = arrayOfNulls(minimumCapacity)
      if (currentSize > 0) {
        oldhashes.copyInto(newHashes, 0, 0, currentSize)
        oldvalues.copyInto(values, 0, 0, count)
      }
    }

    if (count == currentSize) {
      for (element in elements) {
        result = result or add(element)
      }
      return result
    }

    ConcurrencyErrors.throwConcurrentModification()
    return false
  }

  /**
   * Null is looked up with hash 0, matching how add stores it.
   */
  override fun contains(element: Any?): Boolean {
    val index: Int
    if (element == null) {
      index = ArraySetHelpers.indexOf(this, null, 0)
    } else {
      index = ArraySetHelpers.indexOf(this, element, element.hashCode())
    }

    return index >= 0
  }

  override fun remove(element: Any?): Boolean {
    val index: Int
    if (element == null) {
      index = ArraySetHelpers.indexOf(this, null, 0)
    } else {
      index = ArraySetHelpers.indexOf(this, element, element.hashCode())
    }

    if (index >= 0) {
      removeAt(index)
      return true
    }
    return false
  }

  /**
   * Returns a new array of exactly count elements.
   */
  fun toArray(): Array<Any?> {
    return values.copyOfRange(0, count)
  }

  /**
   * Follows the Collection.toArray(T[]) contract: a too-small array is replaced by a new one of
   * the same component type sized count, and a larger one gets null at index count to mark where
   * the elements end.
   */
  fun <T> toArray(array: Array<T>): Array<T> {
    val size = count
    var result = array
    if (result.size < size) {
      @Suppress("UNCHECKED_CAST")
      result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<T>
    } else if (result.size > size) {
      (result as Array<Any?>)[size] = null
    }
    values.copyInto(result as Array<Any?>, 0, 0, count)
    return result
  }
}
