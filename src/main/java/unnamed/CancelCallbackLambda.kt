/*
 * Ignores the cause and runs the block only while the guard reports not done, and both kind
 * branches behave the same.
 */
package unnamed

class CancelCallbackLambda(
    val kind: Int,
    val guard: CallbackGuard,
    val block: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> if (!guard.isDone()) block.invoke()
            else -> if (!guard.isDone()) block.invoke()
        }
    }
}
