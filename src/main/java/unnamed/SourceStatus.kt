package unnamed

/** The selected source's status in DetailUiState. */
sealed interface SourceStatus
