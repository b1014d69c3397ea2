package unnamed

import androidx.compose.runtime.Composer

/**
 * The list screen's fixed button contents (scope, composer, changed): kind 0 the back icon, 1 the
 * refresh icon, 2 the retry label (a refresh icon and "Tekrar Dene"): ComposableSlot 25, 26 and its last branch (29 is past its indices).
 */
class ChannelScreenLambdas private constructor(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        ComposableSlot(if (kind == 2) 29 else 25 + kind)(scope ?: Unit)
    }

    companion object {
        @JvmField val backIcon = ChannelScreenLambdas(0)
        @JvmField val refreshIcon = ChannelScreenLambdas(1)
        @JvmField val retryLabel = ChannelScreenLambdas(2)
    }
}
