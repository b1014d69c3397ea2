/*
 * Provides one Comparator whose ordering rule is picked by an integer kind, covering orderings
 * over fields of xj2, q92, sm0, w11, qo0, ItemRanked and MediaProgress, plus natural ordering.
 * compare casts both arguments to the type its kind expects, so mixing in another type throws
 * ClassCastException. Kinds 0 to 4 are exposed as shared companion instances, while other kinds
 * need an explicit constructor call. Every kind outside 0 to 8, including negative ones, falls
 * through to the recency ordering.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.quavato.plus.data.model.MediaProgress
import kotlin.comparisons.compareValues

class SortComparators(val kind: Int) : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        // Shared "first sorts after" result returned by several branches.
        val i = 1
        when (kind) {
            0 -> {
                val first = p0 as xj2
                val second = p1 as xj2
                val firstBounds = first.f()
                val secondBounds = second.f()
                // Kind 0 compares a, then b, then d, then c, all ascending; for example, equal a
                // and b with d values 1 and 4 give a negative result.
                var compare = firstBounds.a.compareTo(secondBounds.a)
                if (compare == 0) {
                    compare = firstBounds.b.compareTo(secondBounds.b)
                    if (compare == 0) {
                        compare = firstBounds.d.compareTo(secondBounds.d)
                        if (compare == 0) {
                            compare = firstBounds.c.compareTo(secondBounds.c)
                        }
                    }
                }
                return compare
            }

            1 -> {
                val first = p0 as xj2
                val second = p1 as xj2
                val firstBounds = first.f()
                val secondBounds = second.f()
                // Kind 1 swaps the arguments for c and a, so a larger c comes first, then
                // ascending b and d, then a larger a; for example, c values 5 and 3 return a
                // negative result and put the first value ahead.
                var compare = secondBounds.c.compareTo(firstBounds.c)
                if (compare == 0) {
                    compare = firstBounds.b.compareTo(secondBounds.b)
                    if (compare == 0) {
                        compare = firstBounds.d.compareTo(secondBounds.d)
                        if (compare == 0) {
                            compare = secondBounds.a.compareTo(firstBounds.a)
                        }
                    }
                }
                return compare
            }

            2 -> {
                val pair = p0 as Pair<*, *>
                val pair1 = p1 as Pair<*, *>
                // Kind 2 looks only at each pair's first element, ordering by b and then by d.
                val compare = (pair.first as q92).b.compareTo((pair1.first as q92).b)
                return if (compare == 0) {
                    (pair.first as q92).d.compareTo((pair1.first as q92).d)
                } else {
                    compare
                }
            }

            3 -> {
                val first = p0 as sm0
                val second = p1 as sm0
                // When xh.N holds for both values, the i70.f results are ordered by tree position;
                // when it holds for just one, that one sorts first; when it holds for neither, the
                // values compare equal.
                if (xh.N(first) && xh.N(second)) {
                    var node = i70.f(first)
                    var otherNode = i70.f(second)
                    // Identical resolved nodes skip the walk and fall through to 0.
                    if (node != otherNode) {
                        // Ancestor chains of both nodes, root first; the first differing entries decide the order.
                        var path = arrayOfNulls<w11>(16)
                        var pathSize = 0
                        // Each step shifts the filled part right by one and writes the node at
                        // index 0, so after walking s() upward the root sits first; for example, C
                        // under B under A yields [A, B, C]. Capacity at least doubles when the
                        // array is full.
                        while (node != null) {
                            val needed = pathSize + 1
                            if (path.size < needed) {
                                path = path.copyOf(maxOf(needed, path.size * 2))
                            }
                            if (pathSize != 0) {
                                path.copyInto(path, 1, 0, pathSize)
                            }
                            path[0] = node
                            pathSize++
                            node = node.s()
                        }
                        var otherPath = arrayOfNulls<w11>(16)
                        var otherPathSize = 0
                        while (otherNode != null) {
                            val needed = otherPathSize + 1
                            if (otherPath.size < needed) {
                                otherPath = otherPath.copyOf(maxOf(needed, otherPath.size * 2))
                            }
                            if (otherPathSize != 0) {
                                otherPath.copyInto(otherPath, 1, 0, otherPathSize)
                            }
                            otherPath[0] = otherNode
                            otherPathSize++
                            otherNode = otherNode.s()
                        }
                        // Only indices present in both chains are scanned, and the first mismatch
                        // is ordered by t(); for example, siblings with t() values 2 and 5 give a
                        // negative result.
                        val lastIndex = minOf(pathSize - 1, otherPathSize - 1)
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                if (path[index] != otherPath[index]) {
                                    return path[index]!!.t().compareTo(otherPath[index]!!.t())
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // Reached when no mismatch appears in the shared range, such as when one
                        // chain is a prefix of the other; if rg1.j returns, execution continues to
                        // the final return 0.
                        rg1.j("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    if (xh.N(first)) {
                        return -1
                    }
                    if (xh.N(second)) {
                        return i
                    }
                }
                return 0
            }

            4 -> {
                val first = p0 as w11
                val second = p1 as w11
                // Kind 4 puts a larger t first; ties fall back to ascending hashCode, so distinct
                // objects with the same t usually do not compare equal.
                val compare = second.t.compareTo(first.t)
                return if (compare == 0) first.hashCode().compareTo(second.hashCode()) else compare
            }

            // compareValues treats null as smaller than any non-null value.
            5 -> return compareValues((p0 as ItemRanked).value, (p1 as ItemRanked).value)
            6 -> {
                val first = p0 as w11
                val second = p1 as w11
                // Kind 6 mirrors kind 4 but with ascending t.
                val compare = first.t.compareTo(second.t)
                return if (compare == 0) first.hashCode().compareTo(second.hashCode()) else compare
            }

            7 -> {
                val first = p0 as qo0
                val second = p1 as qo0
                val view: RecyclerView? = first.d
                // Kind 7 sorts a value whose d is null after one whose d is set; when both or
                // neither have d, a true a flag comes first, then a larger b, then a smaller c.
                // For example, b values 5 and 3 yield -2, placing the first value ahead.
                if ((view == null) != (second.d == null)) {
                    if (view == null) {
                        return i
                    }
                } else {
                    val firstFlag = first.a
                    if (firstFlag == second.a) {
                        var r = second.b - first.b
                        if (r != 0) {
                            return r
                        }
                        r = first.c - second.c
                        if (r != 0) {
                            return r
                        }
                        return 0
                    }
                    if (!firstFlag) {
                        return i
                    }
                }
                // Reached when only the second d is null or when only the first has a set, and
                // both cases place the first value ahead.
                return -1
            }

            // Kind 8 relies on the first argument's natural ordering.
            8 -> return (p0 as Comparable<Any?>).compareTo(p1)
            // Most recently updated first.
            else -> return compareValues((p1 as MediaProgress).updatedAt, (p0 as MediaProgress).updatedAt)
        }
    }

    /**
     * Companion instances for kinds 0 to 4 let callers reuse one comparator object instead of
     * allocating a new one each time.
     */
    companion object {
        @JvmField
        val boundsAscending = SortComparators(0)

        @JvmField
        val boundsDescending = SortComparators(1)

        @JvmField
        val pairBounds = SortComparators(2)

        @JvmField
        val focusTreeOrder = SortComparators(3)

        @JvmField
        val hashOrder = SortComparators(4)
    }
}
