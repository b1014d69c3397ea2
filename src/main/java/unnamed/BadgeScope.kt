package unnamed

/** The scope the "2x" badge's content is drawn in (a Box). */
typealias BadgeScope = androidx.compose.foundation.layout.BoxScope
