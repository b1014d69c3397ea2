package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient

/** Kind 16: the image loader's own OkHttp client, built on its first request. */
class CallFactoryProvider(private val kind: Int) : () -> Call.Factory {
    override fun invoke(): Call.Factory = OkHttpClient()
}
