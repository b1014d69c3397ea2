package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The icon of weightedRowWithAction's trailing button: a close mark in the row's tint. */
class RowActionIcon(private val tint: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        Icon(Icons.Filled.Close, null, Modifier.size(16.dp), ColorValue(tint))
    }
}
