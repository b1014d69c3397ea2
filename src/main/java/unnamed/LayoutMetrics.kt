package unnamed

import androidx.compose.ui.unit.dp

/**
 * The live-TV screens' sizes for the current window (ig3.m, ResponsiveLayout.rememberMetrics):
 * compact below 600 dp wide, short below 480 dp high. Paddings and sizes in dp.
 */
class LayoutMetrics(widthDp: Int, heightDp: Int) {
    /** The window's size in dp, the largest a dialog may take. */
    val width = widthDp.toFloat()
    val height = heightDp.toFloat()
    val isCompact = widthDp < 600
    val isShortScreen = heightDp < 480
    val horizontalPadding = if (isCompact) 12.0f else 24.0f
    val topPadding = if (isShortScreen) 8 else 16
    val gridColumns = if (isCompact) 2 else (widthDp / 220).coerceAtLeast(3)
    val gridSpacing = if (isCompact) 8 else 12
    val maxContentWidth = 1200.0f
    /** The channel list header's search field, narrow on a compact window so that back and refresh stay in the row. */
    val searchWidth = if (isCompact) 120.0f else 320.0f

    // The player screen's: narrow and short as compact and short-screen; vertical padding as the top one.
    val isNarrow get() = isCompact
    val isShort get() = isShortScreen
    val verticalPadding get() = topPadding.toFloat()

    // The TV detail's (MediaDetailContent): small as compact, large from 840 dp wide; side panel and poster in dp.
    val isSmallScreen get() = isCompact
    val isLargeScreen = widthDp >= 840
    val sidePanelWidth get() = (if (isCompact) 200 else 260).dp
    val posterHeight get() = (if (isShortScreen) 180 else 300).dp

    // The same under the minified names of the lowered code.
    val e get() = isCompact
    val i get() = horizontalPadding
    val j get() = topPadding.toFloat()
    val k get() = gridColumns
    val l get() = gridSpacing
}
