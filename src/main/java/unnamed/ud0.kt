package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Compose's LaunchedEffect under its minified holder's name. */
object ud0 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.content { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
