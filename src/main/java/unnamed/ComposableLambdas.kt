/*
 * Three names for one call: rememberLambda and rememberBlock both forward to
 * rememberComposableLambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** Compose's rememberComposableLambda (tracked). */
object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    /**
     * The (key, true, block) call matches Compose's function rather than this member, whose third
     * parameter is a Composer. The true argument marks the lambda as tracked.
     */
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.content { rememberComposableLambda(key, true, block) }

    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
}
