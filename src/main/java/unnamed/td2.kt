package unnamed

/** Compose's Shape under its minified name. */
typealias td2 = androidx.compose.ui.graphics.Shape
