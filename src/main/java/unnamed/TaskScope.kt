/*
 * Lets code refer to Compose's AwaitPointerEventScope under the name TaskScope.
 */
package unnamed

typealias TaskScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
