package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Material3 IconButton(onClick, modifier, enabled, colors, content); default bit 4 leaves enabled at true. */
@Suppress("UNCHECKED_CAST")
fun mr0.a(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int) =
    composer.content {
        IconButton(onClick, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
