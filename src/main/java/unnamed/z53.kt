package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A chip's label (the item's first part) in the chip's colour. */
class z53(val item: Triple<*, *, *>, val color: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Composer).content { Text(item.first.toString(), color = Color(color.toULong())) }
}
