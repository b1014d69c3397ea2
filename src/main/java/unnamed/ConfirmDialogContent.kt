/*
 * Draws the confirm dialog's card inside the composer's content block. On first composition a
 * launched effect sets the shared visible state to true, and the AnimatedVisibility then fades the
 * card in while it scales up from 90%. The card is capped at 340 dp wide on compact screens and
 * 440 dp otherwise. The two buttons only call onDismiss or onConfirm, so closing the dialog is up
 * to the caller. The focus requester is attached to the confirm button, so focus can move there
 * only after that button is laid out.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The confirm dialog's card: the title, the message, "İptal" and the confirm button in the
 * dialog's colour (which takes the focus); it appears once shown (visible).
 */
class ConfirmDialogContent(
    val visible: MutableState<Any?>, val metrics: LayoutMetrics, val title: String, val message: String, val focus: FocusRequester,
    val onDismiss: Function0<*>, val onConfirm: Function0<*>, val colour: Long, val confirmText: String,
) : Function2<Any?, Any?, Unit> {
    /**
     * The composer argument must be a Composer, or the cast throws; changed is ignored.
     */
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).content {
        // Keyed on Unit, this runs once each time the card enters composition. The card is
        // therefore first composed hidden and animates in on a later frame.
        LaunchedEffect(Unit) { visible.value = true }
        // Only Boolean true shows the card; null or any other value keeps it hidden.
        AnimatedVisibility(visible.value == true, enter = fadeIn() + scaleIn(initialScale = 0.9f)) {
            // Modifier order matters: the rounded background is drawn over the full width, and the
            // 20 dp padding sits inside it.
            Column(
                Modifier.widthIn(max = if (metrics.isCompact) 340.dp else 440.dp).background(Palette.CARD, RoundedCornerShape(16.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, color = Palette.HEADLINE, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(message, color = Palette.MUTED_TEXT, fontSize = 14.sp)
                // Alignment.End packs the buttons to the right edge with 8 dp between them.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                    TextButton({ onDismiss() }) { Text("İptal", color = Palette.HEADLINE) }
                    // The container colour comes from the packed Long, with the text in the
                    // palette background colour.
                    Button(
                        { onConfirm() }, Modifier.focusRequester(focus),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorValue(colour), contentColor = Palette.background),
                    ) { Text(confirmText, fontWeight = FontWeight.SemiBold) }
                }
            }
        }
    }
}
