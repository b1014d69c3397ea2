package unnamed

/** Compose's Updater.set on the node being emitted (NodeUpdater). */
typealias Updaters = NodeUpdater
