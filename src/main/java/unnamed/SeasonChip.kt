package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A season's chip on the TV detail (MediaDetailContent): "N. Sezon", selected when it is the shown season. */
@Composable
fun SeasonChip(season: Int, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected, onClick, { Text("$season. Sezon") })
}
