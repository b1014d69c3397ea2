package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window

import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope

import java.util.concurrent.TimeUnit


import kotlinx.coroutines.launch

import okhttp3.OkHttpClient



class TaskDispatcher(
    val kind: Int,
    val payload: Any?
) : () -> Any? {
    /**
     * Each kind casts payload to a different type, so a payload of the wrong type throws
     * ClassCastException. Any kind other than 3 to 6 is treated as the repository case.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 2 (copies of library code) are in BitmapFactoryDecoder.kt, left out of the build.
        3 -> {
            val config = payload as HttpConfig
            // Application interceptors run in the order added, so ResponseInterceptor comes first.
            // All three timeouts are 20 seconds.
            OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).addInterceptor(config.interceptor).connectTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).build()
        }
        4 -> {
            (payload as Window?)?.let {
                // A null window does nothing.
                val provider = WindowInsetsControllerCompat(it, it.decorView)
                provider.show(WindowInsetsCompat.Type.systemBars())
                provider.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
            }
            Unit
        }
        5 -> {
            val page = payload as PlayerController2
            // Launches in the page's scope and returns immediately without waiting.
            page.viewModelScope.launch {
                PlayerCoroutine(page).invoke(this)
            }
            Unit
        }
        6 -> {
            val view = payload as View
            // The view's context must be an Activity, or the cast throws.
            val window = (view.context as Activity).window
            val color = ColorTokens.background
            window.statusBarColor = color.toArgb()
            window.navigationBarColor = color.toArgb()
            // Both bars get the same background color and have the light appearance turned off.
            val isLight = false
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = isLight
            WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = isLight
            Unit
        }
        else -> {
            // Builds a client from the repository's current client with every application
            // interceptor removed from the builder.
            val repository = payload as UserPlaylistRepository
            (repository.network.httpClient.value.newBuilder()).also { builder: OkHttpClient.Builder -> builder.interceptors().clear() }.build()
        }
    }
}
