/*
 * Lets code name Compose's Shape type as ShapeSpec, the same type.
 */
package unnamed

typealias ShapeSpec = androidx.compose.ui.graphics.Shape
