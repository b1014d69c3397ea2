package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipShape

/** tv-material3 FilterChipDefaults.shape under its minified name: one shape for every state. */
object gk0 {
    @JvmStatic
    fun a(shape: Shape, mask: Int): SelectableChipShape = FilterChipDefaults.shape(shape)
}
