package unnamed

import androidx.compose.runtime.Composer

/** The fixed items of the audio and subtitle list: the two section titles and the no-subtitle notice (ComposableSlot 3, 4 and 5). */
object ComposableLambdaFactory {
    private fun item(key: Int, slot: Int) =
        ComposableBlock(false, key, { scope: Any?, composer: Composer, _: Int -> composer.content { ComposableSlot(slot)(scope ?: Unit) } })

    @JvmField val audioHeaderItem = item(-1, 3)
    @JvmField val subtitleHeaderItem = item(-2, 4)
    @JvmField val noSubtitlesItem = item(-3, 5)
}
