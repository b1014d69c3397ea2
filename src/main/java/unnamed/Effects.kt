/*
 * Wraps Compose's LaunchedEffect and DisposableEffect so callers can pass effect blocks as plain
 * function objects. Each method casts the block to the suspend or disposable lambda type and calls
 * the effect inside composer.content. The launched variants differ only in how many keys decide
 * when the effect is cancelled and started again. createScope returns a coroutine scope bound to
 * the composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect and DisposableEffect with the blocks as the lowered code holds them (lambda objects). */
object Effects {
    /**
     * A suspend lambda with a receiver takes the receiver and a continuation, so at runtime it is
     * a Function2, and the cast checks only that arity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> Unit

    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.content { LaunchedEffect(key, block = suspendBlock(block)) }

    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(key1, key2, block = suspendBlock(block)) }

    fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(key1, key2, key3, block = suspendBlock(block)) }

    /**
     * The array is spread as vararg keys, so a change in any element restarts the effect.
     */
    fun launchedEffectKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        composer.content { LaunchedEffect(*keys, block = suspendBlock(block)) }

    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.content { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    // The same under the names the sync screen calls.
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    fun disposable(key: Any?, effect: Function1<*, *>, composer: Composer) = disposableEffect(key, effect, composer)

    /** rememberCoroutineScope's scope, bound to the composition (createCompositionCoroutineScope). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createScope(context: kotlin.coroutines.CoroutineContext, composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)
}
