package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The muted player's icon. */
fun ig3.j(): ImageVector = Icons.AutoMirrored.Filled.VolumeOff
