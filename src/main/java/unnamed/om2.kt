/*
 * Exposes Compose's structural equality policy, under which states compare old and new values with
 * equals.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** StructuralEqualityPolicy under its minified name. */
object om2 {
    @JvmField val n: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
