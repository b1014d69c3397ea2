package unnamed

/** Kotlin's NoWhenBranchMatchedException thrower under its minified name. */
object jc0 {
    @JvmStatic
    fun e(): Nothing = throw NoWhenBranchMatchedException()
}
