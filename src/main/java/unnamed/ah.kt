/*
 * Value type over a nullable qv1 and an sf0; equals, hashCode and toString use both fields.
 */
package unnamed

class ah(@JvmField val a: qv1?, @JvmField val b: sf0) : dh() {
    override fun a(): qv1? {
        return a
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true else if (other !is ah) return false else
            return a == other.a && b == other.b
    }

    override fun hashCode(): Int {
        var hash = 0
        // For example, if a hashes to 2 and b to 3, the result is (0*31+2)*31+3 = 65; a null a
        // counts as 0.
        hash = hash * 31 + (a?.hashCode() ?: 0)
        hash = hash * 31 + b.hashCode()
        return hash
    }

    override fun toString(): String {
        return "Error(painter=${a}, result=${b})"
    }
}
