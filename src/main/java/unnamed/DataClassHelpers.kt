package unnamed

/** The shared steps of the hashCode and toString that data classes generate. */
object DataClassHelpers {
    @JvmStatic fun hashWithString(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic fun hashWithObject(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic fun hashWithBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic fun builderOf(a: String, b: String?, c: String, d: String?, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)
}
