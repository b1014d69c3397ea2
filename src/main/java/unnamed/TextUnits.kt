package unnamed

/** sp sizes as packed TextUnit values (UiBasics.sp). */
typealias TextUnits = UiBasics
