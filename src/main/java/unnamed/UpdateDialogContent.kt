/*
 * Renders two TV dialog bodies in Compose: a two-button confirmation over a dimmed full-screen
 * scrim, and an app-update card. The update card picks its icon, title, body and buttons from the
 * update state's phase. It reads UpdateUiState through private alias properties and the
 * GithubUpdateDurum object, and it only raises callbacks, leaving any change of phase or progress
 * to whoever owns the state. The FocusRequester passed in goes on one button per view, so the
 * caller can move D-pad focus there. The class at the end wraps the update card as a (Composer,
 * Int) -> Unit and stores its accent colour as a packed Long.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.util.GithubUpdatePolicy

/**
 * Confirmation body: dialogState sees every key first through onPreviewKeyEvent, then the card
 * offers dismiss on the left and confirm on the right. The cancel label is fixed; only the confirm
 * button's text and accent colour come from the caller.
 */
@Composable
private fun ConfirmDialogContent(
    dialogState: DialogState,
    metrics: DialogMetrics,
    title: String,
    message: String,
    focusRequester: FocusRequester,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmColor: Color,
    confirmText: String,
) {
    // remember with no keys keeps one lambda across recompositions, so the modifier chain gets the
    // same handler each time. The Boolean that handleKeyEvent returns tells onPreviewKeyEvent
    // whether the key is consumed before it reaches the focused button.
    val keyHandler = remember { { event: KeyEvent -> dialogState.handleKeyEvent(event) } }
    // Full-screen dimmed scrim with the dialog card centered on it
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.78f))
            .onPreviewKeyEvent(keyHandler),
        contentAlignment = Alignment.Center
    ) {
        // widthIn caps the incoming max width first, and fillMaxWidth(0.92f) then takes 92% of
        // that cap. With 1000dp available and maxWidth 600dp the card is 552dp; with 500dp
        // available it is 460dp. clip precedes background so the fill is rounded, and padding
        // comes last so content sits 28dp inside the border.
        Column(
            modifier = Modifier
                .widthIn(max = metrics.maxWidth)
                .fillMaxWidth(0.92f)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF10141E))
                .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(20.dp))
                .padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(10.dp))
            Text(
                message,
                color = AppColors.TextSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Spacer(Modifier.height(24.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                // Each button sits in a weight(1f) Box, so both halves stay equal whatever the
                // label lengths.
                Box(modifier = Modifier.weight(1f)) {
                    // focusRequester is on the dismiss button, so a caller's requestFocus lands on
                    // cancel rather than on confirm.
                    DialogActionButton(
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        isPrimary = false,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text("İptal")
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    DialogActionButton(
                        onClick = onConfirm,
                        modifier = Modifier.fillMaxWidth(),
                        accentColor = confirmColor,
                        isPrimary = true,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(confirmText)
                    }
                }
            }
        }
    }
}

/**
 * Update card at a fixed 520dp width. Three separate whens on the same phase pick the header icon
 * and title, the body, and the button row. A phase missing from one of them falls to that when's
 * else, so a new phase has to be checked in all three.
 */
