/*
 * Supplies small pieces of Compose UI, such as dialog button labels, icon-and-text button
 * contents, section headers, an info panel and a styled snackbar, each picked by a fixed integer
 * index. A ComposableSlot is built once with its index and then called like a composable function.
 * Each call re-runs the when dispatch and emits the children of that one branch into whatever
 * layout the caller invokes it from. The scope argument is read by only two branches, which cast
 * it to a layout scope or to snackbar data, so callers must pass the matching object for those
 * indices.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable slot contents (button labels, icons, list headers) chosen by [index].
 * [scope] is the receiver of the slot the content is placed in.
 */
class ComposableSlot(@JvmField val index: Int) {

    /**
     * The chosen branch is all this emits, so sizing and arrangement come from the caller's parent
     * layout. Branches that emit several children (an icon, a spacer and a text) line them up side
     * by side only when the parent places its children horizontally.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Index values 0 through 28 each have their own branch. Any other value, negative ones
        // included, falls through to the retry content in the else branch.
        when (index) {
            0 ->
                Text(
                    "Evet, Sil",
                    fontWeight = FontWeight.Bold,
                )
            1 ->
                Text(
                    "Vazgeç",
                )
            // The fixed 20dp size overrides the icon's default size, and index 25 uses the same
            // 20dp for its back arrow.
            2 ->
                Icon(
                    Icons.Filled.Close,
                    contentDescription = "Kapat",
                    modifier = Modifier.size(20.dp),
                )
            3 ->
                Text(
                    "SES DİLİ (DUBLAJ / ORİJİNAL)",
                    color = SectionTitleColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier =
                        Modifier
                            .padding(top = 4.dp, bottom = 4.dp),
                )
            4 -> {
                // The height spacer adds 12dp of vertical room above this second section header
                // only when the parent stacks children vertically. Index 3 has no such gap, which
                // suits a header placed first.
                Spacer(Modifier.height(12.dp))
                Text(
                    "ALTYAZI (HARİCİ VTT)",
                    color = SectionTitleColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    modifier =
                        Modifier
                            .padding(bottom = 4.dp),
                )
            }
            // Copying BodyText with alpha 0.7 keeps its hue but draws this empty-state note at 70%
            // opacity.
            5 ->
                Text(
                    "Bu yayın için harici altyazı bulunamadı.",
                    color = BodyText.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                )
            // Filling the full width and centering places the label in the middle of a wide button
            // instead of at its start edge.
            6 ->
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text("İptal", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            7 -> Text("Reddet", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            8 -> {
                // A null content description leaves the icon without an accessibility label, so
                // only the text beside it is announced. The same pattern recurs in the other
                // icon-and-label branches.
                Icon(
                    Icons.Filled.Sync,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                // The width spacer puts 6dp between icon and label, while branches 10, 12 and 13
                // use 8dp instead.
                Spacer(Modifier.width(6.dp))
                // softWrap false with maxLines 1 keeps the label on one line even in a narrow
                // button. Text that does not fit is clipped rather than wrapped.
                Text(
                    "Verileri Eşitle",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            // Unlike index 25, this back arrow has no size modifier, so it takes the Icon default
            // size.
            9 ->
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    "Geri",
                )
            10 -> {
                Icon(
                    Icons.Filled.Refresh,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Yeni PIN Kodu Üret",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            11 -> {
                // The outer column stacks the folder card and the bullet list with 12dp between
                // them, and fillMaxWidth makes both span the available width.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Modifier order matters here. clip comes before background, so the tinted
                    // fill takes the 14dp rounded shape, and the border is drawn on that same
                    // shape. padding comes last, so the texts sit 14dp inside the border instead
                    // of pushing the border inward.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(AccentColor.copy(alpha = 0.1f))
                            .border(
                                BorderStroke(1.dp, AccentColor.copy(alpha = 0.35f)),
                                RoundedCornerShape(14.dp),
                            )
                            .padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // letterSpacing of 0.8sp widens the small 10sp capitalised label.
                        Text(
                            "DOSYA KAYIT KLASÖRÜ",
                            color = AccentColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.8.sp,
                        )
                        Text(
                            "İndirilenler / QuavaToPlus",
                            color = PrimaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                    // The four bullet lines are one string joined with newline characters, so they
                    // wrap and space as a single text. A lineHeight of 19sp against a 12sp font
                    // adds room between the lines.
                    Text(
                        "• Favoriler ve özel sıralamanız\n" +
                            "• Dizi/Film kaldığınız yer ilerlemeleri\n" +
                            "• Son izlenen canlı TV kanalları\n" +
                            "• Listelerim (M3U URL, Dosya ve Xtream)",
                        color = SecondaryText,
                        fontSize = 12.sp,
                        lineHeight = 19.sp,
                    )
                }
                // Pushes the network hint to the bottom of the surrounding column.
                with(scope as ColumnScope) {
                    // Modifier.weight exists only inside a row or column scope, which is why the
                    // cast is needed. This spacer takes whatever height the column has left after
                    // its unweighted children. The cast throws ClassCastException if scope is not
                    // a ColumnScope.
                    Spacer(Modifier.weight(1f))
                }
                // The hint row paints white at 4% alpha as a faint panel clipped to 10dp corners,
                // with the icon centered vertically against the text.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.White.copy(alpha = 0.04f))
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Filled.Wifi,
                        contentDescription = null,
                        tint = SectionTitleColor,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Ağ dinleniyor — gelen istekler ekranda belirir.",
                        color = SecondaryText,
                        fontSize = 11.sp,
                    )
                }
            }
            // Branches 12 and 13 differ only in their label text.
            12 -> {
                Icon(
                    Icons.AutoMirrored.Filled.Send,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Kod ile Gönder",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            13 -> {
                Icon(
                    Icons.AutoMirrored.Filled.Send,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Bağlantı Kodu ile Gönder",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            // The cast requires the caller to pass a SnackbarData, such as the data a SnackbarHost
            // hands to its content; any other object throws ClassCastException. Snackbar takes its
            // message and action from that data, and this branch overrides only the container and
            // content colors.
            14 ->
                Snackbar(
                    snackbarData = scope as SnackbarData,
                    containerColor = CardBackground,
                    contentColor = PrimaryText,
                )
            // Index 18 renders exactly the same icon, spacing and label as this branch.
            15 -> {
                Icon(
                    Icons.Filled.Upload,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    "Dosya Gönder",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            16 ->
                Text(
                    "Kabul Et",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            // Indices 1, 22 and 23 show the same word in the default style, whereas this one is
            // 13sp and held to a single line.
            17 -> Text("Vazgeç", fontSize = 13.sp, softWrap = false, maxLines = 1)
            18 -> {
                Icon(
                    Icons.Filled.Upload,
                    null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    "Dosya Gönder",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            // The add icon is 18dp, slightly larger than the 16dp icons of the other
            // icon-and-label branches, alongside a 14sp label.
            19 -> {
                Icon(Icons.Filled.Add, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    "Liste Ekle",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            20 ->
                Text(
                    "Düzenle",
                    fontWeight = FontWeight.Bold,
                )
            21 ->
                Text(
                    "Sil",
                    fontWeight = FontWeight.Bold,
                )
            22 ->
                Text(
                    "Vazgeç",
                )
            23 ->
                Text(
                    "Vazgeç",
                )
            24 ->
                Text("Yenile", fontSize = 14.sp)
            25 ->
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri", modifier = Modifier.size(20.dp))
            26 ->
                Icon(Icons.Filled.Refresh, contentDescription = "Yenile", modifier = Modifier.size(20.dp))
            27 ->
                Text(
                    "Kapat",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            28 ->
                Text(
                    text = "Eklenti Kur",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            else -> {
                // Retry content shown for every unmatched index. It follows the same icon, 6dp
                // spacer and label pattern as the sync and upload branches.
                Icon(Icons.Filled.Refresh, null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    "Tekrar Dene",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
