/*
 * Gives Compose's column scope a short alias for use in this package.
 */
package unnamed

typealias wm = androidx.compose.foundation.layout.ColumnScope
