package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** mutableStateOf and Coil's AsyncImage as the lowered code calls them. */
object ComposeExtras {
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) =
        composer.content { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
}
