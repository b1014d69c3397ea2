package unnamed

/** Alignment.Horizontal under its minified name. */
typealias el = androidx.compose.ui.Alignment.Horizontal
