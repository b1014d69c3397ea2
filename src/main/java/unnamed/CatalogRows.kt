/*
 * Forwards a catalogue row's arguments unchanged to catalogEntryItem.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.plugin.KatalogDurumu

/** A plugin catalogue entry's row (catalogEntryItem). */
object CatalogRows {
    /**
     * A static entry point; the composer and changed mask pass through untouched.
     */
    @JvmStatic
    fun catalogRow(item: KatalogDurumu, installedVersion: Int?, selected: Boolean, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        catalogEntryItem(item, installedVersion, selected, onClick, composer, changed)
}
