package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The structural-equality policy the lowered code hands mutableStateOf. */
val EmptyComposeValue: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
