package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The settings rows' trailing arrow (AutoMirrored.Filled.KeyboardArrowRight), built on first use and kept. */
object IconHolder {
    @JvmField
    var keyboardArrowRightIcon: ImageVector? = null
}
