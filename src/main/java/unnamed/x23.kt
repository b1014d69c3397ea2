/*
 * Holds every argument of the favourites header (count, active filter, filter callback, reorder
 * and moving flags, toggle callback) and recomposes the header with them when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** ComposeHelpers.favoritesHeader's restart lambda: composes it again with the same arguments. */
class x23(
    private val count: Int, private val filter: Filter, private val onFilterSelected: Function1<*, *>, private val reorderMode: Boolean,
    private val moving: Boolean, private val onToggleReorder: Function0<*>, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The arguments go back in their original order. The flags pass through updateChangedFlags
     * with the lowest bit set, as in Compose's restart calls.
     */
    override fun invoke(composer: Any?, changedValue: Any?) = ComposeHelpers.favoritesHeader(
        count, filter, onFilterSelected, reorderMode, moving, onToggleReorder, composer as Composer, updateChangedFlags(changed or 1),
    )
}
