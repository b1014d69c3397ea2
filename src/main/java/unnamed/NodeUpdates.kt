package unnamed

/** Updater.set of a lowered layout node, under another name the code gives it (NodeUpdater). */
typealias NodeUpdates = NodeUpdater
