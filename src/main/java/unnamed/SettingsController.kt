package unnamed

/** The phone settings' controller: the sync view model, which stores the device mode. */
typealias SettingsController = LocalSyncViewModel
