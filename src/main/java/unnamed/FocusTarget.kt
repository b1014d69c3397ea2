package unnamed

/** Compose's FocusRequester, as the lowered code names it. */
typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
