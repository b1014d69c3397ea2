/*
 * Another name for Compose's Brush.
 */
package unnamed

typealias PaintBrush = androidx.compose.ui.graphics.Brush
