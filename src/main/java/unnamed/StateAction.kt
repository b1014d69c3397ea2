package unnamed

/** The click that sets a flag state (StateLambda). */
typealias StateAction = StateLambda
