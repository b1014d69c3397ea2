package unnamed

/** The detail could not be loaded (the plugin failed). */
class EmptyDetailResult : MediaPlayerDetailResult
