package unnamed

/** A group chip's click (kind 1): the group is selected. */
class FilterClick(val viewModel: FilterController, val group: String, val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.selectGroup(group)
}
