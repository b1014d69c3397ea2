package unnamed

import com.quavato.plus.QuavaToApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 6: the application's start-up task. It waits until the start-up gate opens, that is until
 * the update step is settled, then checks the installed plugins for updates.
 */
class PointerInputTask(
    @JvmField val application: QuavaToApplication,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.startupGate.acilmasiniBekle()
        application.pluginUpdateChecker.denetle()
    }
}
