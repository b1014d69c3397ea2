package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's card surface (the card colour, rounded 12 dp) around a field or a block. */
@Composable
fun AppSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier, RoundedCornerShape(12.dp), Palette.CARD, Palette.HEADLINE) { Box(Modifier.padding(16.dp, 14.dp)) { content() } }
}
