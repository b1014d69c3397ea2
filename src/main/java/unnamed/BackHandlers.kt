/*
 * Adapts the activity BackHandler to callers that pass a composer and masks.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/** BackHandler(enabled, onBack); default bit 0 leaves it enabled. */
object BackHandlers {
    /**
     * Only bit 0 of default counts, so default 2 with enabled false gives a disabled handler.
     */
    fun backHandler(changed: Int, default: Int, composer: Composer, onBack: Function0<*>, enabled: Boolean) =
        composer.content { BackHandler(default and 1 != 0 || enabled) { onBack() } }
}
