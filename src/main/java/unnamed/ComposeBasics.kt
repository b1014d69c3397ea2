package unnamed

/** Spacer, sp sizes and state collection (UiBasics). */
typealias ComposeBasics = UiBasics
