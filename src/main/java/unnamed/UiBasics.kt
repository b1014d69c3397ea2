@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.StateFlow

/** Compose's Spacer, vertical scrolling, and sp sizes as the lowered code passes them (a TextUnit's packed value). */
object UiBasics {
    /** Spacer(modifier), as source-form code calls it under the name SpacerBox. */
    @androidx.compose.runtime.Composable
    operator fun invoke(modifier: Modifier) = Spacer(modifier)

    fun spacer(composer: Composer, modifier: Modifier) = composer.content { Spacer(modifier) }

    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    fun rememberScrollState(composer: Composer): ScrollState = composer.content { rememberScrollState() }

    fun sp(value: Int): Long = value.sp.packedValue

    fun fractionalSp(value: Double): Long = value.sp.packedValue

    /** A label's letter spacing, in sp as the readable files give it (letterSpacing = 0.8.sp), as a TextUnit's packed value. */
    fun em(value: Double): Long = value.sp.packedValue

    fun rememberScroll(composer: Composer): ScrollState = rememberScrollState(composer)

    /** StateFlow.collectAsState() as the sync screen holds it (the snapshot state behind it is a MutableState). */
    fun <T> collectState(flow: StateFlow<T>, composer: Composer): androidx.compose.runtime.MutableState<*> =
        collectAsState(flow, composer) as androidx.compose.runtime.MutableState<*>

    fun sendIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.Send

    /** StateFlow.collectAsState(). */
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composer.content { flow.collectAsState() }

    /**
     * The channel screen's search field: one line with a search icon and the placeholder, in the
     * given accent colour; compact screens use a smaller text.
     */
    fun searchField(
        query: String, onQueryChange: Function1<*, *>, placeholder: String, isCompact: Boolean, accent: Long, modifier: Modifier,
        composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        val color = ColorValue(accent)
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            query, onQueryChange as (String) -> Unit, modifier, singleLine = true,
            textStyle = TextStyle(fontSize = if (isCompact) 13.sp else 15.sp, color = Palette.HEADLINE),
            placeholder = { Text(placeholder, color = Palette.MUTED_TEXT) },
            leadingIcon = { Icon(Icons.Filled.Search, null, tint = color) },
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = color, cursorColor = color),
        )
    }
}
