package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings screen's icon. */
fun pv1.B(): ImageVector = Icons.Filled.Settings
