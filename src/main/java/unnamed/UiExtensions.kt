package unnamed

/** Spacer, sp sizes and vertical scrolling (UiBasics). */
typealias UiExtensions = UiBasics
