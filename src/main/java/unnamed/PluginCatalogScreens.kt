/*
 * Builds the TV plugin-management screen from Compose pieces. showPluginsRoute collects the view
 * model's state flow and hands showPluginsScreen the state plus callbacks that forward each user
 * action back to the view model. showPluginsScreen keeps the current tab (installed or catalog) in
 * saveable local state and builds each tab from PluginListUiState: a header, the address row,
 * notices and messages, and a lazy list. The card and header composables keep no plugin data of
 * their own; they render what they are given and report clicks through their lambdas. A removal
 * confirmation dialog is layered over either tab whenever state.removeTarget is non-null.
 */
@file:JvmName("PluginCatalogScreens")
@file:JvmMultifileClass

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.FilterChip
import androidx.tv.material3.FilterChipDefaults
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.plugin.KatalogDurumu
import kotlinx.coroutines.launch
import com.quavato.plus.data.plugin.KuruluEklenti
import com.quavato.plus.data.plugin.PluginCatalogEntry

/**
 * This notice is shown on the installed tab only while every installed plugin is switched off.
 */
@Composable
fun showAllDisabledNotice() {
    // The panel is a rounded box with a faint accent fill and a stronger accent border; the clip
    // and the border use the same 12 dp shape so the fill does not show past the rounded outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AccentColor.copy(alpha = 0.14f))
            .border(1.dp, AccentColor.copy(alpha = 0.45f), RoundedCornerShape(12.dp))
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        Text(
            text = "Kurulu eklentilerin hepsi kapalı. İçerik görmek için en az birini açın.",
            color = TextSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Stacks an accent-colored bold title over a smaller muted subtitle with a 2 dp gap; it keeps no
 * state and takes no callbacks.
 */
@Composable
fun showTitleAndSubtitle(title: String, subtitle: String) {
    Column {
        Text(text = title, color = AccentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = subtitle, color = TextMuted, fontSize = 12.sp)
    }
}

/**
 * Shows a modal dialog whose body is RemoveConfirmDialogContent for pluginName. The body receives
 * onConfirm, onDismiss and the focus requester created here. Tapping outside or pressing back
 * calls onDismiss through the dialog, so it should leave the dialog closed just as the body's own
 * cancel path does.
 */
@Composable
fun showEditableField(pluginName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val screenPadding = rememberScreenPadding()
    val focusRequester = remember { FocusRequester() }
    // Keyed on `Unit`, this runs once when the dialog enters composition. After a frame, once the
    // dialog content has attached the requester, it moves focus there, so remote navigation starts
    // inside the dialog.
    LaunchedEffect(Unit) {
        withFrameNanos { }
        runCatching { focusRequester.requestFocus() }
    }
    // usePlatformDefaultWidth = false turns off the platform's default dialog width, so the
    // content sizes itself and can apply the screen padding passed to it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        RemoveConfirmDialogContent(screenPadding, pluginName, onDismiss, focusRequester, onConfirm)
    }
}

/**
 * An address field with a confirm button beside it. While loading is true, both the field and the
 * button are disabled. The button is also disabled for a blank value, while the keyboard Done
 * action calls onConfirm directly; that path is reachable only when the field is enabled, that is,
 * when not loading.
 */
@Composable
fun showAddressInputRow(value: String, loading: Boolean, onValueChange: (String) -> Unit, onConfirm: () -> Unit, label: String) {
    val interactionSource = remember { MutableInteractionSource() }
    interactionSource.collectIsFocusedAsState()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the row width the button does not take, so a long address
        // grows the field rather than pushing the button off screen.
        AppSurface(modifier = Modifier.weight(1f)) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                enabled = !loading,
                singleLine = true,
                keyboardActions = KeyboardActions(onDone = { onConfirm() }),
            )
        }
        // The button receives the interaction source created above, so focus on it is tracked
        // through that same source.
        AppButton(
            onClick = onConfirm,
            outlined = true,
            enabled = !loading && value.isNotBlank(),
            interactionSource = interactionSource,
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
        ) {
            Text(text = label)
        }
    }
}

/**
 * Renders one catalog entry with an install or update button. The two booleans at the top drive
 * every branch. For example, installed v3 with catalog v5 that can be installed gives
 * newVersionAvailable true: a warning-colored "Güncelle (v5)" button, enabled unless busy.
 * Installed v5 with catalog v5 gives "Kurulu", disabled. Not installed and installable gives
 * "Kur", enabled. A Kurulamaz entry gives "Kurulamaz", disabled, with its reason shown under the
 * description.
 */
