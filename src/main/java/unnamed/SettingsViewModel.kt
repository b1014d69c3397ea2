package unnamed

/** The view model the subtitle settings screen reads (uiState.subtitleStyle): the settings' LocalSyncViewModel. */
typealias SettingsViewModel = LocalSyncViewModel
