package unnamed

/** The selected source opened. */
object NoError : SourceStatus
