package unnamed

/** [PlayerAction] under the name the mute row uses. */
typealias PlayerToggleAction = PlayerAction
