package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.quavato.plus.data.model.M3uList

/** The list's group chips: one option item per group; choosing the selected group again shows all groups. */
class GroupChipsContent(
    private val list: M3uList,
    private val viewModel: ChannelsViewModel,
    private val state: State<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.items(list.groups, key = { it }) { group ->
        val selected = (state.value as ChannelListState).selectedGroup == group
        ChannelScreenComponents.optionListItem(group, selected, { viewModel.selectGroup(if (selected) null else group) }, currentComposer, 0)
    }
}
