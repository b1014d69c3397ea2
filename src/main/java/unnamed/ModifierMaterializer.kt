/*
 * Forwards to Compose's Composer.materialize, which resolves composed modifiers against the
 * current composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Compose's Composer.materialize(modifier). */
object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
