package unnamed

/** A result not settled yet: SuspendActionLambda3 kind 0 lets through every result but this one. */
interface PendingResult
