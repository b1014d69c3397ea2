package unnamed

/** Compose's SnapshotMutationPolicy under its minified name. */
typealias mp2 = androidx.compose.runtime.SnapshotMutationPolicy<*>
