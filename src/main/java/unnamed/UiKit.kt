package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Pieces of the picker rows: the category row, border and clip, and the rows' icons. */
object UiKit {
    /** sp sizes as packed TextUnit values, and a Spacer (UiBasics'). */
    @JvmStatic
    fun sp(value: Int): Long = UiBasics.sp(value)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = UiBasics.spacer(composer, modifier)

    /** A category of the side list: its name and its count of channels and lists, tinted with the accent while selected. */
    @JvmStatic
    fun categoryRow(name: String, selected: Boolean, count: Int, onClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.content {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(10.dp))
                    .background(if (selected) Palette.Accent.copy(alpha = 0.16f) else Color.Transparent).clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    name, Modifier.weight(1.0f), if (selected) Palette.Accent else Palette.HEADLINE, 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                Text(count.toString(), color = Palette.MUTED_TEXT, fontSize = 12.sp)
            }
        }

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = ShapeModifiers.border(modifier, width, color, shape)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = ShapeModifiers.clip(modifier, shape)

    /** The mark of the selected row. */
    @JvmStatic
    fun selectedIcon(): ImageVector = Icons.Filled.Check

    /** A fixed (not automatic) quality. */
    @JvmStatic
    fun manualQualityIcon(): ImageVector = Icons.Filled.HighQuality

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, …, containerColor, …, content) as the sync screen
     * calls it: the slots are composable lambdas (or null), the content takes the inner padding.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Color, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        fun slot(content: Any?): @androidx.compose.runtime.Composable () -> Unit =
            { if (content != null) (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }
        androidx.compose.material3.Scaffold(
            modifier ?: Modifier, topBar = slot(topBar), bottomBar = slot(bottomBar), snackbarHost = slot(snackbarHost), containerColor = containerColor,
        ) { padding -> androidx.compose.runtime.currentComposer.invokeWithScope(content, padding) }
    }
}
