/*
 * Makes ItemKey another name for Compose's geometry Rect, nothing more.
 */
package unnamed

typealias ItemKey = androidx.compose.ui.geometry.Rect
