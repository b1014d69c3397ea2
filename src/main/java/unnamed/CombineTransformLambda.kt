package unnamed

import kotlin.coroutines.Continuation

/** Kind 1 pairs the two latest values of a `combine` (the sync service's IP and web port). */
class CombineTransformLambda(arity: Int, continuation: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}
