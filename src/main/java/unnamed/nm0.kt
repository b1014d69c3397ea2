package unnamed

/** Compose's FocusRequester under its minified name. */
typealias nm0 = androidx.compose.ui.focus.FocusRequester
