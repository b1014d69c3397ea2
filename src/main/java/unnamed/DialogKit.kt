/*
 * Wraps Material3's AlertDialog and rememberLauncherForActivityResult for call sites that pass
 * untyped slots, packed colour longs and default bitmasks. Both bodies run inside
 * composer.content. alertDialog turns each slot object into a composable that calls it with the
 * current composer and a changed mask of 0. rememberLauncher adapts the untyped result callback to
 * receive a Uri?.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** Material3 AlertDialog, the activity-result launcher and the rectangle shape, as the sync screen calls them. */
object DialogKit {
    /**
     * A static field holding Compose's RectangleShape, for callers that need square corners.
     */
    @JvmField val rectangle: Shape = RectangleShape

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties); the slots are composable lambdas (or null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun alertDialog(
        onDismiss: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?, shape: Shape?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        // A null slot stays null, so the dialog leaves out that part. A non-null slot must be a
        // (Composer, Int) function, or the cast fails when it composes.
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } }
        // Bit 512 of default picks the theme's icon colour over iconContentColor. The other
        // colours always come from the packed longs. A null shape or modifier, or properties that
        // are not DialogProperties, fall back to the defaults.
        AlertDialog(
            { onDismiss() }, slot(confirmButton)!!, modifier ?: Modifier, dismissButton = slot(dismissButton), icon = slot(icon),
            title = slot(title), text = slot(text), shape = shape ?: AlertDialogDefaults.shape, containerColor = ColorValue(containerColor),
            iconContentColor = if (default and 512 != 0) AlertDialogDefaults.iconContentColor else ColorValue(iconContentColor),
            titleContentColor = ColorValue(titleContentColor), textContentColor = ColorValue(textContentColor),
            properties = (properties as? DialogProperties) ?: DialogProperties(),
        )
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: ActivityResultContract<Array<String>, Uri?>, onResult: Function1<*, *>, composer: Composer, changed: Int): Launcher =
        composer.content { rememberLauncherForActivityResult(contract) { uri -> (onResult as (Uri?) -> Any?)(uri) } }
}
