package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's navigation rail, under its minified holder's name (TopBars.appTopBar): one entry per
 * b63 screen, the current one highlighted, each handed to onNavigate; the search field when the
 * screen passes a query; the screen's action (clearing the search, or a reload) below. The screens'
 * handlers hold no route for the user lists and the recents: the rail opens those itself (the lists
 * as home does, the recents as live TV's own tab), except on the screens that are theirs. On a
 * compact window the rail is as wide as its entries need; otherwise 200 dp.
 */
object s33 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(
        selected: b63, onNavigate: Function1<*, *>, onAction: Function0<*>?, actionIcon: Any?, query: String?,
        onQueryChange: Function1<*, *>?, placeholder: String?, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val navHost = LocalNavHost.current
        val open = { screen: b63 ->
            when {
                screen == b63.LISTELERIM && selected != b63.LISTELERIM -> navHost.navigate("kullanici_listeleri")
                screen == b63.SON_IZLENENLER && selected != b63.LIVE_TV && selected != b63.SON_IZLENENLER -> {
                    navHost.navigate("listelerim")
                    navHost.currentBackStackEntry?.savedStateHandle?.set(SHOW_RECENTS, true)
                }
                else -> (onNavigate as (b63) -> Any?)(screen)
            }
        }
        val width = if (ig3.m(currentComposer).isCompact) Modifier.width(IntrinsicSize.Max) else Modifier.width(200.dp)
        Column(Modifier.fillMaxHeight().then(width).background(Palette.CARD).padding(8.dp)) {
            if (query != null && onQueryChange != null) {
                OutlinedTextField(
                    query, onQueryChange as (String) -> Unit, Modifier.fillMaxWidth().then(NoIntrinsicWidth),
                    placeholder = placeholder?.let { { Text(it) } }, singleLine = true,
                )
            }
            for (screen in b63.entries) {
                val current = screen == selected
                Text(
                    screen.label,
                    Modifier.fillMaxWidth().padding(vertical = 2.dp)
                        .background(if (current) Palette.Accent else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { open(screen) }.padding(horizontal = 12.dp, vertical = 8.dp),
                    if (current) Palette.background else Palette.HEADLINE, 14.sp,
                )
            }
            // With a search field the action clears the search; otherwise it reloads.
            if (onAction != null) IconButton({ onAction() }) { Icon(if (query != null) Icons.Filled.Clear else Icons.Filled.Refresh, null, tint = Palette.HEADLINE) }
        }
    }

    /** The live-TV route's entry flag, set by the rail's recents entry: the browser opens on its recents tab. */
    const val SHOW_RECENTS = "showRecents"

    /** Fills the rail without asking for width: the entries set a compact rail's width, not the search field. */
    private object NoIntrinsicWidth : LayoutModifier {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints) =
            measurable.measure(constraints).let { layout(it.width, it.height) { it.place(0, 0) } }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = 0

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = 0
    }

    /** WindowInsetsHolder.current(), as lg3. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun A(composer: Composer): lg3 =
        lg3(lg3.Ime(composer.content { androidx.compose.foundation.layout.WindowInsetsHolder.current() }.ime.insets))

    /** The list type's icon. */
    @JvmStatic
    fun G(tur: com.quavato.plus.data.model.KullaniciListesiTuru): androidx.compose.ui.graphics.vector.ImageVector = listTypeIcon(tur)
}
