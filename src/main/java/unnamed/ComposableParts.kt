package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The sync screen's document picker contract (any file: OpenDocument, launched with its MIME types),
 * and in the companion the slot contents its buttons and fields take and rememberComposableLambda.
 */
class ComposableParts(@JvmField val kind: Int) : ActivityResultContracts.OpenDocument() {
    companion object {
        @JvmStatic
        fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.rememberComposableLambda(key, block, composer)

        private fun slot(index: Int): (Any?, Composer, Int) -> Unit = { scope, composer, _ -> composer.content { ComposableSlot(index)(scope ?: Unit) } }

        /** The device card's sync button: "Verileri Eşitle". */
        @JvmField val pairLabel: (Any?, Composer, Int) -> Unit = slot(8)

        /** The device card's file button: "Dosya Gönder". */
        @JvmField val sendFileLabel: (Any?, Composer, Int) -> Unit = slot(15)

        /** The receive side's button: "Yeni PIN Kodu Üret". */
        @JvmField val receiveButtonContent: (Any?, Composer, Int) -> Unit = slot(10)

        /** The PIN field's label: ComposeLambda case 4. */
        @Suppress("UNCHECKED_CAST") @JvmField val codeLabel = ComposeLambda(4) as (Composer, Int) -> Unit

        @JvmField val codePlaceholder: ((Composer, Int) -> Unit)? = null

        @JvmField val codeIcon: (Composer, Int) -> Unit = { composer, _ -> composer.content { Icon(Icons.Filled.Lock, null) } }

        /** The browser address's copy button. */
        @JvmField val addressButtonContent: (Composer, Int) -> Unit =
            { composer, _ -> composer.content { Icon(Icons.Filled.ContentCopy, "Kopyala", tint = Palette.Accent) } }
    }
}
