/*
 * Exposes lifecycle-compose's LocalLifecycleOwner through a static field that holds the same
 * object.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** LocalLifecycleOwner. */
object LifecycleLocals {
    @JvmField val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
