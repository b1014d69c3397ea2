package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect and DisposableEffect with the blocks as the lowered code holds them (lambda objects). */
object Effects {
    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> Unit

    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.content { LaunchedEffect(key, block = suspendBlock(block)) }

    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(key1, key2, block = suspendBlock(block)) }

    fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(key1, key2, key3, block = suspendBlock(block)) }

    fun launchedEffectKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(*keys, block = suspendBlock(block)) }

    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.content { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}
