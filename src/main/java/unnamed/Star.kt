/*
 * Builds the "Filled.Star" vector image on first request and caches it in starIcon, in the same
 * way as getSpeedIcon: a 24 by 24 builder, a fill and one path, with later calls returning the
 * stored object without rebuilding.
 */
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of material-icons Icons.Filled.Star.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object Star {
        /**
         * Null until getFilledStar first completes; a second call reads it instead of rebuilding.
         */
        var starIcon: vv0? = null

        fun getFilledStar(): vv0 {
            val cached = starIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            val path = ow1(0)
            path.p(12.0f, 17.27f)
            path.n(18.18f, 21.0f)
            path.o(-1.64f, -7.03f)
            path.n(22.0f, 9.24f)
            path.o(-7.19f, -0.61f)
            path.n(12.0f, 2.0f)
            path.n(9.19f, 8.63f)
            path.n(2.0f, 9.24f)
            path.o(5.46f, 4.73f)
            path.n(5.82f, 21.0f)
            path.h()
            // path.c is passed as is; unlike in getSpeedIcon, nothing is added to it apart from
            // the path calls above.
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            // Stored before returning, so the next call takes the early return.
            starIcon = icon
            return icon
        }
}
