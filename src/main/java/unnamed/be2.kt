package unnamed

/** RowScope under its minified name. */
typealias be2 = androidx.compose.foundation.layout.RowScope
