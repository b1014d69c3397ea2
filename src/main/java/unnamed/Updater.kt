package unnamed

/** Compose's Updater.set, as NodeUpdater. */
typealias Updater = NodeUpdater
