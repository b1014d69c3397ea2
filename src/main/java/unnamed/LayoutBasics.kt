package unnamed

/** sp sizes and Spacer (UiKit). */
typealias LayoutBasics = UiKit
