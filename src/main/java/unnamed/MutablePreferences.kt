/*
 * Holds key-value entries in a mutable map. Byte arrays are copied when stored or read, and sets
 * are stored as unmodifiable copies, so callers never share the stored instances. Every mutation
 * first passes through c(), which calls rg1.j when b.a.get() is true. Equality and hashing compare
 * byte arrays by content.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap

class MutablePreferences(@JvmField val a: MutableMap<u52<*>, Any>, startFrozen: Boolean) :
    w52() {

    @JvmField val b: vh = vh(startFrozen)

    constructor(startFrozen: Boolean) :
      this(LinkedHashMap(), startFrozen)

    override fun a(): Map<u52<*>, Any> {
        return Collections.unmodifiableMap(
            a.entries.associate { entry ->
                when (val value = entry.value) {
                    is ByteArray -> entry.key to value.copyOf()
                    else -> entry.key to entry.value
                }
            }
        )
    }

    override fun <T> b(key: u52<T>): T? {
        val value = a[key] as? ByteArray
        // A stored ByteArray comes back as a fresh copy; any other value is returned as stored, or
        // null when the key is absent.
        return value?.let { it.copyOf() as? T } ?: a[key] as? T?
    }

    fun c() {
        if (b.a.get()) {
            rg1.j("Do mutate preferences once returned to DataStore.")
        }
    }

    fun d(key: u52<*>) {
        c()
        a.remove(key)
    }

    fun <T> e(key: u52<T>, value: T?) {
        f(key, value)
    }

    fun f(key: u52<*>, value: Any?) {
        c()
        // A null value removes the key instead of storing null, so the map never holds null
        // values.
        if (value == null) {
            d(key)
            return
        }

        if (value is Set<*>) {
            a[key] = Collections.unmodifiableSet(value.toSet())
        } else if (value is ByteArray) {
            a[key] = Arrays.copyOf(value, value.size)
        } else {
            a[key] = value
        }
    }

    override fun hashCode(): Int {
        // Only the values count, summed regardless of keys or order; for example, values 1 and 2
        // give 3 whatever keys hold them.
        return a.entries.sumOf { entry ->
            when (val value = entry.value) {
                is ByteArray -> value.contentHashCode()
                else -> value.hashCode()
            }
        }
    }

    override fun toString(): String  =
        a.entries.joinToString(",\n", "{\n", "\n}", transform = sd1.r as (Map.Entry<u52<*>, Any>) -> CharSequence)

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }
        val otherEntries = other.a
        return when {
            otherEntries === a -> true
            otherEntries.size != a.size -> false
            // Both maps are empty here, since their sizes already matched.
            otherEntries.isEmpty() -> true

            else -> otherEntries.entries.all { entry ->
                val value = entry.value
                val ownValue = a[entry.key]

                when {
                    ownValue == null -> false
                    // A ByteArray on only one side never matches, because a ByteArray is equal
                    // only to another ByteArray with the same content.
                    value !is ByteArray -> value == ownValue
                    else -> ownValue is ByteArray && Arrays.equals(value, ownValue)
                }
            }
        }
    }
}
