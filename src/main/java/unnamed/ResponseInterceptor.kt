package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The first application interceptor of the app's client; it hands each call on unchanged. */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
