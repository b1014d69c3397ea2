/*
 * Compose screens for editing a SubtitleStyle. Each control builds a changed copy of the incoming
 * style with copy() and passes it to onStyleChange, so the caller owns the state and this UI only
 * redraws from the style it is given. SubtitleSettings stacks titled SettingRow sections, each
 * holding a picker made from the shared building blocks: ToggleGroup with Chip, ColorPicker with
 * ColorSwatch, and ToggleOption. SubtitleSettingsScreen collects the view model's uiState, takes
 * its subtitleStyle, and hands that style and the view model to a top bar and a content
 * composable.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.SubtitleBackground
import com.quavato.plus.data.model.SubtitleColor
import com.quavato.plus.data.model.SubtitlePosition
import com.quavato.plus.data.model.SubtitleSize
import com.quavato.plus.data.model.SubtitleStyle
import kotlin.math.roundToInt
import unnamed.SubtitleUiColors as ColorTokens

@Composable
fun SubtitleSettings(
    style: SubtitleStyle,
    onStyleChange: (SubtitleStyle) -> Unit,
    modifier: Modifier = Modifier,
    isVlc: Boolean = true
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The live preview is only composed when isVlc is true, which is the default; the setting
        // rows below are always shown.
        if (isVlc) {
            SubtitlePreview(style = style)
        }

        SettingRow(
            title = "Altyazı Rengi",
            description = "Metnin okunacağı renk.",
        ) {
            // Each selection copies the whole style with one field changed, so the other fields
            // keep their current values.
            ColorPicker(selected = style.color, onSelect = { onStyleChange(style.copy(color = it)) })
        }

        SettingRow(
            title = "Altyazı Boyutu",
            description = "Metin ne kadar büyük çizilsin.",
        ) {
            // The size, background and position rows list every entry of their enum in declaration
            // order, and each shows its label property as the chip text.
            ToggleGroup(
                options = SubtitleSize.entries,
                selected = style.size,
                label = { it.label },
                onSelect = { onStyleChange(style.copy(size = it)) },
            )
        }

        SettingRow(
            title = "Arka Plan",
            description = "Metnin arkasındaki kutu. Şeffaf seçilirse yalnızca gölge kalır.",
        ) {
            ToggleGroup(
                options = SubtitleBackground.entries,
                selected = style.background,
                label = { it.label },
                onSelect = { onStyleChange(style.copy(background = it)) },
            )
        }

        SettingRow(
            title = "Ekrandaki Konum",
            description = "Altyazı altta, biraz yukarıda ya da en üstte görünsün.",
        ) {
            ToggleGroup(
                options = SubtitlePosition.entries,
                selected = style.position,
                label = { it.label },
                onSelect = { onStyleChange(style.copy(position = it)) },
            )
        }

        SettingRow(
            title = "Yazı Gölgesi",
            description = "Metnin arkasındaki koyu gölge, okunabilirliği artırır.",
        ) {
            ToggleOption(
                label = "Gölge",
                selected = style.shadow,
                onSelect = { onStyleChange(style.copy(shadow = it)) },
            )
        }

        SettingRow(
            title = "Zamanlama",
            description = "Altyazı bazı kanallarda geç ya da erken gösterilir. Kaydırıcıyı bıraktığınızda kaydedilir.",
        ) {
            DelaySection(style = style, onStyleChange = onStyleChange)
        }

        SettingRow(
            title = "Varsayılan Altyazı",
            description = "Bir içerik başlarken hangi altyazının otomatik açılacağı. Seçtikten sonra oynatıcıdan elle değiştirebilirsiniz.",
        ) { }
    }
}

@Composable
fun DelaySection(
    style: SubtitleStyle,
    onStyleChange: (SubtitleStyle) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Follows the slider while dragging; the style is only updated on release.
        val localDelay = remember(style.delayMs) { mutableFloatStateOf(style.delayMs.toFloat()) }
        // Because remember is keyed on style.delayMs, a new saved value, such as the reset to 0,
        // discards the local drag value and reseeds it from the style. delaySeconds is only
        // compared with zero below, so -2500 ms becomes -2.5 s and picks the "earlier" message.
        val delaySeconds = localDelay.floatValue / 1000f

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The readout follows the local slider value during a drag, not the saved one, and is
            // rounded to whole milliseconds before formatting. A value of exactly 0 is shown in
            // the muted colour.
            Text(
                text = SubtitleStyle.formatDelay((localDelay.floatValue).roundToInt()),
                fontWeight = FontWeight.Bold,
                color = if (localDelay.floatValue == 0f) ColorTokens.mutedFg else ColorTokens.accent,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The reset link appears only while the local value is non-zero. Tapping it saves
            // delayMs = 0 straight away, and the remember key then resets the slider.
            if (localDelay.floatValue != 0f) {
                Text(
                    "Sıfırla",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onStyleChange(style.copy(delayMs = 0)) }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = ColorTokens.accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // With steps = 59 the track has 61 stops, the 59 inner ones plus both ends, so 30000 ms /
        // 60 gaps = 500 ms per stop: -15000, -14500, … 0 … 15000. onValueChange only moves the
        // local state; onValueChangeFinished rounds the float to an Int and saves it once.
        Slider(
            value = localDelay.floatValue,
            onValueChange = { localDelay.floatValue = it },
            onValueChangeFinished = {
                onStyleChange(style.copy(delayMs = localDelay.floatValue.roundToInt()))
            },
            valueRange = -15000f..15000f,
            steps = 59,
            colors = SliderDefaults.colors(
                thumbColor = ColorTokens.accent,
                activeTrackColor = ColorTokens.accent,
                inactiveTrackColor = ColorTokens.border,
            ),
        )
        // The end captions match the ±15000 ms range of the slider, with the earlier side on the
        // left.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                "15 sn önce",
                color = ColorTokens.mutedFg,
                fontSize = 11.sp
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "15 sn sonra",
                color = ColorTokens.mutedFg,
                fontSize = 11.sp
            )
        }
        // The message is chosen by the sign of the local value, so it updates during a drag:
        // positive means later, negative means earlier, and zero means no shift.
        Text(
            text = when {
                delaySeconds > 0 -> "Altyazı geç gösterilecek (+)"
                delaySeconds < 0 -> "Altyazı erken gösterilecek (−)"
                else -> "Kayma yok. Boşsa en azından 0 sn olduğu anlaşılır."
            },
            color = ColorTokens.mutedFg,
            fontSize = 11.sp,
            modifier = Modifier.padding(top = 2.dp),
        )
    }
}

/**
 * SettingRow draws a bold title, a smaller muted description with 8 dp below it, and then the
 * caller's content at full width.
 */
