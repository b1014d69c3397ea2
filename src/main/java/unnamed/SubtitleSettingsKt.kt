/*
 * Builds the subtitle settings UI in Compose: a reusable SubtitleSettingsContent column of titled
 * sections, a live preview box, and a two-panel TV screen that hosts them. Each control here
 * receives the current SubtitleStyle and reports a change by calling onChange with a modified
 * copy, so none of them keeps style state of its own. On the TV screen the style is read from the
 * view model's uiState flow and every change is sent to viewModel.setSubtitleStyle. The preview
 * and the summary rows show a change only after uiState emits the new style.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.SubtitleStyle

/**
 * Places the given composables left to right and wraps to a new line when the width runs out, with
 * 10dp gaps between items and between lines. Items are invoked in list order, and an empty list
 * yields an empty full-width row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionGrid(items: List<@Composable () -> Unit>) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items.forEach { it() }
    }
}

/**
 * Shows a text label inside AppButton and passes enabled and onClick through unchanged.
 */
@Composable
fun DelayButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    AppButton(onClick = onClick, enabled = enabled) {
        Text(label)
    }
}

/**
 * One read-only summary row, with the label on the left and the bold value on the right, pushed
 * apart by SpaceBetween. The caller may tint the value, for example with the chosen subtitle
 * colour.
 */
@Composable
fun SettingRow(label: String, value: String, valueColor: Color = AppColors.TextPrimary) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.04f))
            .padding(horizontal = 12.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
        )
        Text(
            text = value,
            color = valueColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Shifts subtitle timing in whole-second steps by emitting copies of style with delayMs changed by
 * 1000. The control never changes style itself.
 */
@Composable
fun SubtitleDelayControl(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 96dp width keeps the buttons in place as the formatted delay changes length. A
        // zero delay is drawn muted and any other value is accented.
        Text(
            text = SubtitleStyle.formatDelay(style.delayMs),
            modifier = Modifier.width(96.dp),
            color = if (style.delayMs == 0) AppColors.TextMuted else AppColors.Accent,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // The guard tests the current value, so from 0 the delay can go down to -15000: at -14000
        // a click gives -15000, and then this button is disabled.
        DelayButton("\u22121 sn", style.delayMs > -15000) {
            onChange(style.copy(delayMs = style.delayMs - 1000))
        }
        Spacer(modifier = Modifier.width(10.dp))
        // This mirrors the minus button: from 14000 a click gives 15000, after which delayMs <
        // 15000 is false and the button is disabled.
        DelayButton("+1 sn", style.delayMs < 15000) {
            onChange(style.copy(delayMs = style.delayMs + 1000))
        }
        // The reset button appears only for a nonzero delay. It sets delayMs back to 0 and keeps
        // every other style field as it is.
        if (style.delayMs != 0) {
            Spacer(modifier = Modifier.width(10.dp))
            DelayButton("Sıfırla", true) {
                onChange(style.copy(delayMs = 0))
            }
        }
    }
}

/**
 * A titled block made of a header text, an 8dp gap and then the caller's content.
 */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}

/**
 * Draws a sample subtitle line over a dark bordered box using the given style, so any style change
 * re-renders the sample.
 */
@Composable
fun SubtitleLivePreview(style: SubtitleStyle) {
    // Screens that ImageSizeUtil reports as compact get the shorter 104dp box, and all others get
    // 140dp.
    val previewHeight = if (ImageSizeUtil.screenMetrics().isCompact) 104.dp else 140.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(previewHeight)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF05070C))
            .border(1.dp, AppColors.Border, RoundedCornerShape(12.dp)),
    ) {
        SubtitleText("Bu bir örnek altyazı metnidir.", false, style, 24, 14f, 14f)
    }
}

/**
 * Stacks all seven option sections with 18dp between them, and each section is given the same
 * style and onChange.
 */
@Composable
fun SubtitleSettingsContent(
    style: SubtitleStyle,
    onChange: (SubtitleStyle) -> Unit,
    modifier: Modifier = Modifier,
    showPreview: Boolean,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // Callers that already show a preview elsewhere pass false to avoid a second one, as the
        // TV screen below does.
        if (showPreview) {
            SubtitleLivePreview(style)
        }
        SettingsSection("Altyazı Rengi") { SubtitleColorOptions(style, onChange) }
        SettingsSection("Altyazı Boyutu") { SubtitleSizeOptions(style, onChange) }
        SettingsSection("Arka Plan") { SubtitleBackgroundOptions(style, onChange) }
        SettingsSection("Ekrandaki Konum") { SubtitlePositionOptions(style, onChange) }
        SettingsSection("Yazı Gölgesi") { SubtitleShadowOptions(style, onChange) }
        SettingsSection("Zamanlama") { SubtitleDelayControl(style, onChange) }
        SettingsSection("Varsayılan Altyazı") { SubtitleLanguageOptions(style, onChange) }
    }
}

