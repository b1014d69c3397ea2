package unnamed

/** [PlayerController] under the name the player screen uses. */
typealias PlayerViewModel = PlayerController
