package unnamed

import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** SnapshotStateKt under its minified name: mutableStateOf. */
object bv1 {
    @JvmStatic
    fun a0(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** One selectable row of the audio and subtitle list: a radio mark and the label; the focus requester, when given, is attached to it. */
    @JvmStatic
    fun i(label: String, selected: Boolean, focusRequester: FocusRequester?, onClick: Function0<*>, composer: Composer, changed: Int) = composer.content {
        Row(
            Modifier.fillMaxWidth().then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .clickable { onClick() }.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, null)
            Text(label, color = if (selected) Color.White else Palette.MUTED_TEXT, fontSize = 15.sp)
        }
    }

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
