package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt under its minified name: rememberComposableLambda(key, tracked, block). */
object y2 {
    @JvmStatic
    fun T(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
