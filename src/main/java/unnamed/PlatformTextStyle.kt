/*
 * Holds an optional span style and paragraph style, and equality and hashing use both. The
 * no-argument constructor gives a null span style and a new bz1.
 */
package unnamed

class PlatformTextStyle(
    val spanStyle: fz1?,
    val paragraphStyle: bz1?
) {
    constructor() : this(null, bz1())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // With both null the hash is 0. With only a paragraph style it is that style's hash.
        return (spanStyle?.hashCode() ?: 0) * 31 + (paragraphStyle?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")"
    }
}
