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

/** Moved unchanged out of ComposeUtils.kt: copies material3 ProvideContentColorTextStyle. */
object ProvideContentColorTextStyle {

        /**
         * Provides a content color and a merged text style to content. The incoming style is
         * merged on top of the current text style local, so unset fields keep the surrounding
         * values, and content then runs with both locals in place.
         */
        @JvmStatic
        fun ProvideContentColorTextStyle(color: Long, style: TextStyleValue, content: Function2<*, *, *>, ex1: Composer, i: Int) {
            ex1.startRestartGroup(-716124955)
            var i1: Int
            // A flag slot is computed here only when the caller left it zero; non-zero caller bits
            // already state whether that parameter changed.
            if ((i and 6) == 0) {
                i1 = (if (ex1.changed(color)) 4 else 2) or i
            } else {
                i1 = i
            }
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (ex1.changed(style)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (ex1.changedInstance(content)) 256 else 128)
            }
            if ((i1 and 0x93) == 146 && ex1.isSkipping()) {
                ex1.skipToGroupEnd()
            } else {
                val values = arrayOfNulls<ProvidedValue>(2)
                val localTextStyle = TextSupport.localTextStyle
                // Merge order matters: the current local style is the base, and the passed style
                // overrides it.
                val merged = (ex1.consume(localTextStyle) as TextStyleValue).merge(style)
                values[0] = ContentColorLocals.localContentColor.provides(Color2(color))
                values[1] = localTextStyle.provides(merged)
                // Shifting right by 3 moves content's 256/128 to 32/16 in the callee's second
                // slot; the 8 is ORed in as a fixed flag.
                Assertions.provideLocals(values, content, ex1, ((i1 shr 3) and 0x70) or 8)
            }
            val scope = ex1.endRestartGroup()
            if (scope != null) {
                scope.block = ProvideStyleRestartBlock(color, style, content, i)
            }
        }
}
