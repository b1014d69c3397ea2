package unnamed

/** The library's requirement failure: throws IllegalArgumentException with the message. */
object TypeChecks {
    fun reportInvalid(message: String): Nothing = throw IllegalArgumentException(message)
}
