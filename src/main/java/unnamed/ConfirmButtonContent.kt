package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The catalogue address card's button label (kind 0): a spinner while the catalogue loads, else the label. */
class ConfirmButtonContent(private val label: String, private val kind: Int, private val loading: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), LocalContentColor.current, 2.dp)
        else Text(label)
    }
}
