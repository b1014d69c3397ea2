package unnamed

/** One of ComposeUiNode's setters, as UiNodeOps holds them (set on the node through Updater). */
typealias NodeSetter = Function2<*, *, *>
