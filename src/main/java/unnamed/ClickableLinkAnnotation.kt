/*
 * Models a clickable link annotation as a tag plus an optional listener, with equality and hashing
 * built from both fields so that equal instances hash alike.
 */
package unnamed

class ClickableLinkAnnotation(val tag: String, val listener: LinkListener?) : LinkAnnotation() {
    override fun hashCode(): Int {
        // The trailing * 31 folds in a third component that is always null.
        return (tag.hashCode() * 31 + (listener?.hashCode() ?: 0)) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLinkAnnotation) return false

        if (tag != other.tag) return false
        if (listener != other.listener) return false

        return true
    }

    override fun toString(): String {
        // The text form shows only the tag and leaves out the listener.
        return "LinkAnnotation.Clickable(tag=$tag)"
    }
}
