package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * PluginCatalogUiKt's fixed content lambdas and its AlertDialog: the field's placeholder and the removal dialog's
 * title and text are SettingsScreenLambda's kinds 23, 25 and 26.
 */
object UiSingletons {
    @Suppress("UNCHECKED_CAST") @JvmField val fieldPlaceholder = SettingsScreenLambda(23) as (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST") @JvmField val removeButtonLabel = UiContentLambda(24) as (Any?, Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST") @JvmField val dialogTitle = SettingsScreenLambda(25) as (Composer, Int) -> Unit
    @Suppress("UNCHECKED_CAST") @JvmField val dialogText = SettingsScreenLambda(26) as (Composer, Int) -> Unit

    /** The plugin list's fixed rows (PackageListBuilder): the empty installed list, and the space under each list. */
    @JvmField val emptyInstalled = ComposableBlock(false, -1101, UiContentLambda(25))
    @JvmField val footer = ComposableBlock(false, -1102, { _: Any?, composer: Composer, _: Int -> composer.content { Spacer(Modifier.height(24.dp)) } })
    @JvmField val catalogFooter = ComposableBlock(false, -1103, { _: Any?, composer: Composer, _: Int -> composer.content { Spacer(Modifier.height(24.dp)) } })

    /** AlertDialog with confirm and dismiss buttons, title, text, shape and packed colours: DialogKit's. */
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = DialogKit.alertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, properties, composer, changed, changed1, default,
    )
}
