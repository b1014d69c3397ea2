/*
 * Lets this package refer to Compose's pointer input change type as PlaylistItem.
 */
package unnamed

typealias PlaylistItem = androidx.compose.ui.input.pointer.PointerInputChange
