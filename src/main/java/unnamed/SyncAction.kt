package unnamed

/** The LAN sync view model's actions, by kind: 6 (the sync screen's button under the code cards) stops the sync service. */
class SyncAction(private val viewModel: LocalSyncViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> viewModel.stopService()
        }
    }
}
