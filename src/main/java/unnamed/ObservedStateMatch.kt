package unnamed

/** The state value FlowWatcherLambda's kind 0 waits for: its action fires while the watched state holds one. */
interface ObservedStateMatch
