package unnamed

import android.util.Log
import coil.EventListener
import coil.request.ErrorResult
import coil.request.ImageRequest

/** The image loader's event listener: a failed load is logged with its address. */
class ImageEventListener : EventListener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.w("QuavaToImage", "gorsel yuklenemedi: ${request.data}: ${result.throwable::class.java.simpleName}")
    }
}
