@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose text input (TextFieldValue to ExtractedText).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object InputState {
        fun toExtractedText(value: lx2): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.c
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the whole text is being
            // reported, not a partial change.
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = iy2.e(selection)
            extractedText.selectionEnd = iy2.d(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text holds no newline.
            extractedText.flags = if (!value.a.c.contains('\n')) 1 else 0
            return extractedText
        }
}
