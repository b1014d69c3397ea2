package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The favourites reorder button's content: the swap icon and "Sırala", or "Bitir" while reordering (the header's hint: "Geri: Bitir"). */
class l01(private val kind: Int, private val active: Boolean) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).content {
        Icon(Icons.Filled.SwapVert, null)
        Spacer(Modifier.width(6.dp))
        Text(if (active) "Bitir" else "Sırala")
    }
}
