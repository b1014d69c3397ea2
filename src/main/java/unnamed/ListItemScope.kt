package unnamed

/** A lazy list item's scope. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
