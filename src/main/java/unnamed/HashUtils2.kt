package unnamed

/** String joining used where EndpointProvider builds its addresses. */
object HashUtils2 {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** prefix, the value, suffix: the update's file names ("sectvplus-<code>.apk"). */
    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** The message of a rejected float argument (a layout weight). */
    @JvmStatic
    fun floatMessage(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** remember { FocusRequester() } once the slot was found empty. */
    @JvmStatic
    fun rememberFocusTarget(composer: androidx.compose.runtime.Composer): androidx.compose.ui.focus.FocusRequester =
        androidx.compose.ui.focus.FocusRequester().also { composer.updateRememberedValue(it) }
}
