/*
 * Builds the filled key icon as a 24-unit vector once, then returns the instance kept in
 * cachedVpnKeyIcon; the path is drawn only while that field is null.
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

// Moved unchanged out of ChannelScreenComponentsKt.kt: a lowered copy of material-icons-extended VpnKeyKt (Icons.Filled.VpnKey) with its cache field.

@JvmField
var cachedVpnKeyIcon: VectorIcon? = null

fun vpnKeyIcon(): VectorIcon {
    val cached = cachedVpnKeyIcon
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.black)
    val path = VectorPathWriter(0)
    // Outer outline: a round head of radius 6 centred near (7, 12), a shaft from y 10 to 14
    // reaching out to x 23, and one tooth from x 17 to 21 that drops to y 18.
    path.moveTo(12.65f, 10.0f)
    path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
    path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
    path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
    path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
    path.horizontalLineTo(17.0f)
    path.verticalLineToRelative(4.0f)
    path.horizontalLineToRelative(4.0f)
    path.verticalLineToRelative(-4.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(-4.0f)
    path.horizontalLineTo(12.65f)
    path.close()
    // Inner circle of radius 2 round (7, 12), traced from (7, 14) through (5, 12), (7, 10) and (9,
    // 12), wound opposite to the outer outline.
    path.moveTo(7.0f, 14.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    // Stored before returning, so later calls take the early return above instead of rebuilding
    // the path.
    cachedVpnKeyIcon = icon
    return icon
}
