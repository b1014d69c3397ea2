/*
 * Finds the view-tree owner of a view by checking the view itself first and then each view further
 * up its parent chain.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.player.PlayerState
import com.quavato.plus.player.QualityOption
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of the androidx lifecycle ViewTreeLifecycleOwner lookup (findViewTreeLifecycleOwner).

fun findViewTreeOwner(view: View): ViewTreeOwner? {
    // The sequence is lazy and ends once parentOf yields null, so the walk stops at the first view
    // whose owner is not null, and firstOrNull returns null when no view in the chain has one.
    return generateSequence(view, ViewLambdas.parentOf).mapNotNull(ViewTreeLambdas.ownerOf).firstOrNull()
}
