package unnamed

import coil.EventListener
import coil.request.ImageRequest

/** Kind 17: hands the same listener to every image request. */
class EventListenerProvider(private val kind: Int, private val listener: EventListener) : EventListener.Factory {
    override fun create(request: ImageRequest): EventListener = listener
}
