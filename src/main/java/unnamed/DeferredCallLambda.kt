/*
 * Turns a TransitionData's runDeferred into a suspend lambda.
 */
package unnamed

class DeferredCallLambda(private val owner: TransitionData) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.runDeferred()
    }
}
