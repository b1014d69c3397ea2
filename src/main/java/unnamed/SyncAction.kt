package unnamed

/** The LAN sync view model's actions, by kind: 6 (the sync screen's "Yeni PIN Kodu Üret" button under the code cards) sets a new receiver PIN. */
class SyncAction(private val viewModel: LocalSyncViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> viewModel.regeneratePin()
            // The settings rail's reload action: the data refresh of the "Verileri Yenile" card (ViewModelAction 9).
            10 -> LocalSyncViewModel.launchEndpointTask(viewModel)
        }
    }
}
