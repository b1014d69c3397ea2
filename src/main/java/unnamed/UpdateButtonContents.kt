package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.tv.material3.Text

/** The update dialog's fixed button labels, as LayoutComposables.WeightedBox hands them to its button. */
object UpdateButtonContents {
    @JvmField
    val later: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> composer.content { Text("Daha sonra") } }
}
