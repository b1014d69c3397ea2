package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector

/** mutableStateOf(value, policy) and the phone icon, as the sync screen calls them. */
object StateKit {
    @JvmStatic
    fun mutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    @JvmStatic
    fun phoneIcon(): ImageVector = Icons.Filled.PhoneAndroid
}
