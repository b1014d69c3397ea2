/*
 * Renders the add or edit playlist dialog body as a composable lambda. It is a width-capped,
 * scrollable card holding a type chooser, the fields for the draft's current type, optional
 * advanced header fields, an error line and cancel and save buttons. Each edit writes a copy of
 * the draft into playlistState, so the fields show the current draft, while the title reads the
 * original playlist. Saving hands the draft and dismissState to onConfirm together with a
 * completion callback. That callback clears the busy flag and then either shows the returned
 * message or calls onDone.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiTuru

class PlaylistEditorContent(
    private val dimens: ScreenInfo,
    private val playlist: KullaniciListesi,
    private val fileChooser: FileChooser,
    private val focusRequester: FocusRequester,
    private val playlistState: MutableState<KullaniciListesi>,
    private val errorState: MutableState<String?>,
    private val urlState: MutableState<String>,
    private val showAdvanced: MutableState<Boolean>,
    private val onDone: Function0<Unit>,
    private val onConfirm: Function3<Any?, Any?, Any?, Unit>,
    private val isSaving: MutableState<Boolean>,
    private val dismissState: MutableState<Boolean>,
) : (Composer?, Int) -> Unit {
    /**
     * composer!! requires a non-null Composer; the changed flags are not consulted.
     */
    override fun invoke(composer: Composer?, changed: Int) = composer!!.content {
        // widthIn runs before fillMaxWidth(0.8f), so the card takes 80% of the capped width. For
        // example, searchWidth 500 gives a 720 dp cap and a 576 dp card on a wider screen.
        // Background comes before padding, so the padding sits inside the card. Scroll comes
        // before padding, so the padding scrolls with the content.
        val dialogWidth = dimens.searchWidth.toInt() + 220
        Column(
            modifier = Modifier
                .widthIn(max = dialogWidth.dp)
                .fillMaxWidth(0.8f)
                .background(ColorTokens.CARD, RoundedCornerShape(18.dp))
                .dialogGroup()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A blank id marks a new playlist. The check uses the constructor's playlist, not the
            // draft, so the title does not change while the user edits.
            Text(
                if (playlist.id.isBlank()) "Liste Ekle" else "Listeyi Düzenle",
                color = ColorTokens.TextPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            // Type selector
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // One chip is shown per enum entry, in declaration order. Only the first chip gets
                // the focus requester, so requesting focus lands on the first type.
                KullaniciListesiTuru.entries.forEachIndexed { index, tur ->
                    val selected = playlistState.value.turu == tur
                    // Each chip remembers its own interaction source, so that chip's focus state
                    // drives both its icon and its label.
                    val interactionSource = remember { MutableInteractionSource() }
                    val focused = interactionSource.collectIsFocusedAsState()
                    SettingsSwitch(
                        checked = selected,
                        onCheckedChange = androidx.compose.runtime.remember(tur) {
                            {
                                // Choosing a type stores the entry's anahtar in the draft and
                                // clears any shown error. The callback is remembered per entry so
                                // it is not rebuilt on each recomposition.
                                playlistState.value = playlistState.value.copy(tur = tur.anahtar)
                                errorState.value = null
                            }
                        },
                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                        leadingIcon = { TypeChipIcon(tur, selected, focused.value) },
                        interactionSource = interactionSource,
                        content = { TypeChipLabel(tur, selected, focused.value) },
                    )
                }
            }

            // Name field
            SearchResults(
                query = playlistState.value.ad,
                onQueryChange = { playlistState.value = playlistState.value.copy(ad = it) },
                placeholder = "Liste adı",
            )

            // Type-specific fields
            when (playlistState.value.turu) {
                // ADRES and XTREAM both edit the same adres field.
                KullaniciListesiTuru.ADRES -> {
                    // A single address field with a URI keyboard.
                    SearchResults(
                        query = playlistState.value.adres,
                        onQueryChange = { playlistState.value = playlistState.value.copy(adres = it) },
                        placeholder = "M3U adresi (http://…)",
                        keyboardType = KeyboardType.Uri,
                    )
                }
                // A file-based list has no text field. The file text shown below comes from
                // urlState, not from the draft.
                KullaniciListesiTuru.DOSYA -> {
                    ActionButton(
                        onClick = androidx.compose.runtime.remember(fileChooser) {
                            {
                                // The error is cleared before the chooser opens, so an earlier
                                // message does not linger over a new pick.
                                errorState.value = null
                                fileChooser.open()
                            }
                        },
                    ) { Text("Dosya seç") }
                    // Shown only once urlState holds non-blank text.
                    if (urlState.value.isNotBlank()) Text(urlState.value, color = ColorTokens.TextSecondary, fontSize = 13.sp)
                }
                // Needs a server, a user name and a password, all written into the draft; the
                // password field masks its input.
                KullaniciListesiTuru.XTREAM -> {
                    SearchResults(
                        query = playlistState.value.adres,
                        onQueryChange = { playlistState.value = playlistState.value.copy(adres = it) },
                        placeholder = "Sunucu (http://adres:port)",
                        keyboardType = KeyboardType.Uri,
                    )
                    SearchResults(
                        query = playlistState.value.kullaniciAdi,
                        onQueryChange = { playlistState.value = playlistState.value.copy(kullaniciAdi = it) },
                        placeholder = "Kullanıcı adı",
                    )
                    SearchResults(
                        query = playlistState.value.sifre,
                        onQueryChange = { playlistState.value = playlistState.value.copy(sifre = it) },
                        placeholder = "Şifre",
                        keyboardType = KeyboardType.Password,
                        isPassword = true,
                    )
                }
            }

            // The button only flips the shared flag. Advanced values stay in the draft whether the
            // fields are shown or hidden.
            ActionButton(onClick = { showAdvanced.value = !showAdvanced.value }) {
                Text(if (showAdvanced.value) "Gelişmiş ayarları gizle" else "Gelişmiş ayarlar")
            }
            if (showAdvanced.value) {
                run {
                    SearchResults(
                        query = playlistState.value.userAgent,
                        onQueryChange = { playlistState.value = playlistState.value.copy(userAgent = it) },
                        placeholder = "User-Agent (isteğe bağlı)",
                    )
                }
                run {
                    SearchResults(
                        query = playlistState.value.referer,
                        onQueryChange = { playlistState.value = playlistState.value.copy(referer = it) },
                        placeholder = "Referer (isteğe bağlı)",
                        keyboardType = KeyboardType.Uri,
                    )
                }
            }

            // Null shows nothing. The message is cleared by a type change, a file pick or a new
            // save, and set by a failed save.
            errorState.value?.let { Text(it, color = ColorTokens.Error, fontSize = 14.sp) }

            Row(modifier = Modifier.fillMaxWidth()) {
                // Cancel calls onDone directly and leaves the draft and any error untouched.
                ActionButton(onClick = onDone) { Text("İptal") }
                Spacer(modifier = Modifier.width(12.dp))
                // Save sets isSaving and clears the error before calling onConfirm. The button
                // stays disabled while isSaving is true, which blocks repeat saves until the
                // callback runs.
                ActionButton(
                    onClick = {
                        isSaving.value = true
                        errorState.value = null
                        onConfirm(
                            playlistState.value,
                            dismissState.value,
                            { message: Any? ->
                                isSaving.value = false
                                // A null message means success and closes the dialog through
                                // onDone. Any other value is shown as text and leaves the dialog
                                // open for another attempt.
                                errorState.value = message?.toString()
                                if (message == null) onDone()
                            },
                        )
                    },
                    primary = true,
                    enabled = !isSaving.value,
                ) { Text(if (isSaving.value) "Kaydediliyor…" else "Kaydet") }
            }
        }
    }
}
