package unnamed

/** The lazy-list contents of the track picker and the settings screen (TrackSelectionContent), under their minified name. */
typealias w13 = TrackSelectionContent
