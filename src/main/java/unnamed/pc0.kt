package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A button's text content (the favourites empty-state card's button). */
class pc0(private val label: String, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).content { Text(label) }
}
