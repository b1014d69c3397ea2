package unnamed

/** Alignment.Vertical under its minified name. */
typealias fl = androidx.compose.ui.Alignment.Vertical
