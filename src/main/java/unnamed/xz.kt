package unnamed

/** String concatenation R8 outlined, under its minified name. */
object xz {
    @JvmStatic
    fun m(a: String?, b: Any?): String = a + b

    @JvmStatic
    fun k(a: String?, b: Float, c: String?): String = a + b + c
}
