@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** Compose's Spacer, and sp sizes as the lowered code passes them (a TextUnit's packed value). */
object UiBasics {
    fun spacer(composer: Composer, modifier: Modifier) = composer.content { Spacer(modifier) }

    fun sp(value: Int): Long = value.sp.packedValue
}
