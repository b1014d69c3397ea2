package unnamed

/** No source has been selected yet. */
object SourceIdle : SourceStatus
