// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quavato.plus.R
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/** Moved unchanged out of ComposeUtils.kt: copies media3 SimpleDecoder decode entry (buffer checks before the subclass decoder). */
abstract class SimpleDecoder {
    /**
     * Checks the body's buffer, then hands both body and buffer to the subclass decoder.
     */
    open fun decodeFromBuffer(body: EncodedBody): ResultHolder {
        val buffer = body.buffer
        // Position 0, an accessible backing array and array offset 0 together mean index n of
        // buffer.array() is byte n of the buffer. Any other buffer is rejected by checkArgument
        // before decoding.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(body, buffer)
    }

    /**
     * Implementations receive a buffer that already passed those checks and may read its backing
     * array directly from index 0.
     */
    abstract fun decodeBuffer(body: EncodedBody, buffer: ByteBuffer): ResultHolder
}
