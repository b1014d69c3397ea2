package unnamed

/** Compose's composable lambda under its minified name (invoked with a scope, the composer and the changed bits). */
typealias ov = androidx.compose.runtime.internal.ComposableLambda
