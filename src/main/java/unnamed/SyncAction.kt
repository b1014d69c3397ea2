package unnamed

/** The LAN sync screen's actions, by kind: 6 stops the sync service. */
class SyncAction(private val viewModel: LocalSyncViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.stopService()
    }
}
