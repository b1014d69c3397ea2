/*
 * Draws one category as a clickable rounded card, with a fitted image above a one-line name;
 * composer.content hosts the Compose calls.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quavato.plus.data.model.Category

/** A category's card: its image and name, with an accent border while selected. */
object CategoryCards {
    /**
     * Selection changes only the border's width and colour and the name's colour; the background
     * stays the card colour.
     */
    @JvmStatic
    fun categoryCard(category: Category, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) = composer.content {
        // The clip and the border share one shape, so the outline follows the clipped corners.
        val shape = RoundedCornerShape(12.dp)
        // Modifier order matters: clip before background keeps the fill inside the corners, and
        // padding after clickable keeps the 10 dp inset within the touch area.
        Column(
            Modifier.fillMaxWidth().clip(shape).background(Palette.CARD)
                .border(if (selected) 2.dp else 1.dp, if (selected) Palette.Accent else Color.Transparent, shape)
                .clickable(onClick = onClick).padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image fills the width at a fixed 64 dp height; Fit scales it whole, leaving
            // empty bands instead of cropping.
            AsyncImage(category.image, null, Modifier.fillMaxWidth().height(64.dp), contentScale = ContentScale.Fit)
            // Long names are cut to one line with an ellipsis.
            Text(
                category.name, Modifier.padding(top = 6.dp), if (selected) Palette.Accent else Palette.HEADLINE, 13.sp, maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
