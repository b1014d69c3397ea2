package unnamed

/** The player's actions on PlayerController by kind (ScreenSectionContent's lock scrim 14 and unlock 16): PlayerAction. */
typealias ControllerAction = PlayerAction
