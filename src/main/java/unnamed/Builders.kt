package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

/** remember { FocusRequester() } of the lowered code: a new requester stored in the composer's current slot. */
object Builders {
    fun focusRequester(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }
}
