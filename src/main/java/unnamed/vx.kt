package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** rememberCoroutineScope's remembered holder: the scope is cancelled when it leaves the composition. */
class vx(@JvmField val c: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = c.cancel()
    override fun onAbandoned() = c.cancel()
}
