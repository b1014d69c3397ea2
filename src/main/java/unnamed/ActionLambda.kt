/*
 * Wraps an ex2 repository and an action type in a no-argument function that runs a fixed set of
 * repository calls picked by the type and returns either true or Unit.
 */
package unnamed

class ActionLambda(
    private val repository: ex2,
    private val actionType: Int
) : () -> Any {

    override fun invoke(): Any {
        val result: Any
        // Types 0 to 3 make one call and return true. Types 4, 5 and 6 repeat the call of type 2,
        // 3 or 0 and then call j(), returning Unit. Any other value, such as -1 or 7, only calls
        // l().
        when (actionType) {
            0 -> {
                repository.k()
                result = true
            }
            1 -> {
                repository.e(true)
                result = true
            }
            2 -> {
                repository.a(true)
                result = true
            }
            3 -> {
                repository.c()
                result = true
            }
            4 -> {
                repository.a(true)
                repository.j()
                result = Unit
            }
            5 -> {
                repository.c()
                repository.j()
                result = Unit
            }
            6 -> {
                repository.k()
                repository.j()
                result = Unit
            }
            else -> {
                repository.l()
                result = Unit
            }
        }
        return result
    }
}
