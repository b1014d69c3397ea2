package unnamed

/** Compose's FocusRequester under the name the detail screens use. */
typealias FocusRequesterHolder = androidx.compose.ui.focus.FocusRequester
