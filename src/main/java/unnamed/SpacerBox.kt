package unnamed

/** Compose's Spacer and sp sizes (UiBasics). */
typealias SpacerBox = UiBasics
