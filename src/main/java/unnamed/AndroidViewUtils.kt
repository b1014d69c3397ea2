/*
 * Builds a composable option card as a Column: a sized, focusable, clickable panel with a rounded
 * background and a border whose strength shows whether the card is selected. The caller supplies
 * the focus requester and the click action, so the caller decides which card takes focus and what
 * a choice does.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** App UI pieces reached from lowered code. */
object AndroidViewUtils {
    /**
     * A choice card: icon, title and description. A selected card is framed in its accent colour;
     * with no width it fills the width it is given.
     */
    fun optionCard(
        icon: ImageVector, title: String, description: String, selected: Boolean, accent: Color, width: Dp?,
        focus: FocusRequester, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = composer.content {
        // One 16 dp shape is shared by the background and the border, so the frame follows the
        // fill's corners.
        val shape = RoundedCornerShape(16.dp)
        // Order matters: background, border and clickable come before padding(20.dp), so they
        // cover the whole card while only the content is inset. An unselected border is the accent
        // colour at 0.25 alpha.
        Column(
            (if (width != null) Modifier.width(width) else Modifier.fillMaxWidth())
                .focusRequester(focus)
                .background(Palette.CARD, shape)
                .border(2.dp, if (selected) accent else accent.copy(alpha = 0.25f), shape)
                .clickable { onClick() }
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A decorative 40 dp icon with no content description, tinted in the accent colour.
            Icon(icon, null, Modifier.size(40.dp), tint = accent)
            Spacer(Modifier.height(10.dp))
            Text(title, color = Palette.HEADLINE, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            // The description is centred to match the column's centred items when it wraps.
            Text(description, color = Palette.MUTED_TEXT, fontSize = 12.sp, textAlign = TextAlign.Center)
        }
    }
}
