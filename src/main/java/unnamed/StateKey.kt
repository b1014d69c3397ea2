/*
 * Serves as a key that compares and hashes value and extras only; helper is never consulted. When
 * both values are LoadRequest, they match on a fixed set of fields rather than on LoadRequest's
 * own equals, and hashCode mixes those same fields. This keeps equal keys with equal hashes.
 */
package unnamed

class StateKey(
    val value: Any?,
    val helper: ConfigurationHolder,
    val extras: StateExtras
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateKey) return false
        val otherValue = other.value
        // If only one side is a LoadRequest, the comparison falls back to value's equals.
        val sameValue = if (value === otherValue) {
            true
        } else if (value !is LoadRequest || otherValue !is LoadRequest) {
            value == otherValue
        } else {
            // Requests are compared only on the fields listed here.
            value.context == otherValue.context &&
                    value.data == otherValue.data &&
                    value.fetchPolicy === otherValue.fetchPolicy &&
                    value.memoryKey == otherValue.memoryKey &&
                    value.diskKey == otherValue.diskKey &&
                    value.primaryFlag == otherValue.primaryFlag &&
                    value.secondaryFlag == otherValue.secondaryFlag &&
                    value.memoryPolicy === otherValue.memoryPolicy &&
                    value.diskPolicy === otherValue.diskPolicy &&
                    value.networkPolicy === otherValue.networkPolicy &&
                    value.sizeResolver == otherValue.sizeResolver &&
                    value.scale === otherValue.scale &&
                    value.precision === otherValue.precision &&
                    value.parameters == otherValue.parameters
        }
        return sameValue && extras == other.extras
    }

    override fun hashCode(): Int {
        val current = value
        // A null value hashes as 0.
        val valueHash = if (current !is LoadRequest) {
            current?.hashCode() ?: 0
        } else {
            // Absent fields add nothing and fixed flags hash as true, which folds into the multipliers below.
            val base = (current.data.hashCode() + current.context.hashCode() * 31) * 923521
            val withKey = HashMix.mixObject((current.fetchPolicy.hashCode() + base) * 961, 31, current.memoryKey)
            val withFlags = HashMix.mixBoolean(
                HashMix.mixBoolean(
                    HashMix.mixBoolean(
                        HashMix.mixBoolean((current.diskKey.hashCode() + withKey) * 31, 31, true),
                        31, current.primaryFlag
                    ),
                    31, current.secondaryFlag
                ),
                31, true
            )
            // From here on, each field is added and then multiplied by 31, following the order of
            // the fields in equals.
            var result = (current.memoryPolicy.hashCode() + withFlags) * 31
            result = (current.diskPolicy.hashCode() + result) * 31
            result = (current.networkPolicy.hashCode() + result) * 31
            result = (current.sizeResolver.hashCode() + result) * 31
            result = (current.scale.hashCode() + result) * 31
            result = (current.precision.hashCode() + result) * 31
            // The last term is added without a multiplier.
            current.parameters.entries.hashCode() + result
        }
        // extras is combined as extras + 31 × valueHash.
        return extras.hashCode() + valueHash * 31
    }
}
