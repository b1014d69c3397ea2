package unnamed

import androidx.compose.runtime.MutableIntState

/** Selects a tab of the sync screen: 0 send, 1 receive. */
class TabSelect(private val selectedTab: MutableIntState, private val tab: Int) : () -> Unit {
    override fun invoke() {
        selectedTab.intValue = tab
    }
}
