package unnamed

/** What PluginDetailLoader hands back: a detail (or its failure) or the data to resume a film or an episode. */
sealed interface MediaPlayerDetailResult
