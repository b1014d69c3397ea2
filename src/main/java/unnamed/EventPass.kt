/*
 * Another name for Compose's PointerEventPass, the pointer-input dispatch stage.
 */
package unnamed

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
