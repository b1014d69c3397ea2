package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

/** The tick drawn on the chosen subtitle colour swatch. */
object CheckIcons {
    val check = Icons.Filled.Check
}
