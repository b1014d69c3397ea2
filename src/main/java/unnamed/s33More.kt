package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

/** The player's sound icon. */
fun s33.D(): ImageVector = Icons.AutoMirrored.Filled.VolumeUp
