package unnamed

/** String concatenation R8 outlined, under its minified name. */
object xz {
    @JvmStatic
    fun m(a: String?, b: Any?): String = a + b

    @JvmStatic
    fun k(a: String?, b: Float, c: String?): String = a + b + c

    /** A FocusRequester remembered in the composer's current slot. */
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer): androidx.compose.ui.focus.FocusRequester =
        androidx.compose.ui.focus.FocusRequester().also { composer.updateRememberedValue(it) }
}
