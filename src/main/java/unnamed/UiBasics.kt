@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** Compose's Spacer, vertical scrolling, and sp sizes as the lowered code passes them (a TextUnit's packed value). */
object UiBasics {
    fun spacer(composer: Composer, modifier: Modifier) = composer.content { Spacer(modifier) }

    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    fun rememberScrollState(composer: Composer): ScrollState = composer.content { rememberScrollState() }

    fun sp(value: Int): Long = value.sp.packedValue
}
