package unnamed

/** Compose's ScrollState under its minified name. */
typealias vg2 = androidx.compose.foundation.ScrollState
