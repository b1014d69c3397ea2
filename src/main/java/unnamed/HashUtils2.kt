package unnamed

/** String joining used where EndpointProvider builds its addresses. */
object HashUtils2 {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** remember { FocusRequester() } once the slot was found empty. */
    @JvmStatic
    fun rememberFocusTarget(composer: androidx.compose.runtime.Composer): androidx.compose.ui.focus.FocusRequester =
        androidx.compose.ui.focus.FocusRequester().also { composer.updateRememberedValue(it) }
}
