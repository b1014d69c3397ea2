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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of Compose lazy-layout viewport size by orientation.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object LazyListLayoutInfo {
        /**
         * Written as !(size > 0), so NaN, zero and negative sizes all count as empty.
         */
        fun isEmptyExtent(fv: fv1): Boolean {
            return !(getMainAxisSize(fv) > 0.0f)
        }

        /**
         * Horizontal orientation measures with iq1.d and any other orientation with iq1.e.
         */
        fun getMainAxisSize(fv: fv1): Float {
            if (fv.l().e == bt1.Horizontal) {
                return iq1.d(fv.p())
            }
            return iq1.e(fv.p())
        }
}
