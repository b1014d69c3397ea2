/*
 * Draws one row of the user lists screen for a stored KullaniciListesi. The row shows an icon
 * chosen from its turu, its ad above the KullaniciListesiPolicy.aciklama text, and two trailing
 * buttons. A click anywhere on the row runs onOpen, and the edit and delete buttons run their own
 * callbacks. Each callback may be null, and then its click does nothing.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy

/** The user lists screen's rows (ListItemContentLambda case 0). */
object UserListScreens {
    /** A stored list: its type icon, name and KullaniciListesiPolicy.aciklama; a click opens it, then edit and delete. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ListItemRow(
        liste: KullaniciListesi?, onOpen: Function0<*>?, onEdit: Function0<*>?, onDelete: Function0<*>?, composer: Composer, changed: Int,
    ) = composer.content {
        // A null list composes nothing at all.
        if (liste == null) return@content
        // clickable comes before padding, so the padded area is part of the click target.
        Row(Modifier.fillMaxWidth().clickable { onOpen?.invoke() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(listTypeIcon(liste.turu), null, tint = ColorTokens.Accent)
            // weight(1f) gives the name column the width left over after the icon and both
            // buttons.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(liste.ad, color = ColorTokens.TextPrimary, fontSize = 16.sp)
                Text(KullaniciListesiPolicy.aciklama(liste), color = ColorTokens.TextSecondary, fontSize = 12.sp)
            }
            // The edit label comes from ComposableSlot 20 and the delete label from slot 21. Only
            // the delete button takes the error colour.
            TextButton({ onEdit?.invoke() }) { ComposableSlot(20)(this) }
            TextButton({ onDelete?.invoke() }, colors = ButtonDefaults.textButtonColors(contentColor = ColorTokens.Error)) { ComposableSlot(21)(this) }
        }
    }
}
