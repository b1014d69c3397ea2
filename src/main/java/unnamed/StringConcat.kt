package unnamed

/** String concatenations R8 outlined: a prefix and a text, or a prefix and an id. */
object StringConcat {
    @JvmStatic
    fun concat(prefix: String, text: String?): String = prefix + text

    @JvmStatic
    fun withPrefix(id: Int, prefix: String): String = prefix + id
}
