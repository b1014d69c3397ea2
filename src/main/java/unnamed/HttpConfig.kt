package unnamed

import com.quavato.plus.util.EndpointProvider
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's network module: one OkHttp client (built as TaskDispatcher kind 3 builds it) and a
 * Retrofit on it, both made on first use.
 */
class HttpConfig {
    val interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    val httpClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).addInterceptor(interceptor).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).build()
    }

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder().baseUrl(EndpointProvider.githubReleaseDataBaseUrl).client(httpClient.value)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