@Composable
fun SettingRow(
    title: String,
    description: String,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = ColorTokens.foreground,
        )
        Text(
            text = description,
            color = ColorTokens.mutedFg,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            modifier = Modifier.padding(top = 2.dp, bottom = 8.dp)
        )
        content()
    }
}

/**
 * SubtitlePreview draws a fixed 112 dp dark panel with rounded corners and renders a sample line
 * with the current style at its bottom centre. clip comes before background, so the fill follows
 * the same rounded shape as the border.
 */
@Composable
fun SubtitlePreview(style: SubtitleStyle) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(112.dp)
            .clip(shape)
            .background(Color(0xFF05070C))
            .border(width = 1.dp, color = ColorTokens.border, shape = shape),
        contentAlignment = Alignment.BottomCenter,
    ) {
        SubtitleText("Bu bir örnek altyazı metnidir.", false, style, 20, 12f, 12f)
    }
}

@Composable
fun SubtitleSettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
    // collectAsState recomposes the screen on every new uiState, so a saved change comes back here
    // as a new style.
    val state by viewModel.uiState.collectAsState()
    val style = state.subtitleStyle
    // System back runs the same onBack callback that the top bar is given.
    BackHandler(onBack = onBack)
    Scaffold(
        topBar = { SubtitleSettingsTopBar(onBack = onBack, style = style, viewModel = viewModel) },
        containerColor = ColorTokens.background,
    ) { padding ->
        SubtitleSettingsContent(padding = padding, style = style, viewModel = viewModel)
    }
}

/**
 * ToggleGroup draws one Chip per option and marks the option equal to selected. It uses a plain
 * Row, so the chips do not wrap, unlike the colour swatches.
 */
@Composable
private fun <T> ToggleGroup(
    options: List<T>,
    selected: T,
    label: (T) -> String,
    onSelect: (T) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        options.forEach { opt ->
            Chip(
                label = label(opt),
                selected = opt == selected,
                onClick = { onSelect(opt) },
            )
        }
    }
}

/**
 * FlowRow moves swatches onto a new line when the width runs out. Each SubtitleColor entry gets
 * one swatch, in declaration order.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColorPicker(
    selected: SubtitleColor,
    onSelect: (SubtitleColor) -> Unit,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SubtitleColor.entries.forEach { color ->
            ColorSwatch(
                color = color,
                selected = color == selected,
                onClick = { onSelect(color) },
            )
        }
    }
}

/**
 * ColorSwatch draws a 34 dp circle filled with the colour's argb value. When selected, it gets a 2
 * dp accent border and a check mark; otherwise it gets a 1 dp faint white border.
 */
@Composable
fun ColorSwatch(
    color: SubtitleColor,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(Color(color.argb))
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) ColorTokens.accent else Color(0x33FFFFFF),
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Icon(
                imageVector = CheckIcons.check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = if (color == SubtitleColor.WHITE || color == SubtitleColor.YELLOW) {
                    Color.Black
                } else {
                    Color(0xFF05070C)
                },
            )
        }
    }
}

/**
 * The label takes all the width the switch leaves free. Toggling the switch passes its new checked
 * value to onSelect.
 */
@Composable
fun ToggleOption(label: String, selected: Boolean, onSelect: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = if (selected) ColorTokens.foreground else ColorTokens.mutedFg,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            modifier = Modifier.weight(1f),
        )
        Switch(
            checked = selected,
            onCheckedChange = onSelect,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.Black,
                checkedTrackColor = ColorTokens.accent,
                uncheckedThumbColor = ColorTokens.mutedFg,
                uncheckedTrackColor = Color.Transparent,
                uncheckedBorderColor = ColorTokens.mutedFg,
            ),
        )
    }
}

/**
 * A selected chip is filled with the accent colour at 14% alpha, with a border at 55% alpha and
 * bold accent text. Clipping before clickable keeps the touch ripple inside the rounded shape, and
 * padding after clickable makes the padded area tappable too.
 */
@Composable
fun Chip(label: String, selected: Boolean, onClick: () -> Unit, accent: Color = ColorTokens.accent) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = Modifier
            .clip(shape)
            .background(if (selected) accent.copy(alpha = 0.14f) else Color.Transparent)
            .border(
                width = 1.dp,
                color = if (selected) accent.copy(alpha = 0.55f) else ColorTokens.border,
                shape = shape,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (selected) accent else ColorTokens.mutedFg,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        )
    }
}
