package unnamed

/** Compose's FocusRequester. */
typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
