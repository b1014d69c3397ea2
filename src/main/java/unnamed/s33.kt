package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's navigation rail, under its minified holder's name (TopBars.appTopBar): one entry per
 * b63 screen, the current one highlighted, each handed to onNavigate; the search field when the
 * screen passes a query; the screen's action (clearing the search, or a reload) below.
 */
object s33 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(
        selected: b63, onNavigate: Function1<*, *>, onAction: Function0<*>?, actionIcon: Any?, query: String?,
        onQueryChange: Function1<*, *>?, placeholder: String?, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        Column(Modifier.fillMaxHeight().width(200.dp).background(Palette.CARD).padding(8.dp)) {
            if (query != null && onQueryChange != null) {
                OutlinedTextField(
                    query, onQueryChange as (String) -> Unit, Modifier.fillMaxWidth(),
                    placeholder = placeholder?.let { { Text(it) } }, singleLine = true,
                )
            }
            for (screen in b63.entries) {
                val current = screen == selected
                Text(
                    screen.label,
                    Modifier.fillMaxWidth().padding(vertical = 2.dp)
                        .background(if (current) Palette.Accent else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { (onNavigate as (b63) -> Any?)(screen) }.padding(horizontal = 12.dp, vertical = 8.dp),
                    if (current) Palette.background else Palette.HEADLINE, 14.sp,
                )
            }
            // With a search field the action clears the search; otherwise it reloads.
            if (onAction != null) IconButton({ onAction() }) { Icon(if (query != null) Icons.Filled.Clear else Icons.Filled.Refresh, null, tint = Palette.HEADLINE) }
        }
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