@Composable
fun showCatalogEntryCard(
    durumu: KatalogDurumu,
    installedVersion: Int?,
    busy: Boolean,
    onInstall: () -> Unit,
) {
    val kayit = durumu.kayit
    val kurulabilir = durumu is KatalogDurumu.Kurulabilir
    val kurulu = installedVersion != null
    // The !! cannot throw, because && stops at kurulu when installedVersion is null. Only a
    // strictly higher catalog version counts: catalog 5 over installed 5 is false, and catalog 4
    // under installed 5 is false as well.
    val newVersionAvailable = kurulu && kurulabilir && kayit.version > installedVersion!!
    // Installing is allowed only for an installable entry that is either absent or older on the
    // device, and never while another operation is busy.
    val installEnabled = kurulabilir && (!kurulu || newVersionAvailable) && !busy

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF131824))
            .border(1.dp, Color(0x22FFFFFF), RoundedCornerShape(14.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank catalog name falls back to the plugin id, so the title is never empty
                // when the id has text.
                Text(
                    text = kayit.name.takeIf { it.isNotBlank() } ?: kayit.pluginId,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The green installed badge depends only on installedVersion being known. It
                // appears even for entries that cannot be installed or that have a newer version.
                if (kurulu) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(SuccessColor.copy(alpha = 0.15f))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = "✓ Cihazda v$installedVersion Kurulu",
                            color = SuccessColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            // The author is appended with a separator only when non-blank. Version 4 with author
            // "abc" reads "Sürüm 4 · abc"; with a blank author it is just "Sürüm 4".
            Text(
                text = "Sürüm ${kayit.version}" + if (kayit.author.isBlank()) "" else " · ${kayit.author}",
                color = TextDim,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (kayit.description.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = kayit.description,
                    color = TextMuted,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // The cast treats every state that is not Kurulabilir as Kurulamaz. Any other
            // KatalogDurumu subtype reaching this branch would throw ClassCastException during
            // composition.
            if (!kurulabilir) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = (durumu as KatalogDurumu.Kurulamaz).neden.mesaj, color = ErrorColor, fontSize = 12.sp)
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The warning color marks an available update; every other state keeps the accent color,
        // including the disabled ones.
        AppButton(
            onClick = onInstall,
            color = if (newVersionAvailable) WarningColor else AccentColor,
            outlined = true,
            enabled = installEnabled,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
        ) {
            // The order of the branches matters. An entry that cannot be installed shows
            // "Kurulamaz" even if it is installed, and the update label is checked before the
            // plain installed label because both are true for an outdated installed plugin.
            Text(
                when {
                    !kurulabilir -> "Kurulamaz"
                    newVersionAvailable -> "Güncelle (v${kayit.version})"
                    kurulu -> "Kurulu"
                    else -> "Kur"
                },
            )
        }
    }
}

/**
 * The catalog tab header has a back button, a storefront icon, a title, and a one-line subtitle
 * that describes the current catalog source.
 */
@Composable
fun showCatalogHeader(
    onBack: () -> Unit,
    address: String,
    count: Int,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Focus state from the shared interaction source drives the arrow's tint: it turns black while
    // the button is focused, presumably to stand out against the button's focused background.
    val isFocused by interactionSource.collectIsFocusedAsState()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIconButton(onClick = onBack, modifier = Modifier.size(44.dp), interactionSource = interactionSource) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = if (isFocused) Color.Black else Color.White,
            )
        }
        Icon(
            imageVector = Icons.Filled.Storefront,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = AccentColor,
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Eklenti Kataloğu",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle has three forms. Address "x" with count 3 gives "Kaynak: x · 3 eklenti
            // mevcut". The same address with count 0 drops the count suffix. A blank address shows
            // the generic prompt whatever the count is.
            Text(
                text = if (address.isNotBlank()) "Kaynak: $address" + if (count > 0) " · $count eklenti mevcut" else "" else "Güvenilir eklentileri listeleyin, tek tuşla indirip kurun.",
                color = TextMuted,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Renders one installed plugin with its on/off state, an optional update notice and its actions.
 * While busy is true, the whole action area is replaced by a spinner, so toggle, update and remove
 * cannot be pressed mid-operation. The update badge needs newVersion and the update button needs
 * onUpdate; each is checked separately, so either can appear without the other.
 */
@Composable
fun showInstalledPluginCard(
    eklenti: KuruluEklenti,
    busy: Boolean,
    updateAvailable: Boolean,
    newVersion: Int?,
    onUpdate: (() -> Unit)?,
    onToggle: (Boolean) -> Unit,
    onRemove: () -> Unit,
) {
    // This interaction source is given to the FilterChip. Its focus state recolors the chip's
    // check icon to black while the chip is focused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF131824))
            .border(
                1.dp,
                if (eklenti.acik) AccentColor.copy(alpha = 0.4f) else Color(0x22FFFFFF),
                RoundedCornerShape(14.dp),
            )
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = eklenti.ad,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(if (eklenti.acik) SuccessColor.copy(alpha = 0.18f) else Color(0x22FFFFFF))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                ) {
                    Text(
                        text = if (eklenti.acik) "Açık" else "Kapalı",
                        color = if (eklenti.acik) SuccessColor else TextMuted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                if (updateAvailable && newVersion != null) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(WarningColor.copy(alpha = 0.25f))
                            .border(1.dp, WarningColor.copy(alpha = 0.6f), RoundedCornerShape(6.dp))
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = "Yeni Sürüm: v$newVersion",
                            color = WarningColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The metadata line joins the version, the size (formatted by formatByteSize from the
            // byte count) and the plugin id with "·" separators, cut to one line with an ellipsis.
            Text(
                text = "Sürüm ${eklenti.surum} · ${formatByteSize(eklenti.boyutBayt)} · Kimlik: ${eklenti.pluginId}",
                color = TextDim,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        if (busy) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = AccentColor, strokeWidth = 2.dp)
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (updateAvailable && onUpdate != null) {
                    AppButton(
                        onClick = onUpdate,
                        color = WarningColor,
                        outlined = true,
                        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                    ) {
                        Text("Güncelle")
                    }
                }
                // The chip sends the opposite of the current state to onToggle and does not change
                // anything locally. What it shows changes only when a new eklenti value arrives
                // from the caller.
                FilterChip(
                    selected = eklenti.acik,
                    onClick = { onToggle(!eklenti.acik) },
                    leadingIcon = if (eklenti.acik) {
                        {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                tint = if (isFocused) Color.Black else SuccessColor,
                            )
                        }
                    } else {
                        null
                    },
                    colors = FilterChipDefaults.colors(),
                    border = FilterChipDefaults.border(),
                    glow = FilterChipDefaults.glow(),
                    interactionSource = interactionSource,
                ) {
                    Text(if (eklenti.acik) "Kapat" else "Aç")
                }
                // Removal only forwards to onRemove; any confirmation step is up to the caller.
                AppButton(
                    onClick = onRemove,
                    color = ErrorColor,
                    outlined = true,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text("Kaldır")
                }
            }
        }
    }
}

/**
 * Shows a dismissible message banner. isRemoveError switches the border, the message text and the
 * Tamam button to ErrorColor. Otherwise the border and button use the accent color and the text
 * uses the secondary color.
 */
@Composable
fun showErrorMessage(message: String, isRemoveError: Boolean, onDismiss: () -> Unit) {
    val accentColor = if (isRemoveError) ErrorColor else AccentColor
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF151C28))
            .border(1.dp, accentColor.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = if (isRemoveError) ErrorColor else TextSecondary,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.width(16.dp))
        AppButton(
            onClick = onDismiss,
            color = accentColor,
            outlined = true,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text("Tamam")
        }
    }
}

