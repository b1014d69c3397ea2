package unnamed

/** The phone settings hub's view model: its uiState and the device mode, refresh and reset actions. */
typealias SettingsModel = LocalSyncViewModel
