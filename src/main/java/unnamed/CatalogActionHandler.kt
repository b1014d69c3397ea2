package unnamed

import com.quavato.plus.data.plugin.PluginCatalogEntry

import kotlinx.coroutines.launch

class CatalogActionHandler(
    private val j: PluginViewModel,
    private val i: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                val entry = p1 as PluginCatalogEntry
                // invoke returns without waiting for the launched coroutine.
                ph3.j(j).launch(block = EventCollector(j, entry, null))
            }

            else -> {
                val id = p1 as String
                val state = j.state
                val curr = state.value
                // Setting removeTarget also clears any earlier error; every other field is copied
                // unchanged.
                val newCopy = curr.copy(removeTarget = id, error = null)
                state.value = newCopy
            }
        }
    }
}
