package unnamed

/** Spacer and sp sizes (UiBasics). */
typealias LayoutHelpers = UiBasics
