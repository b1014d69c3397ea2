/*
 * Gathers small Compose helpers behind one object: a mutable state, an updated state, the
 * selectable option row of the audio and subtitle list, and two Material icons. Each member
 * forwards straight to the library or to ComposeHelpers, with no logic of its own.
 */
package unnamed

import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/** SnapshotStateKt under its minified name: mutableStateOf. */
object bv1 {
    /**
     * The policy decides whether a write counts as a change and triggers recomposition. The value
     * is held as Any?, so callers cast it when they read it.
     */
    @JvmStatic
    fun a0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** One selectable row of the audio and subtitle list: ComposeHelpers.selectableOption. */
    @JvmStatic
    fun i(label: String, selected: Boolean, focusRequester: FocusRequester?, onClick: Function0<*>, composer: Composer, changed: Int) =
        ComposeHelpers.selectableOption(label, selected, focusRequester, onClick, composer, changed)

    /** rememberUpdatedState(value). */
    @JvmStatic
    fun e0(value: Any?, composer: Composer): State<Any?> = composer.content { rememberUpdatedState(value) }

    /** The phone icon. */
    @JvmStatic
    fun H(): ImageVector = Icons.Filled.PhoneAndroid

    /** The sort icon. */
    @JvmStatic
    fun M(): ImageVector = Icons.AutoMirrored.Filled.Sort
}
