package unnamed

/** Compose's Modifier, as the lowered code names it. */
typealias UiModifier = androidx.compose.ui.Modifier
