/*
 * Wraps an ItemKey so that holders are equal and hash alike exactly when their keys are.
 */
package unnamed

class KeyHolder(val key: ItemKey) : AbstractHandle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyHolder) return false
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
