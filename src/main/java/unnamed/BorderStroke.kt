/*
 * Holds a stroke width and brush. Equality compares width through DpValue.same and brush with ==,
 * and hashCode mixes the two with a multiplier of 31.
 */
package unnamed

class BorderStroke(
    @JvmField val width : Float,
    @JvmField val brush : shrug
) {

    override fun equals(other : Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is BorderStroke) {
            return false
        }
        return DpValue.same(width, other.width) && brush == other.brush
    }

    override fun hashCode() : Int = width.hashCode() * 31 + brush.hashCode()

    override fun toString() : String = "BorderStroke(width=" + DpValue.format(width) + ", brush=" + brush + ")"
}
