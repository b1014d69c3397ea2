package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

/** The sync screen's snackbar slot (kind 0): the host's messages, each drawn as ComposableSlot 14. */
class MessageHostSlot(private val host: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content { SnackbarHost(host) { data -> ComposableSlot(14)(data) } }
}
