package unnamed

import com.quavato.plus.data.plugin.MediaKaynak

/** Picks a source in the installed-source list and closes the list. */
class SourceSelectAction(
    private val viewModel: HomeViewModel,
    private val kaynak: MediaKaynak,
    private val pickerVisible: WritableState,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectSource(kaynak.id)
        pickerVisible.value = false
    }
}
