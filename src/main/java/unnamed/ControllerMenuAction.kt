package unnamed

/** The player's menu actions on PlayerController by kind (ScreenSectionContent's "Ses & Altyazı" 2, "Sonraki Bölüm" 4): PlayerAction. */
typealias ControllerMenuAction = PlayerAction
