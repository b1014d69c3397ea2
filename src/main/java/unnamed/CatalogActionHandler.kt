/*
 * Routes one callback argument to a PluginViewModel by mode. Mode 0 launches an install action for
 * a catalog entry in the view model's coroutine scope, and any other mode marks an id for removal
 * in its state.
 */
package unnamed

import com.quavato.plus.data.plugin.PluginCatalogEntry

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class CatalogActionHandler(
    private val j: PluginViewModel,
    private val i: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                val entry = p1 as PluginCatalogEntry
                // launch returns at once, so the install runs after invoke has returned.
                j.viewModelScope.launch { PluginInstallAction(j, entry)() }
            }

            else -> {
                val id = p1 as String
                val state = j.mutableState
                val curr = state.value
                // Setting removeTarget also clears any earlier message; every other field is copied
                // unchanged.
                val newCopy = curr.copy(removeTarget = id, message = null)
                state.value = newCopy
            }
        }
    }
}
