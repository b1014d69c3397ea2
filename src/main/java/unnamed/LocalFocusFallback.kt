/*
 * Returns false for id 0 and ux.b("LocalFocusManager") for any other id. missingProvider is a
 * shared instance with id 1.
 */
package unnamed

class LocalFocusFallback(private val dispatchId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (dispatchId) {
            0 -> false
            else -> ux.b("LocalFocusManager")
        }
    }

    companion object {
        @JvmField
        val missingProvider = LocalFocusFallback(1)
    }
}
