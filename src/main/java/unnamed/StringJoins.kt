package unnamed

/** String concatenations R8 outlined in PluginCatalogUiKt: a number between two texts, or two texts. */
object StringJoins {
    @JvmStatic
    fun joinFloat(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun joinInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun join(prefix: String, text: String?): String = prefix + text
}
