package unnamed

import androidx.compose.runtime.Composer

/** sectionHeader's restart block: composes it again with the captured arguments. */
class SectionHeaderRestart(private val title: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIn: Int) =
        sectionHeader(title, composer, PlayerOverlayKt.mixBits(changed or 1))
}
