/*
 * Maps keys to float anchor positions and finds the key nearest a position, either in any
 * direction or only on one side; equality, hash and text all follow the map.
 */
package unnamed

import kotlin.math.abs

class MapDraggableAnchors<T>(val map: Map<T, Float>) {
    fun positionOf(value: T): Float {
        val entry = map[value]
        // A key without an anchor gives NaN rather than an exception.
        return entry ?: Float.NaN
    }

    fun closestAnchor(position: Float): T? {
        return map.minByOrNull { (_, anchor) -> abs(position - anchor) }?.key
    }

    fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
        return map
            .minByOrNull { (_, anchorPosition) ->
                val delta = if (searchUpwards) anchorPosition - position else position - anchorPosition
                // Anchors on the wrong side count as infinitely far. Example: A=0, B=100, position
                // 40, upwards: A has delta -40, which becomes infinity, and B has delta 60, so B
                // is chosen.
                if (delta < 0) Float.POSITIVE_INFINITY else delta
            }
            ?.key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return map == other.map
    }

    override fun hashCode(): Int = map.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($map)"
}
