/*
 * Builds a vector icon named "Filled.PhoneAndroid" on the first call and keeps it in
 * phoneAndroidIcon, so every later call returns that same object instead of building it again. The
 * steps run in a fixed order: make a builder and a fill, run a chain of calls on a path, hand the
 * path's node list and the fill to the builder, then have the builder produce the icon. The
 * suppression lets the file reach members the libraries mark internal.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of material-icons Icons.Filled.PhoneAndroid.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object PhoneAndroid {
        /**
         * Null until the first call finishes; from then on it holds the icon that every later call
         * returns.
         */
        var phoneAndroidIcon: vv0? = null

        fun getFilledPhoneAndroid(): vv0 {
            // Read into a local once, so the null check and the return see the same value.
            val cached = phoneAndroidIcon
            if (cached != null) {
                return cached
            }
            val builder = uv0("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = yp2(zs.b)
            val path = ow1(0)
            // The path calls fall into three runs, each ended by h(): one starting at (16, 1), one
            // at (14, 21) and one at (17.25, 18).
            path.p(16.0f, 1.0f)
            path.n(8.0f, 1.0f)
            path.i(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
            path.u(16.0f)
            path.j(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            path.m(8.0f)
            path.j(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.n(19.0f, 4.0f)
            path.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.h()
            path.p(14.0f, 21.0f)
            path.m(-4.0f)
            path.u(-1.0f)
            path.m(4.0f)
            path.u(1.0f)
            path.h()
            path.p(17.25f, 18.0f)
            path.n(6.75f, 18.0f)
            path.n(6.75f, 4.0f)
            path.m(10.5f)
            path.u(14.0f)
            path.h()
            uv0.a(builder, path.c, fill)
            val icon = builder.b()
            // Stored before returning, so the next call takes the early return at the top.
            phoneAndroidIcon = icon
            return icon
        }
}