@Composable
private fun UpdateDialogContent(
    accentColor: Color,
    state: UpdateUiState,
    karar: GithubUpdatePolicy.Karar.Var?,
    onLater: () -> Unit,
    onPrimaryAction: () -> Unit,
    focusRequester: FocusRequester,
    onCancel: () -> Unit,
    onSecondaryAction: () -> Unit,
    onExtraAction: () -> Unit,
) {
    // isMandatory changes the AVAILABLE title, adds the warning line in the AVAILABLE body, and
    // hides the later button.
    val isMandatory = state.zorunlu
    Box(
        modifier = Modifier
            .width(520.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF0F131D))
            .border(1.5.dp, accentColor.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
            .padding(24.dp)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(accentColor.copy(alpha = 0.18f)), contentAlignment = Alignment.Center) {
                    // Only downloading, installed and error have their own icons; every other
                    // phase, including AVAILABLE and checking, shows the check icon.
                    Icon(
                        when (state.durum) {
                            GithubUpdateDurum.INDIRILIYOR -> AppIcons.Download
                            GithubUpdateDurum.KURULDU -> AppIcons.CheckCircle
                            GithubUpdateDurum.HATA -> AppIcons.WarningCircle
                            else -> AppIcons.CheckCircle
                        },
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = accentColor
                    )
                }
                Column {
                    Text(
                        when (state.durum) {
                            GithubUpdateDurum.KONTROL_EDILIYOR -> "Güncelleme denetleniyor"
                            GithubUpdateDurum.GUNCEL -> "Her şey güncel"
                            GithubUpdateDurum.INDIRILIYOR -> "Güncelleme indiriliyor"
                            GithubUpdateDurum.INDIRME_TAMAM -> "Güncelleme hazır"
                            GithubUpdateDurum.KURULUM_BASLIYOR -> "Kuruluyor"
                            GithubUpdateDurum.KURULUM_ONAYI_BEKLENIYOR -> "Onay bekleniyor"
                            GithubUpdateDurum.KURULDU -> "Güncelleme kuruldu"
                            GithubUpdateDurum.HATA -> "Güncelleme tamamlanamadı"
                            else -> if (isMandatory) "Zorunlu güncelleme" else "Yeni sürüm var"
                        },
                        color = Color.White,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "UYGULAMA GÜNCELLEMESİ",
                        color = AppColors.TextSecondary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 1.sp
                    )
                }
            }

            Spacer(Modifier.height(18.dp))

            // Body text per phase; the wording of each line is fixed here, except where detay
            // replaces a default.
            when (state.durum) {
                GithubUpdateDurum.KONTROL_EDILIYOR -> Text("Sunucuyla bağlantı kuruluyor…", color = AppColors.TextSecondary, fontSize = 15.sp)

                GithubUpdateDurum.GUNCEL -> Text("Uygulamayı güncel sürümde kullanıyorsunuz.", color = AppColors.TextSecondary, fontSize = 15.sp)

                GithubUpdateDurum.INDIRILIYOR -> {
                    Text("Lütfen bekleyin, güncelleme indiriliyor.", color = AppColors.TextSecondary, fontSize = 15.sp)
                    Spacer(Modifier.height(14.dp))
                    // ilerleme is read inside the progress lambda, so the indicator takes the
                    // current fraction when it draws.
                    LinearProgressIndicator(
                        progress = { state.ilerleme },
                        modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                        color = AppColors.Primary
                    )
                    Spacer(Modifier.height(8.dp))
                    // The percentage truncates, so an ilerleme of 0.457 shows 45. The size after
                    // it is karar.boyutBayt, which is fixed for the whole download and is not a
                    // running byte count. With karar null, the size part formats 0L.
                    Text("%${(state.ilerleme * 100).toInt()} • ${(karar?.boyutBayt ?: 0L).puanlaDakika()}", color = AppColors.TextSecondary, fontSize = 12.sp)
                }

                GithubUpdateDurum.INDIRME_TAMAM -> {
                    // A non-null detay replaces the default text, here and in the installing,
                    // awaiting, installed and error branches.
                    Text(state.detay ?: "Güncelleme indirildi ve doğrulandı.", color = AppColors.TextSecondary, fontSize = 15.sp)
                    // kaynakTemizlendi reads kurulumDenendi, so this installer hint shows only
                    // while that flag is false.
                    if (!state.kaynakTemizlendi) {
                        Spacer(Modifier.height(8.dp))
                        Text("Kurulum için sistem yükleyicisi açılacak; onayınız istenir.", color = AppColors.TextSecondary, fontSize = 12.sp)
                    }
                }

                GithubUpdateDurum.KURULUM_BASLIYOR -> Text(state.detay ?: "Kurulum başlatılıyor…", color = AppColors.TextSecondary, fontSize = 15.sp)

                GithubUpdateDurum.KURULUM_ONAYI_BEKLENIYOR -> {
                    Text(state.detay ?: "Sistem onay ekranı açıldı.", color = AppColors.TextSecondary, fontSize = 15.sp)
                    Spacer(Modifier.height(8.dp))
                    // This instruction line is shown whatever detay holds, below the detail text.
                    Text("Kurulumu tamamlamak için sistem ekranında \"Kur\" seçeneğini seçin.", color = AppColors.TextSecondary, fontSize = 12.sp)
                }

                GithubUpdateDurum.KURULDU -> Text(state.detay ?: "Güncelleme kuruldu.", color = AppColors.TextSecondary, fontSize = 15.sp)

                GithubUpdateDurum.HATA -> Text(state.detay ?: "Bir hata oluştu.", color = AppColors.TextSecondary, fontSize = 15.sp)

                else -> {
                    // AVAILABLE body. With karar null it renders nothing, leaving only the title
                    // and buttons. The size line appears only for a positive byte count, and the
                    // notes only when they are non-blank.
                    if (karar != null) {
                        Text("Sürüm ${karar.hedefSurumAdi} yayımlandı.", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        if (karar.boyutBayt > 0L) {
                            Spacer(Modifier.height(4.dp))
                            Text("Boyut: ${karar.boyutBayt.puanlaDakika()}", color = AppColors.TextSecondary, fontSize = 12.sp)
                        }
                        if (!karar.notlar.isNullOrBlank()) {
                            Spacer(Modifier.height(12.dp))
                            Text("Yenilikler", color = AppColors.TextSecondaryDark, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                            Spacer(Modifier.height(4.dp))
                            Text(karar.notlar, color = AppColors.TextPrimary, fontSize = 15.sp, lineHeight = 22.sp)
                        }
                        if (isMandatory) {
                            Spacer(Modifier.height(12.dp))
                            Text("Bu sürüm zorunludur; devam etmek için güncellemelisiniz.", color = AppColors.Error, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }

            Spacer(Modifier.height(22.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Checking, downloading, installing and awaiting-permission fall to the empty
                // else. In those phases the row stays empty and focusRequester is attached to
                // nothing.
                when (state.durum) {
                    GithubUpdateDurum.YENI_SURUM_VAR -> {
                        // When the update is mandatory the later button is skipped, so the
                        // Güncelle button alone holds weight 1f and spans the whole row.
                        if (!isMandatory) {
                            Button(
                                onClick = onLater,
                                modifier = Modifier.weight(1f).height(44.dp)
                            ) {
                                Text("Daha sonra")
                            }
                        }
                        Button(
                            onClick = onPrimaryAction,
                            modifier = Modifier.weight(1f).height(44.dp).focusRequester(focusRequester),
                            colors = ButtonDefaults.colors(containerColor = AppColors.Primary, contentColor = Color.Black)
                        ) {
                            Text("Güncelle")
                        }
                    }

                    GithubUpdateDurum.INDIRME_TAMAM -> {
                        // In this phase the left button calls onCancel, not onLater, so the two
                        // phases' later buttons reach different callbacks.
                        Button(
                            onClick = onCancel,
                            modifier = Modifier.weight(1f).height(44.dp)
                        ) {
                            Text("Daha sonra")
                        }
                        Button(
                            onClick = onSecondaryAction,
                            modifier = Modifier.weight(1f).height(44.dp).focusRequester(focusRequester),
                            colors = ButtonDefaults.colors(containerColor = AppColors.Primary, contentColor = Color.Black)
                        ) {
                            Text("Kur ve yeniden başlat")
                        }
                        // The extra action is added third, after the install button, and only when
                        // isBrowserButtonVisible is true.
                        if (state.hasExtraAction) {
                            UpdateExtraActionButton(onClick = onExtraAction)
                        }
                    }

                    GithubUpdateDurum.GUNCEL,
                    GithubUpdateDurum.KURULDU,
                    GithubUpdateDurum.HATA -> {
                        // In these end phases the extra action comes before the close button, and
                        // the close button carries focusRequester.
                        if (state.hasExtraAction) {
                            UpdateExtraActionButton(onClick = onExtraAction)
                        }
                        Button(
                            onClick = onCancel,
                            modifier = Modifier.weight(1f).height(44.dp).focusRequester(focusRequester),
                            colors = ButtonDefaults.colors(containerColor = AppColors.Primary, contentColor = Color.Black)
                        ) {
                            Text("Kapat")
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/** The dialog's names for the update state's fields and phases (UpdateUiState, UpdateStatus). */
private val UpdateUiState.durum: UpdateStatus get() = phase
/**
 * Each getter reads straight through on every access. kaynakTemizlendi and hasExtraAction map to
 * kurulumDenendi and isBrowserButtonVisible, so trace them by the right-hand names.
 */
private val UpdateUiState.zorunlu: Boolean get() = isMandatory
private val UpdateUiState.ilerleme: Float get() = progress
private val UpdateUiState.detay: String? get() = message
private val UpdateUiState.kaynakTemizlendi: Boolean get() = kurulumDenendi
private val UpdateUiState.hasExtraAction: Boolean get() = isBrowserButtonVisible

/**
 * These are vals, not consts, so each when compares the phase by equality, branch by branch in
 * order. Any UpdateStatus value not aliased here reaches the else of every when.
 */
private object GithubUpdateDurum {
    val KONTROL_EDILIYOR = UpdateStatus.CHECKING
    val YENI_SURUM_VAR = UpdateStatus.AVAILABLE
    val INDIRILIYOR = UpdateStatus.DOWNLOADING
    val INDIRME_TAMAM = UpdateStatus.READY
    val KURULUM_BASLIYOR = UpdateStatus.INSTALLING
    val KURULUM_ONAYI_BEKLENIYOR = UpdateStatus.AWAITING_INSTALL_PERMISSION
    val KURULDU = UpdateStatus.SUCCESS
    val HATA = UpdateStatus.ERROR
    val GUNCEL = UpdateStatus.UP_TO_DATE
}

/** A byte count as the dialog shows it ("12.3 MB"). */
private fun Long.puanlaDakika(): String = EsitlemePolicy.boyutMetni(this)

/** The update dialog's content as the lowered dialog (LayoutComposables.TopBarContent) hands it on. */
class UpdateDialogContent(
    private val accentColor: Long,
    private val state: UpdateUiState,
    private val karar: GithubUpdatePolicy.Karar.Var?,
    private val onLater: () -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val focusRequester: FocusRequester,
    private val onCancel: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onExtraAction: () -> Unit,
) : (Composer, Int) -> Unit {
    // The changed flags are ignored and the block is handed to composer.content.
    // Color(accentColor.toULong()) reinterprets the stored Long's bits as a packed Compose colour,
    // so the caller must store Color.value as a Long, not an ARGB Int. Because that first argument
    // is a Color, the call resolves to the private composable and not to this class's constructor,
    // which takes a Long.
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        UpdateDialogContent(
            Color(accentColor.toULong()), state, karar, onLater, onPrimaryAction, focusRequester, onCancel,
            onSecondaryAction, onExtraAction,
        )
    }
}
