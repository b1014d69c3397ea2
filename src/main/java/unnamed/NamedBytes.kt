/*
 * Holds a name with its bytes as one load result, hashing and printing the array by content.
 */
package unnamed

internal class NamedBytes(val name: String, val bytes: ByteArray) : LoadResult {

    // The byte arrays are compared by reference, the hash uses their content.
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NamedBytes) {
                val u: NamedBytes = other
                if (bytes == u.bytes && name == u.name) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Example: two instances sharing one array and name hash alike and are equal; copies with
        // equal content also hash alike but are not equal.
        return bytes.contentHashCode() * 31 + name.hashCode()
    }

    override fun toString(): String {
        return "Tamam(baytlar=" + bytes.contentToString() + ", ad=" + name + ")"
    }
}
