package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The dialogs' close icon. */
object DialogLambdas {
    @JvmField val closeIcon: ImageVector = AppIcons.Close
}
