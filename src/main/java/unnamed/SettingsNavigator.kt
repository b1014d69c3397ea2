package unnamed

/** The phone settings' refresh handler: the settings' LocalSyncViewModel. */
typealias SettingsNavigator = LocalSyncViewModel
