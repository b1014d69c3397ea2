/*
 * Wraps a ByteControlHashMap and delegates equality, hashing and toString to it, printing the
 * result as MutableScatterMultiMap.
 */
package unnamed

class ScatterMultiMapHolder(
    @JvmField val map : ByteControlHashMap
) {

    override fun equals(other : Any?) : Boolean {
        return other is ScatterMultiMapHolder && map == other.map
    }

    override fun hashCode() : Int = map.hashCode()

    override fun toString() : String = "MutableScatterMultiMap(map=" + map + ")"
}
