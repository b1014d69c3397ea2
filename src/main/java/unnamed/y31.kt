package unnamed

/** The lazy list's item scope under its minified name. */
typealias y31 = androidx.compose.foundation.lazy.LazyItemScope
