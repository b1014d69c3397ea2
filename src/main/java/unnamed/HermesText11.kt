package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.plugin.KatalogDurumu

/** catalogEntryItem's restart block: composes it again with the captured arguments. */
class HermesText11(private val durumu: KatalogDurumu, private val installedVersion: Int?, private val selected: Boolean, private val onClick: Function0<Unit>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedIn: Int) =
        catalogEntryItem(durumu, installedVersion, selected, onClick, composer, PlayerOverlayKt.mixBits(changed or 1))
}
