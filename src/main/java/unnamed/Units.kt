package unnamed

/** sp sizes as packed values (UiBasics). */
typealias Units = UiBasics
