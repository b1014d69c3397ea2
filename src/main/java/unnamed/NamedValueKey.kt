/*
 * Key identified by code, name and an optional label. equals requires the same runtime class and
 * equal values in all three fields. hashCode folds name and label through HashMix.combine and then
 * adds the hash of code.
 */
package unnamed

class NamedValueKey(
    @JvmField val code : Int,
    @JvmField val name : String,
    @JvmField val label : String?
) {

    override fun equals(other : Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as NamedValueKey
        return name == other.name && label == other.label && code == other.code
    }

    override fun hashCode() : Int {
        val hash = name.hashCode() * 31
        val combined = HashMix.combine((hash + (label?.hashCode() ?: 0)) * 31, 31, false)
        return IntHashing.hashOf(code) + combined
    }
}
