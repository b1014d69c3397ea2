package unnamed

import androidx.compose.runtime.Composer

/** Compose's LaunchedEffect under its minified holder's name. */
object ud0 {
    @JvmStatic
    fun c(composer: Composer, key: Any?, block: Function2<*, *, *>) = Effects.launchedEffect(composer, key, block)
}
