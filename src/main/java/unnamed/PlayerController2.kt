package unnamed

/** [PlayerController] under the name TaskDispatcher uses. */
typealias PlayerController2 = PlayerController
