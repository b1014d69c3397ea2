package unnamed

/** A count between two marks: wrapCount(3, "(", ")") is "(3)". */
object TextFormat {
    @JvmStatic
    fun wrapCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix
}
