package unnamed

import androidx.compose.ui.unit.Dp

/** A dialog card's largest width (ConfirmDialogContent). */
class DialogMetrics(val maxWidth: Dp)
