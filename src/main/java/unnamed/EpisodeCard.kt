/*
 * Shows one episode as a full-width clickable card with its title padded inside.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.quavato.plus.data.model.EpisodeItem

/** An episode's card on the TV detail (MediaDetailContent): its title; the first card takes the requester. */
@Composable
fun EpisodeCard(episode: EpisodeItem, focusRequester: FocusRequester?, onClick: () -> Unit) {
    // Only a card that is given a requester is attached to it, so focus can be sent to that card;
    // a null requester gives a plain full-width card.
    val modifier = if (focusRequester != null) Modifier.fillMaxWidth().focusRequester(focusRequester) else Modifier.fillMaxWidth()
    Card(onClick, modifier) { Text(episode.title, Modifier.padding(16.dp, 12.dp)) }
}
