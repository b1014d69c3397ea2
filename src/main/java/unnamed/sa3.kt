package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** FocusableKt under its minified name: focusGroup. */
object sa3 {
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.focusGroup()

    /** Hands the content on as it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(content: Any, composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, 0)
}
