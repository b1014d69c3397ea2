package unnamed

import androidx.compose.runtime.Composer

/** infoText's restart block: composes it again with the captured arguments. */
class InfoTextRestart(private val changed: Int, private val kind: Int, private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIn: Int) =
        infoText(text, composer, PlayerOverlayKt.mixBits(changed or 1))
}
