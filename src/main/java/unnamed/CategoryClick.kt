package unnamed

import com.quavato.plus.data.model.Category

/** A category row's (kind 0) or card's (kind 1) click: the category is selected. */
class CategoryClick(val viewModel: ChannelListViewModel, val category: Category, val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.selectCategory(category.id)
}
