package unnamed

/** Throws IllegalArgumentException with the message (Kotlin's require failure). */
object Failing {
    @JvmStatic
    fun raiseArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
