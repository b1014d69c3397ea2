package unnamed

/** The scope of a card's content (a Box's). */
typealias ContentScope = androidx.compose.foundation.layout.BoxScope