/**
 * Builds the whole plugins screen from PluginListUiState and the supplied callbacks. Only the
 * selected tab is held locally; everything else comes from state, and all actions go out through
 * the callbacks.
 */
@Composable
fun showPluginsScreen(
    state: PluginListUiState,
    onBack: () -> Unit,
    onCatalogAddressChange: (String) -> Unit,
    onOpenCatalog: () -> Unit,
    onInstall: (PluginCatalogEntry) -> Unit,
    onToggle: (String, Boolean) -> Unit,
    onRemoveRequest: (String) -> Unit,
    onRemoveConfirm: () -> Unit,
    onRemoveCancel: () -> Unit,
    onMessageDismiss: () -> Unit,
) {
    val mesaj = state.message
    val katalogAdresi = state.catalogAddress
    val screenPadding = rememberScreenPadding()
    // rememberSaveable keeps the selected tab across configuration changes and recreation, not
    // just recomposition. It always starts on the installed tab.
    var tab by rememberSaveable { mutableStateOf(EklentiSekmesi.KURULU) }
    // The back handler exists only while the catalog tab is shown. There, back returns to the
    // installed tab; on the installed tab, back goes to whatever handler is outside this screen.
    if (tab == EklentiSekmesi.KATALOG) {
        BackHandler { tab = EklentiSekmesi.KURULU }
    }
    // The request to open the catalog is sent before switching tabs. The catalog tab therefore
    // usually opens with isCatalogLoading already set and shows the spinner, not the empty state.
    val openCatalog = {
        onOpenCatalog()
        tab = EklentiSekmesi.KATALOG
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF0A0D14), Color(0xFF0F1420), Color(0xFF0A0D14)),
                ),
            )
            .focusGroup(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = screenPadding.horizontal, vertical = screenPadding.vertical),
        ) {
            when (tab) {
                EklentiSekmesi.KURULU -> {
                    showPluginsHeader(onBack)
                    Spacer(modifier = Modifier.height(16.dp))
                    showAddressInputRow(katalogAdresi, state.isCatalogLoading, onCatalogAddressChange, openCatalog, "Kataloğu Aç")
                    // The all-off notice needs at least one installed plugin. An empty list shows
                    // no notice, because none{} is true for an empty list.
                    if (state.installed.isNotEmpty() && state.installed.none { it.acik }) {
                        Spacer(modifier = Modifier.height(12.dp))
                        showAllDisabledNotice()
                    }
                    if (mesaj != null) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // The error style is chosen by matching this exact removal-failure text.
                        // Any other message, including other failures, gets the neutral style.
                        showErrorMessage(mesaj, mesaj == "Eklenti kaldırılamadı.", onMessageDismiss)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // fillMaxSize lets the list take the space left below the fixed header rows.
                    // It scrolls on its own, so a long list does not push the header away.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        installedPluginItems(state, openCatalog, onInstall, onToggle, onRemoveRequest)
                    }
                }
                EklentiSekmesi.KATALOG -> {
                    showCatalogHeader(
                        onBack = { tab = EklentiSekmesi.KURULU },
                        address = katalogAdresi,
                        count = state.catalog.size,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // On the catalog tab the address row calls onOpenCatalog directly with the
                    // "Yenile" label; the tab is already selected, so there is nothing to switch.
                    showAddressInputRow(katalogAdresi, state.isCatalogLoading, onCatalogAddressChange, onOpenCatalog, "Yenile")
                    if (mesaj != null) {
                        Spacer(modifier = Modifier.height(12.dp))
                        showErrorMessage(mesaj, mesaj == "Eklenti kaldırılamadı.", onMessageDismiss)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Loading is checked before emptiness. An empty catalog therefore shows the
                    // spinner during a fetch and shows the empty state only after loading ends.
                    if (state.isCatalogLoading) {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(260.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(44.dp),
                                    color = AccentColor,
                                    strokeWidth = 3.dp,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = "Katalog taranıyor ve eklentiler yükleniyor…",
                                    color = TextSecondary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                    } else if (state.catalog.isEmpty()) {
                        // The retry button on the empty state runs the same catalog request as the
                        // Yenile button.
                        showEmptyState(
                            "Katalog listesi boş",
                            "Belirtilen katalog adresinde eklenti bulunamadı veya bağlantı kurulamadı. Adresi kontrol edip Yenile butonuna basın.",
                            "Tekrar Dene",
                            onOpenCatalog,
                        )
                    } else {
                        // Both tabs use the same list spacing and bottom padding, so switching
                        // tabs keeps the layout steady.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 32.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                        ) {
                            catalogEntryItems(state, onInstall)
                        }
                    }
                }
            }
        }
    }
    // The dialog is composed after the main box, so it is drawn over whichever tab is showing. It
    // stays on screen as long as removeTarget is non-null.
    val kaldirilacakId = state.removeTarget
    if (kaldirilacakId != null) {
        // Show the installed plugin's name when it is known, otherwise its id
        val ad = state.installed.firstOrNull { it.pluginId == kaldirilacakId }?.ad ?: kaldirilacakId
        showEditableField(ad, onRemoveConfirm, onRemoveCancel)
    }
}

