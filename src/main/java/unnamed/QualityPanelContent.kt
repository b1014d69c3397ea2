/*
 * Lays out the quality dialog's options as a scrollable column of cards, at most 420dp wide, on a
 * rounded card background. The option list and the current selection are read from two State
 * objects on each recomposition. Each card's click calls viewModel.selectQuality, and at most one
 * card receives panelFocus, so focus lands on the selected option.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.quavato.plus.player.QualityOption

/** The quality dialog's card: one quality card per option, the selected one marked and focused (the first when none is). */
class QualityPanelContent(
    private val metrics: ScreenMetrics, private val qualityOptions: State<*>, private val selectedQuality: State<*>,
    private val viewModel: PlayerViewModel, private val panelFocus: FocusRequester, private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // Both casts assume the states hold a List of QualityOption and a nullable QualityOption.
        val options = qualityOptions.value as List<QualityOption>
        val selected = selectedQuality.value as QualityOption?
        val focused = options.indexOfFirst { it.id == selected?.id }.coerceAtLeast(0)
        Column(
            Modifier.widthIn(max = 420.dp).background(Palette.CARD, RoundedCornerShape(20.dp)).padding(16.dp).verticalScroll(rememberScrollState()),
            Arrangement.spacedBy(8.dp),
        ) {
            // Selection is matched by id. With no selection, or an id missing from the list,
            // indexOfFirst gives -1, which is coerced to 0, so the first card gets focus. An empty
            // list gives no focused card.
            options.forEachIndexed { index, option ->
                ChannelScreenComponents.qualityOptionCard(
                    option, option.id == selected?.id, if (index == focused) panelFocus else null, { viewModel.selectQuality(option) },
                    currentComposer, 0,
                )
            }
        }
    }
}
