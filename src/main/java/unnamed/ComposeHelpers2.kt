package unnamed

/** mutableStateOf(value, policy) (ComposeExtras). */
typealias ComposeHelpers2 = ComposeExtras
