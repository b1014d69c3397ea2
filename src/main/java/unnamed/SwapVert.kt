/*
 * Builds the SwapVert vector image on the first call and keeps it in swapVertIcon. Later calls
 * then get the same object back without rebuilding.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of material-icons Icons.Filled.SwapVert.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object SwapVert {
        /**
         * Null until getSwapVertIcon first finishes; from then on it holds the built image.
         */
        var swapVertIcon: vv0? = null

        /**
         * A non-null cached value is returned at once. Otherwise the path commands below run in
         * sequence, and the result is stored before it is returned.
         */
        fun getSwapVertIcon(): vv0 {
            val cached = swapVertIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            // The commands on path are issued in a fixed order and form the shape drawn with the
            // fill. Reordering or dropping one changes the outline.
            val path = ow1(0)
            path.p(16.0f, 17.01f)
            path.t(10.0f)
            path.m(-2.0f)
            path.u(7.01f)
            path.m(-3.0f)
            path.n(15.0f, 21.0f)
            path.o(4.0f, -3.99f)
            path.m(-3.0f)
            // The commands up to here form the first of two sub-shapes, and each sub-shape is
            // ended by its own h call.
            path.h()
            path.p(9.0f, 3.0f)
            path.n(5.0f, 6.99f)
            path.m(3.0f)
            path.t(14.0f)
            path.m(2.0f)
            path.t(6.99f)
            path.m(3.0f)
            path.n(9.0f, 3.0f)
            path.h()
            // The path's accumulated data (path.c) and the fill are attached to the builder before
            // its result is taken and cached.
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            swapVertIcon = icon
            return icon
        }
}
