package unnamed

/** [PlayerUiState] under the name the settings sheet uses. */
typealias PlayerUiState2 = PlayerUiState
