package unnamed

/** ComposeUiNode's constructor and setters (UiNodeOps). */
typealias NodeFactories = UiNodeOps
