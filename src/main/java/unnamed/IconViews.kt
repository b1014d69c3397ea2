package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Material3 Icon, the tint as a packed colour (pu0). */
object IconViews {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        pu0.a(icon, contentDescription, modifier, tint, composer, changed, default)

    /**
     * Material3 TopAppBar as the settings' top bar calls it (IconComposable.draw): the title, navigation icon and
     * actions are content lambdas (null: none); default bit 4 leaves the library's height, bit 5 its insets (colors: TopAppBarColors).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun draw(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        TopAppBar(
            { (title as (Composer, Int) -> Any?)(currentComposer, 0) }, modifier ?: Modifier,
            { navigationIcon?.let { (it as (Composer, Int) -> Any?)(currentComposer, 0) } },
            { actions?.let { currentComposer.invokeWithScope(it, this) } },
            if (default and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets, colors as TopAppBarColors,
        )
    }
}
