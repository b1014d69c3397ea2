/*
 * Builds the playlist-play icon on first request and stores it in a public field, so later calls
 * return the stored icon. Setting the field back to null forces the next call to rebuild it. Each
 * shape is a list of path elements added to the builder with its own fill object, all made from
 * one shared colour. The shapes are added in a fixed order, then the builder is finished.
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
 * Moved unchanged out of ComposeHelpers.kt (its companion): a copy of material-icons Icons.AutoMirrored.Filled.PlaylistPlay.
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object PlaylistPlay {
        /**
         * Holds the built icon. Null means it has not been built yet.
         */
        var playlistPlayIcon: vv0? = null

        fun getAutoMirroredFilledPlaylistPlay(): vv0 {
            // Reading the field into a local once means the null check and the returned value are
            // the same reference.
            val cached = playlistPlayIcon
            if (cached != null) {
                return cached
            }
            // Passes true for auto-mirroring, unlike the other icons, and draws four filled shapes
            // on a 24x24 viewport.
            val builder = uv0("AutoMirrored.Filled.PlaylistPlay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            // One colour value is shared by all four fills, so every shape is painted alike.
            val color = zs.b
            val fill = yp2(color)
            val pathData = ArrayList<Any>(32)
            // The first three shapes repeat the same four steps, starting at y 10, 6 and 14. The
            // third uses a step length of 7 instead of 11.
            pathData.add(vw1(3.0f, 10.0f))
            pathData.add(bx1(11.0f))
            pathData.add(hx1(2.0f))
            pathData.add(bx1(-11.0f))
            // One close element is shared by all four path lists.
            val close = rw1.c
            pathData.add(close)
            uv0.a(builder, pathData, fill)
            val fill2 = yp2(color)
            val pathData2 = ArrayList<Any>(32)
            pathData2.add(vw1(3.0f, 6.0f))
            pathData2.add(bx1(11.0f))
            pathData2.add(hx1(2.0f))
            pathData2.add(bx1(-11.0f))
            pathData2.add(close)
            uv0.a(builder, pathData2, fill2)
            val fill3 = yp2(color)
            val pathData3 = ArrayList<Any>(32)
            pathData3.add(vw1(3.0f, 14.0f))
            pathData3.add(bx1(7.0f))
            pathData3.add(hx1(2.0f))
            pathData3.add(bx1(-7.0f))
            pathData3.add(close)
            uv0.a(builder, pathData3, fill3)
            val fill4 = yp2(color)
            val pathData4 = ArrayList<Any>(32)
            // The fourth shape starts at (16, 13) and has two steps instead of three before
            // closing.
            pathData4.add(vw1(16.0f, 13.0f))
            pathData4.add(cx1(0.0f, 8.0f))
            pathData4.add(cx1(6.0f, -4.0f))
            pathData4.add(close)
            uv0.a(builder, pathData4, fill4)
            // The result is stored only after every shape has been added, so the field never holds
            // a partly built icon.
            val icon = builder.b()
            playlistPlayIcon = icon
            return icon
        }
}