/**
 * Full-screen TV layout: a header row with back and reset buttons, then a preview and summary
 * panel on the left and the scrollable settings on the right.
 */
@Composable
fun SubtitleSettingsTvScreen(
    viewModel: LocalSyncViewModel,
    onBack: () -> Unit,
) {
    // collectAsState recomposes the screen on every uiState emission, so style is always the most
    // recently published value.
    val state by viewModel.uiState.collectAsState()
    val style = state.subtitleStyle
    val metrics = ImageSizeUtil.screenMetrics()
    val focusRequester = remember { FocusRequester() }

    // Sends the system back action to the same onBack that the on-screen back button calls.
    BackHandler(onBack = onBack)

    // Keyed on Unit, this effect runs once when the screen enters composition. It runs after
    // composition, when the back button already carries focusRequester, so the screen opens with
    // the back button focused.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF080A10), Color(0xFF0E1320), Color(0xFF080A10)),
                ),
            )
            .padding(horizontal = metrics.horizontalPadding.dp, vertical = metrics.verticalPadding.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The focusRequester is attached here, so the request made in LaunchedEffect
                    // lands on this button.
                    AppIconButton(
                        onClick = onBack,
                        modifier = Modifier.focusRequester(focusRequester),
                    ) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(11.dp))
                            .background(AppColors.Primary.copy(alpha = 0.16f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            Icons.Filled.Subtitles,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = AppColors.Primary,
                        )
                    }
                    Column {
                        Text(
                            text = "Altyazı Görünümü ve Zamanlama",
                            color = AppColors.TextPrimary,
                            fontSize = 21.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = "Yaptığınız değişiklikler sol taraftaki canlı önizlemede anında görünür",
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                        )
                    }
                }

                // Reset is only possible when the style differs from the defaults
                val isChanged = style != SubtitleStyle()

                // Reset replaces the whole style with a default-constructed SubtitleStyle, so
                // delay, colour and all other fields return to their defaults together.
                AppButton(
                    onClick = { viewModel.setSubtitleStyle(SubtitleStyle()) },
                    enabled = isChanged,
                ) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }

            // weight(1f) gives this row all the height left under the header, and fillMaxHeight
            // lets both panels use that height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Weights 0.95 and 1.35 split the width left after the 16dp gap. This panel gets
                // 0.95/2.3, about 41%, and the settings panel gets about 59%.
                Column(
                    modifier = Modifier
                        .weight(0.95f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(18.dp))
                        .background(AppColors.Surface)
                        .border(BorderStroke(1.dp, PanelColors.Outline), RoundedCornerShape(18.dp))
                        .padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "CANLI ÖNİZLEME (TV BOYUTU)",
                        color = AppColors.Accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.8.sp,
                    )
                    SubtitleLivePreview(style)
                    HorizontalDivider(color = Color.White.copy(alpha = 0.08f))
                    Text(
                        text = "SEÇİLİ TERCİHLER",
                        color = AppColors.Primary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.8.sp,
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The colour row tints its value with the chosen colour's argb, so the
                        // summary shows the colour itself.
                        SettingRow("Yazı Rengi", style.color.label, Color(style.color.argb))
                        SettingRow("Yazı Boyutu", style.size.label)
                        SettingRow("Arka Plan Kutusu", style.background.label)
                        SettingRow("Ekrandaki Konum", style.position.label)
                        // shadow is a Boolean with no label, so its text and colour are chosen
                        // here.
                        SettingRow(
                            "Yazı Gölgesi",
                            if (style.shadow) "Açık" else "Kapalı",
                            if (style.shadow) AppColors.Success else AppColors.TextMuted,
                        )
                        // This uses the same formatter as the delay control, so the summary and
                        // the control show the same text.
                        SettingRow(
                            "Zamanlama Kayması",
                            SubtitleStyle.formatDelay(style.delayMs),
                            if (style.delayMs == 0) AppColors.TextSecondary else AppColors.Accent,
                        )
                        SettingRow("Varsayılan Dil", style.languageMode.label)
                    }
                }

                // Remembered so the scroll position survives the recompositions caused by style
                // changes.
                val scrollState = rememberScrollState()

                // padding comes before verticalScroll, so the 20dp inset stays fixed and only the
                // inner content scrolls.
                Column(
                    modifier = Modifier
                        .weight(1.35f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(18.dp))
                        .background(AppColors.Surface)
                        .border(BorderStroke(1.dp, PanelColors.Outline), RoundedCornerShape(18.dp))
                        .padding(20.dp)
                        .verticalScroll(scrollState),
                ) {
                    // showPreview is false because the left panel already shows
                    // SubtitleLivePreview. Changes go straight to the view model through a
                    // function reference.
                    SubtitleSettingsContent(
                        style = style,
                        onChange = viewModel::setSubtitleStyle,
                        showPreview = false,
                    )
                }
            }
        }
    }
}
