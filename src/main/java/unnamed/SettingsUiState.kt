package unnamed

/** The LAN sync screen's state ([SyncUiState]) under the name its code cards read. */
typealias SettingsUiState = SyncUiState
