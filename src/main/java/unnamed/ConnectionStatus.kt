package unnamed

/** The Recomposer's state; SuspendActionLambda3 kind 4 (its join) waits for ShutDown. */
typealias ConnectionStatus = androidx.compose.runtime.Recomposer.State
