/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed

object rg1 {
    /** require(false) { message }. */
    @JvmStatic
    fun g(message: String): Nothing = throw IllegalArgumentException(message)
}
