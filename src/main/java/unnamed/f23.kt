/*
 * Stores the arguments of one of two composables in an untyped array tagged by kind. When Compose
 * restarts that group, invoke casts each entry back in the order the constructor packed it and
 * calls the composable again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quavato.plus.data.model.Channel

/** The restart lambda of ChannelItem (kind 0) and of RecentlyWatchedSection (kind 1). */
class f23 private constructor(private val kind: Int, private val args: Array<Any?>, private val changed: Int, private val defaults: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * Kind 0 packs ChannelItem's six arguments in parameter order and keeps its defaults mask for
     * the repeat call.
     */
    constructor(
        channel: Channel, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, label: String?,
        changed: Int, defaults: Int,
    ) : this(0, arrayOf(channel, selected, onClick, modifier, onLongClick, label), changed, defaults)

    /**
     * Kind 1 takes no defaults mask, so 0 is stored and never read.
     */
    constructor(
        recent: List<*>, channels: List<*>, isSearching: Boolean, columns: Int, spacing: Int, favorites: List<*>?,
        onClick: Function1<*, *>, onLongPress: Function1<*, *>, changed: Int,
    ) : this(1, arrayOf(recent, channels, isSearching, columns, spacing, favorites, onClick, onLongPress), changed, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedValue: Any?) {
        val a = args
        // Bit 0 asks the restarted call to run its body. updateChangedFlags adjusts the stored
        // per-argument bits for reuse. The composer's own changedValue is ignored.
        val flags = updateChangedFlags(changed or 1)
        // Any kind other than 0 takes the RecentlyWatchedSection branch.
        if (kind == 0) {
            ChannelItem(
                a[0] as Channel, a[1] as Boolean, a[2] as () -> Unit, a[3] as Modifier?, a[4] as (() -> Unit)?, a[5] as String?,
                composer as Composer, flags, defaults,
            )
        } else {
            RecentlyWatchedSection(
                a[0] as List<*>, a[1] as List<*>, a[2] as Boolean, a[3] as Int, a[4] as Int, a[5] as List<*>?, a[6] as Function1<*, *>,
                a[7] as Function1<*, *>, composer as Composer, flags,
            )
        }
    }
}
