package unnamed

/** The selected source could not be opened, with the message to show. */
data class ErrorMessage(val message: String) : SourceStatus
