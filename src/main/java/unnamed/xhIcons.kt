package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.graphics.vector.ImageVector

/** The device and interface setting's icon. */
fun xh.K(): ImageVector = Icons.Filled.Devices
