package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.quavato.plus.data.model.Channel

/**
 * Kind 5: the category row's items, one CategoryChip a category (keyed as MapperLambda 9 keys
 * them), the selected one marked, a click selecting it. Kind 6: a recently watched channel's
 * click, which hands it on with the recents as its list.
 */
class ff(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 6) {
            (first as Function2<Any?, Any?, Any?>?)?.invoke(arg as Channel, (second as State<*>).value)
            return
        }
        val state = (first as State<*>).value as CategoryUiState
        val viewModel = second as ChannelListViewModel
        val categories = state.categories
        (arg as LazyListScope).items(categories.size, { MapperLambda(9).invoke(categories[it]) as Any }) { index ->
            val category = categories[index]
            CategoryChip(category, category.id == state.selectedCategoryId, { viewModel.selectCategory(category.id) }, currentComposer, 0)
        }
    }
}
