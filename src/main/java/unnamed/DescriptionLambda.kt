package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp

/** A film's description as the phone detail's scrolling list (SeriesDetailContent). */
class DescriptionLambda(private val description: String, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = scope.item { Text(description, color = Palette.MUTED_TEXT, fontSize = 13.sp, lineHeight = 18.sp) }
}
