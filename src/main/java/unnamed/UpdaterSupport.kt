package unnamed

/** Updater.set of a lowered layout node (NodeUpdates). */
typealias UpdaterSupport = NodeUpdates