/**
 * Connects the screen to EklentilerViewModel. It collects the state flow as Compose state, so
 * every new state value recomposes the screen, and it maps each callback to a view model call.
 */
@Composable
fun showPluginsRoute(viewModel: EklentilerViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    showPluginsScreen(
        state = state,
        onBack = onBack,
        onCatalogAddressChange = { viewModel.mutableState.value = viewModel.mutableState.value.copy(catalogAddress = it) },
        onOpenCatalog = { ViewActionDispatcher(11, viewModel)() },
        onInstall = { CatalogActionHandler(viewModel, 0)(it) },
        onToggle = { pluginId, acik -> viewModel.viewModelScope.launch { PluginToggleLambda(viewModel, pluginId, acik)() } },
        onRemoveRequest = { CatalogActionHandler(viewModel, 1)(it) },
        onRemoveConfirm = { ViewActionDispatcher(14, viewModel)() },
        onRemoveCancel = viewModel::kaldirmaOnayiniIptalEt,
        onMessageDismiss = { ViewActionDispatcher(12, viewModel)() },
    )
}

/**
 * The installed tab header matches showCatalogHeader's layout, with an extension icon and a fixed
 * subtitle in place of the source line.
 */
@Composable
fun showPluginsHeader(onBack: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // As in the catalog header, the back arrow turns black while its button is focused.
    val isFocused by interactionSource.collectIsFocusedAsState()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIconButton(onClick = onBack, modifier = Modifier.size(44.dp), interactionSource = interactionSource) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = if (isFocused) Color.Black else Color.White,
            )
        }
        Icon(
            imageVector = Icons.Filled.Extension,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = AccentColor,
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Eklentiler",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = "Dizi & Film kaynaklarını yönetin, açıp kapatın veya yeni katalog ekleyin.",
                color = TextMuted,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
