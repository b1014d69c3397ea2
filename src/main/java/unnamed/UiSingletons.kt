package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * PluginCatalogUiKt's fixed content lambdas and its AlertDialog. The same texts stand in
 * SettingsScreenLambda (kinds 23, 25, 26; not in the build) and UiContentLambda (kinds 24–27).
 */
object UiSingletons {
    @JvmField val fieldPlaceholder: (Composer, Int) -> Unit = { composer, _ ->
        composer.content { Text("Katalog adresi veya k\u0131sa kod (\u00f6r. quavato)", color = Palette.MUTED_TEXT, fontSize = 13.sp) }
    }
    @JvmField val removeButtonLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        composer.content { Text("Kald\u0131r", fontSize = 12.sp, fontWeight = FontWeight.Medium) }
    }
    @JvmField val dialogTitle: (Composer, Int) -> Unit = { composer, _ ->
        composer.content { Text("Eklenti kald\u0131r\u0131ls\u0131n m\u0131?", fontWeight = FontWeight.SemiBold) }
    }
    @JvmField val dialogText: (Composer, Int) -> Unit = { composer, _ ->
        composer.content {
            Text(
                "Bu i\u015flem GER\u0130 ALINAMAZ. Kald\u0131rd\u0131ktan sonra uygulamay\u0131 yeniden ba\u015flatman\u0131z gerekir; de\u011fi\u015fiklikler ancak o zaman tamamen uygulan\u0131r.",
                fontSize = 13.sp, lineHeight = 19.sp,
            )
        }
    }

    /** The plugin list's fixed rows (PackageListBuilder): the empty installed list, and the space under each list. */
    @JvmField val emptyInstalled = ComposableBlock(false, -1101, { _: Any?, composer: Composer, _: Int -> infoText("Hen\u00fcz kurulu eklenti yok.", composer, 6) })
    @JvmField val footer = ComposableBlock(false, -1102, { _: Any?, composer: Composer, _: Int -> composer.content { Spacer(Modifier.height(24.dp)) } })
    @JvmField val catalogFooter = ComposableBlock(false, -1103, { _: Any?, composer: Composer, _: Int -> composer.content { Spacer(Modifier.height(24.dp)) } })

    /** AlertDialog with confirm and dismiss buttons, title, text, shape and packed colours (0L: the default). */
    @Suppress("UNCHECKED_CAST")
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.content {
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            content?.let { { (it as (Composer, Int) -> Any?)(currentComposer, 0) } }
        AlertDialog(
            { onDismissRequest() }, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(icon), slot(title), slot(text),
            shape, ColorValue(containerColor), ColorValue(iconContentColor), ColorValue(titleContentColor), ColorValue(textContentColor),
        )
    }
}
