package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The list screen's fixed button contents: the back and refresh icons, and the retry label ("Tekrar Dene", as elsewhere in the app). */
object ChannelScreenLambdas {
    @JvmField val backIcon: (BoxScope, Composer, Int) -> Unit = composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri") }
    @JvmField val refreshIcon: (BoxScope, Composer, Int) -> Unit = composable { Icon(Icons.Filled.Refresh, "Yenile") }
    @JvmField val retryLabel: (RowScope, Composer, Int) -> Unit = composableRow {
        Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp))
        Text("Tekrar Dene", fontWeight = FontWeight.SemiBold)
    }

    @Suppress("UNCHECKED_CAST")
    private fun composable(content: @Composable BoxScope.() -> Unit) = content as (BoxScope, Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    private fun composableRow(content: @Composable RowScope.() -> Unit) = content as (RowScope, Composer, Int) -> Unit
}
