/*
 * Runs one of two suspend actions, chosen by a kind tag set by the constructor. Kind 0 runs an
 * action on a DraggableAnchorsState, and kind 1 loads from a ConfigRepository.
 */
package unnamed

class PluginUpdateCoroutine private constructor(
	private val kind: Int,
	private val receiver: Any?,
	private val function: Any,
) {
	constructor(state: DraggableAnchorsState, function: Function3<*, *, *, *>) : this(0, state, function)

	constructor(repository: ConfigRepository) : this(1, null, repository)

	suspend operator fun invoke(): Any =
		when (kind) {
			0 -> {
				val state = receiver as DraggableAnchorsState
				val action = ProgressAction(state, 0)
				val lambda = ProgressLambda(function as Function3<*, *, *, *>, state, null, 1)
				androidx.compose.material3.internal.a.c(action, lambda)
				Unit
			}
			else -> {
				val repository = function as ConfigRepository
				// A thrown load is turned into an ErrorOutcome, so this branch returns a result
				// instead of propagating the error.
				val result: LoadResult = try {
					repository.load(true) as LoadResult
				} catch (error: Throwable) {
					// A failed load is reported with the provider's current code
					val code = repository.errorCodes().code()
					ErrorOutcome(error, code)
				}
				// Both the success and the failure result are paired with true.
				result to true
			}
		}
}
