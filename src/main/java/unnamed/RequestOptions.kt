package unnamed

/** Options of a PlaylistCache.fetch call; the callers pass the defaults. */
class RequestOptions
