package unnamed

import com.quavato.plus.data.sync.EsitlemeModu

/** Picks the sync mode on the sync screen (kind 0). */
class ModeSelect(private val viewModel: LocalSyncViewModel, private val mode: EsitlemeModu, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setSyncMode(mode)
}
