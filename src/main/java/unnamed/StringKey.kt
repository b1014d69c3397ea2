/*
 * Wraps a string so that equality, hashing and toString all come from that string alone.
 */
package unnamed

internal class StringKey(val value: String) {

    public override fun equals(other: Any?): Boolean {
        if (other is StringKey) {
            return value == other.value
        }
        return false
    }

    public override fun hashCode(): Int {
        return value.hashCode()
    }

    public override fun toString(): String {
        return value
    }
}
