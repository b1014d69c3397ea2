package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The catalogue entry's button label: a spinner while this entry is being installed, else "Güncelle" or "Eklenti Kur"
 * (UiContentLambda 21's).
 */
class InstallButtonContent(private val selected: Boolean, private val updateAvailable: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.content {
        if (selected) CircularProgressIndicator(Modifier.size(18.dp), LocalContentColor.current, 2.dp)
        else if (updateAvailable) Text("Güncelle")
        else UiContentLambda(21)(scope, currentComposer, 0)
    }
}
