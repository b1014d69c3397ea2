package unnamed

/** The dialog host's back-stack entries still being disposed. */
typealias EntrySnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
