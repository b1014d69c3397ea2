/*
 * Each function draws the choices for one SubtitleStyle field. Five of them put one cell per enum
 * entry, in entries order, into an OptionGrid and pass true only for the entry equal to the
 * current value; the sixth shows a toggle for shadow. A click never changes style itself: it calls
 * onChange with a copy that differs in that one field, so the selection moves only once the caller
 * stores the copy and recomposes.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.quavato.plus.data.model.SubtitleBackground
import com.quavato.plus.data.model.SubtitleColor
import com.quavato.plus.data.model.SubtitleLanguageMode
import com.quavato.plus.data.model.SubtitlePosition
import com.quavato.plus.data.model.SubtitleSize
import com.quavato.plus.data.model.SubtitleStyle

/* SubtitleSettingsContent's option rows: each choice of one style field in an OptionGrid, drawn with
   SubtitleSettingsUi's ColorSwatch, Chip and ToggleOption; a choice hands the changed copy on. */

@Composable
fun SubtitleColorOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    OptionGrid(SubtitleColor.entries.map { c -> @Composable { ColorSwatch(c, style.color == c) { onChange(style.copy(color = c)) } } })

@Composable
fun SubtitleSizeOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    OptionGrid(SubtitleSize.entries.map { s -> @Composable { Chip(s.label, style.size == s, { onChange(style.copy(size = s)) }) } })

@Composable
fun SubtitleBackgroundOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    OptionGrid(SubtitleBackground.entries.map { b -> @Composable { Chip(b.label, style.background == b, { onChange(style.copy(background = b)) }) } })

@Composable
fun SubtitlePositionOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    OptionGrid(SubtitlePosition.entries.map { p -> @Composable { Chip(p.label, style.position == p, { onChange(style.copy(position = p)) }) } })

/**
 * The toggle's new Boolean, it, becomes the copy's shadow flag.
 */
@Composable
fun SubtitleShadowOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    ToggleOption("Gölge", style.shadow) { onChange(style.copy(shadow = it)) }

/**
 * A new SubtitleLanguageMode entry gets its own cell with no change here.
 */
@Composable
fun SubtitleLanguageOptions(style: SubtitleStyle, onChange: (SubtitleStyle) -> Unit) =
    OptionGrid(SubtitleLanguageMode.entries.map { m -> @Composable { Chip(m.label, style.languageMode == m, { onChange(style.copy(languageMode = m)) }) } })
