package unnamed

import com.quavato.plus.util.EndpointProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network module: one OkHttp client (TaskDispatcher kind 3 builds it) and a
 * Retrofit on it, both made on first use.
 */
class HttpConfig {
    val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    @Suppress("UNCHECKED_CAST")
    val httpClient: Lazy<OkHttpClient> = lazy(TaskDispatcher(3, this) as () -> OkHttpClient)

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder().baseUrl(EndpointProvider.githubReleaseDataBaseUrl).client(httpClient.value)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
