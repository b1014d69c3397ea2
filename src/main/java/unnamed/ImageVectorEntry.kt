/*
 * Pairs an ImageVector with an Int as one immutable data-class value.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
