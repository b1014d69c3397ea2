/*
 * Builds a settings screen for a TV-style Compose UI from small stateless pieces: a confirmation
 * dialog, a two-option device-type picker, a version card, section titles and a reusable focusable
 * card. SettingsScreen lays out a component from s33.t beside a header and a LazyColumn whose
 * items come from w13. One remembered boolean, showDialog, is shared by w13, the back handler,
 * ErrorDialog and tk2; the dialog is drawn whenever that boolean is true. The cards share one
 * look: a 14dp rounded shape, a faint 1dp white border and a 40dp circular icon badge whose fill
 * is the icon tint at 14% alpha.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.SelectableSurfaceDefaults
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import kotlinx.coroutines.launch

/**
 * Fully opaque ARGB red (alpha byte FF), used here as the tint of the dialog's warning icon.
 */
val RedColor = Color(0xFFFF5252)

/**
 * Dialog that shows only icons: a large warning sign, then Close and Check buttons. onDismiss runs
 * from the Close button and from the Dialog's own dismiss request. onConfirm runs only from Check.
 */
@Composable
fun ErrorDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The boolean c on this value picks the inner padding: 32dp when true, 24dp otherwise.
    val dimensions = ig3.m(currentComposer)
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { }
    // Compose's Dialog calls onDismissRequest on a back press or a tap outside the dialog, so both
    // of these paths behave like the Close button.
    Dialog(onDismissRequest = onDismiss) {
        // Clip comes before background so the fill gets the rounded corners, and padding comes
        // after it so the spacing falls inside the fill.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(zs(ct.c))
                .padding(if (dimensions.c) 32.dp else 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                tint = RedColor,
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                // onConfirm is launched in a coroutine rather than called directly, so it runs
                // after the click handler returns. The scope is cancelled when this dialog leaves
                // composition.
                IconButton(onClick = { scope.launch { onConfirm() } }) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Stateless picker: it highlights the option equal to current and reports taps through onSelect.
 * The highlight moves only when the caller passes back a new current value.
 */
@Composable
fun DeviceTypeSelector(current: f80, onSelect: (f80) -> Unit) {
    val cardShape = RoundedCornerShape(14.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(zs(ct.c))
            .border(1.dp, Color(0x1FFFFFFF), cardShape)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(zs(ct.f).copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = xh.K(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = zs(ct.f)
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(
                    text = "Cihaz ve Arayüz Deneyimi",
                    color = zs(zs.c),
                    fontSize = 15.sp,
                    fontWeight = yn0.n
                )
                Text(
                    text = "Uygulamanın çalışacağı arayüz tipini belirleyin",
                    color = zs(ct.l),
                    fontSize = 12.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))

        // Each entry is (type, title, subtitle), and list order is display order. Both layout
        // branches below iterate this same list.
        val devices = listOf(
            Triple(f80.TV, "Android TV / Google TV", "Kumanda (D-Pad) 10-Foot Arayüz"),
            Triple(f80.MOBILE, "Mobil / Tablet", "Dokunmatik Ekran Arayüzü")
        )

        // TV layout stacks the options vertically, touch layout puts them side by side
        if (ig3.m(currentComposer).c) {
            // Vertical variant: each option spans the full width, with 10dp between options.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                devices.forEach { (type, title, subtitle) ->
                    val isSelected = current == type
                    // Each option has its own accent: the TV entry uses ct.f, the same colour as
                    // the header badge, and the other entry uses ct.e.
                    val accent = if (type == f80.TV) zs(ct.f) else zs(ct.e)
                    // remember inside forEach is keyed by call position. Because the list is a
                    // fixed two-entry literal, each option keeps its own interaction source across
                    // recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()

                    Surface(
                        selected = isSelected,
                        onClick = { onSelect(type) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = SelectableSurfaceDefaults.shape(shape = RoundedCornerShape(14.dp)),
                        interactionSource = interactionSource
                    ) {
                        Column(modifier = Modifier.padding(14.dp)) {
                            // The title takes the accent while the option is selected or focused,
                            // so focus shows even on an unselected option. The subtitle colour
                            // never changes.
                            Text(
                                text = title,
                                color = if (isSelected || isFocused) accent else zs(zs.c),
                                fontSize = 14.sp,
                                fontWeight = yn0.n
                            )
                            Text(
                                text = subtitle,
                                color = zs(ct.l),
                                fontSize = 11.sp
                            )
                        }
                    }
                }
            }
        } else {
            // Horizontal variant: weight(1f) on each Surface splits the width equally, so two
            // options each get half of what remains after the 12dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                devices.forEach { (type, title, subtitle) ->
                    val isSelected = current == type
                    val accent = if (type == f80.TV) zs(ct.f) else zs(ct.e)
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()

                    Surface(
                        selected = isSelected,
                        onClick = { onSelect(type) },
                        modifier = Modifier.weight(1f),
                        shape = SelectableSurfaceDefaults.shape(shape = RoundedCornerShape(14.dp)),
                        interactionSource = interactionSource
                    ) {
                        Column(modifier = Modifier.padding(14.dp)) {
                            Text(
                                text = title,
                                color = if (isSelected || isFocused) accent else zs(zs.c),
                                fontSize = 14.sp,
                                fontWeight = yn0.n
                            )
                            Text(
                                text = subtitle,
                                color = zs(ct.l),
                                fontSize = 11.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Non-interactive card: only the icon and its tint are parameters, and both text lines are fixed
 * literals.
 */
@Composable
fun VersionHeader(icon: vv0, tint: Color) {
    val cardShape = RoundedCornerShape(14.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(zs(ct.c))
            .border(1.dp, Color(0x1FFFFFFF), cardShape)
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(tint.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = tint
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the text take all the width left after the 40dp badge and the 16dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "Sürüm",
                color = zs(zs.c),
                fontSize = 15.sp,
                fontWeight = yn0.n
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "QuavaTo Plus v1.5 (Build 6)",
                color = zs(ct.l),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Uppercases the title before drawing it. Kotlin's uppercase() uses the root locale, so a Turkish
 * "i" becomes a dotless "I" (for example "cihaz" becomes "CIHAZ"), not "İ". The default colour is
 * computed on each composition when the caller passes none.
 */
@Composable
fun SectionTitle(title: String, color: Color = zs(ct.l)) {
    Text(
        text = title.uppercase(),
        color = color,
        fontSize = 11.sp,
        fontWeight = yn0.o,
        letterSpacing = 1.2.sp,
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
    )
}

/**
 * Focusable card that shows an icon badge, a title, a subtitle and a trailing value. When enabled
 * is false the card can still take focus and still scales and recolours, but the click is ignored.
 */
@Composable
fun SelectableCard(
    icon: vv0,
    iconTint: Color,
    title: String,
    subtitle: String,
    value: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val shape = RoundedCornerShape(14.dp)
    // accent is ct.i when selected and ct.e otherwise. Because the title uses accent only when
    // selected, ct.e shows up only on the value text of a focused, unselected card.
    val accent = if (selected) zs(ct.i) else zs(ct.e)

    // enabled is checked inside the lambda instead of being passed to Card, which is why a
    // disabled card still reacts to focus.
    Card(
        onClick = { if (enabled) onClick() },
        modifier = Modifier.fillMaxWidth(),
        scale = CardDefaults.scale(focusedScale = 1.02f),
        border = CardDefaults.border(
            border = Border(
                border = BorderStroke(1.dp, if (selected) zs(ct.i).copy(alpha = 0.25f) else Color(0x1FFFFFFF)),
                shape = shape
            ),
            focusedBorder = f63.n(f63.a, shape),
            pressedBorder = f63.n(f63.a, shape)
        ),
        colors = CardDefaults.colors(
            containerColor = if (selected) zs(ct.i).copy(alpha = 0.08f) else zs(ct.c),
            focusedContainerColor = if (selected) zs(ct.i).copy(alpha = 0.18f) else Color(0xFF161C2C)
        ),
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(iconTint.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconTint
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = if (selected) accent else zs(zs.c),
                    fontSize = 15.sp,
                    fontWeight = yn0.n
                )
                Text(
                    text = subtitle,
                    color = zs(ct.l),
                    fontSize = 12.sp
                )
            }
            // The value text takes the accent only while the card has focus; otherwise it uses the
            // muted ct.l colour.
            Text(
                text = value,
                color = if (isFocused) accent else zs(ct.l),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Top-level settings screen. onSync, onAbout, onUpdate, onReset and onLogout reach the side
 * component through b33. onBack, onSound, onDisplay and onNetwork reach the list content through
 * w13.
 */
@Composable
fun SettingsScreen(
    viewModel: LocalSyncViewModel,
    onBack: () -> Unit,
    onSound: () -> Unit,
    onDisplay: () -> Unit,
    onNetwork: () -> Unit,
    onSync: () -> Unit,
    onAbout: () -> Unit,
    onUpdate: () -> Unit,
    onReset: () -> Unit,
    onLogout: () -> Unit
) {
    // Read again on each recomposition and passed to w13, so the list items are rebuilt from the
    // latest state.
    val uiState = ru1.s(viewModel.uiState, currentComposer)
    val context = LocalContext.current
    val dimensions = ig3.m(currentComposer)
    // Plain remember, so the open-dialog flag is not saved and resets to false if the composition
    // is recreated.
    val showDialog = remember { mutableStateOf(false) }

    // Active only while the dialog is open, where Back just closes it. When the dialog is closed,
    // back presses go to the other handlers.
    BackHandler(enabled = showDialog.value) { showDialog.value = false }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(zs(ct.a))
    ) {
        // Called first inside the Row, so it sits at the start edge and the Column below fills the
        // remaining width.
        s33.t(
            b63.SETTINGS,
            b33(onSync, onAbout, onUpdate, onReset, onLogout, 3),
            yf0(viewModel, 10), null, null, null, null, currentComposer, 0, 0
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = dimensions.i.dp, top = dimensions.j.dp, end = dimensions.i.dp, bottom = 12.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(42.dp)
                        .clip(CircleShape)
                        .background(zs(ct.e).copy(alpha = 0.15f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = pv1.B(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = zs(ct.e)
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                Column {
                    Text(
                        text = "Ayarlar",
                        color = zs(zs.c),
                        fontSize = 22.sp,
                        fontWeight = yn0.o
                    )
                    Text(
                        text = "Cihaz ve uygulama tercihlerini yönetin",
                        color = zs(ct.l),
                        fontSize = 12.sp
                    )
                }
            }
            // The list content comes entirely from w13. Besides the callbacks it receives
            // showDialog, so its items can open the dialog by setting the flag.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = w13(uiState, viewModel, context, onBack, onSound, onDisplay, onNetwork, showDialog) as LazyListScope.() -> Unit
            )
        }
    }

    // Drawn outside the Row, but Dialog opens its own window, so the position here does not affect
    // layout. tk2 receives showDialog as well, so the confirm action can clear the flag itself.
    if (showDialog.value) {
        ErrorDialog(
            onConfirm = tk2(viewModel, context, showDialog),
            onDismiss = { showDialog.value = false }
        )
    }
}
