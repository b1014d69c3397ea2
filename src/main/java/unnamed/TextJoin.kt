package unnamed

/** The string concatenations of the lowered code. */
object TextJoin {
    @JvmStatic fun join(a: String?, b: String?): String = a + b
    @JvmStatic fun withInt(value: Int, suffix: String?): String = value.toString() + suffix
    @JvmStatic fun floatBetween(prefix: String?, value: Float, suffix: String?): String = prefix + value + suffix
}
