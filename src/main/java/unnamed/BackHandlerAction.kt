package unnamed

import androidx.compose.runtime.MutableState

/** The plugin screen's back action on the catalogue tab (kind 17): back to the installed plugins. */
class BackHandlerAction(private val selectedTab: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selectedTab.value = PluginTab.KURULU
    }
}
