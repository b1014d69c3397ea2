package unnamed

/** The player's view model, as MultiTaskSuspendLambda variant 2 (retry after an error) names it. */
typealias PlaybackController = PlayerController
