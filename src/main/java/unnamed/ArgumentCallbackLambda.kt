package unnamed

/** Hands a fixed argument to a one-argument callback (1 an audio track, 2 a subtitle, 10 none: subtitles off). */
class ArgumentCallbackLambda(private val kind: Int, private val callback: Function1<Any?, *>, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        callback(argument)
    }
}
