package unnamed

/** RecomposeScopeImplKt under its minified name: updateChangedFlags (ComposeFlags). */
object m5 {
    @JvmStatic
    fun e0(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)
}
