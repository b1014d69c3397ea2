package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The list screen's fixed button contents (scope, composer, changed): kind 0 the back icon, 1 the
 * refresh icon, 2 the retry label (a refresh icon and "Tekrar Dene", as elsewhere in the app).
 */
class ChannelScreenLambdas private constructor(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        when (kind) {
            0 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri")
            1 -> Icon(Icons.Filled.Refresh, "Yenile")
            else -> {
                Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp))
                Text("Tekrar Dene", fontWeight = FontWeight.SemiBold)
            }
        }
    }

    companion object {
        @JvmField val backIcon = ChannelScreenLambdas(0)
        @JvmField val refreshIcon = ChannelScreenLambdas(1)
        @JvmField val retryLabel = ChannelScreenLambdas(2)
    }
}
