package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.SubtitlePosition
import com.quavato.plus.data.model.SubtitleStyle

/**
 * A subtitle cue drawn with the user's style: colour, size (from baseSp), background opacity,
 * shadow and position. At the bottom it keeps raisedPadding dp clear while the controls show,
 * bottomPadding dp otherwise; the raised position always keeps raisedPadding, the top one
 * bottomPadding from the top. No text, nothing drawn.
 */
@Composable
fun SubtitleText(
    text: String?, controlsVisible: Boolean, style: SubtitleStyle?, baseSp: Int, raisedPadding: Float, bottomPadding: Float,
    modifier: Modifier = Modifier,
) {
    if (text.isNullOrBlank()) return
    val current = style ?: SubtitleStyle()
    val alignment = if (current.position == SubtitlePosition.TOP) Alignment.TopCenter else Alignment.BottomCenter
    val padding = when {
        current.position == SubtitlePosition.TOP -> Modifier.padding(top = bottomPadding.dp)
        current.position == SubtitlePosition.RAISED || controlsVisible -> Modifier.padding(bottom = raisedPadding.dp)
        else -> Modifier.padding(bottom = bottomPadding.dp)
    }
    Box(modifier.then(padding).padding(horizontal = 24.dp), contentAlignment = alignment) {
        Text(
            text,
            Modifier.background(Color.Black.copy(alpha = current.background.alpha), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            style = TextStyle(
                color = Color(current.color.argb), fontSize = current.fontSizeSp(baseSp).sp, textAlign = TextAlign.Center,
                shadow = if (current.shadow) Shadow(Color.Black, Offset(2f, 2f), 4f) else null,
            ),
        )
    }
}
