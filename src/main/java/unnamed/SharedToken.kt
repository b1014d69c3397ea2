/*
 * Exposes one structural-equality policy, so states using it treat equal new values as no change.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The structural-equality policy of mutableStateOf. */
object SharedToken {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
