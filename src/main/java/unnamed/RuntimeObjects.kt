/*
 * Holds one shared structural equality policy, so snapshot states compare by equals.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose runtime's structural equality policy. */
object RuntimeObjects {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
