package unnamed

/**
 * kind selects the branch in invoke; source must fit that branch (a ConfigRepository for kind 0, a
 * FileBackedScope otherwise).
 */
internal class SuspendFlowLambda(
    private val kind: Int,
    private var source: Any?
) {

    // Kind 0 runs after a flow failure, kind 1 joins a text and a number, any other kind loads the given scope.
    public suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                reloadOnError()
                Unit
            }
            1 -> invokeLabel(first as String?, (second as Number).toInt())
            else -> {
                // Replaces source with the given scope first, so later calls load from the last
                // scope passed.
                source = first
                invokeFileScope()
            }
        }
    }

    public suspend fun reloadOnError() {
        (source as ConfigRepository).reload()
    }

    fun invokeLabel(s: String?, e: Int): String {
        // Null or blank text gives an empty string; "abc" with 3 gives "abc:3".
        return if (s.isNullOrBlank()) "" else "$s:$e"
    }

    public suspend fun invokeFileScope(): Any? {
        return (source as FileBackedScope).load()
    }
}
