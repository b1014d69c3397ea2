/*
 * Moves Android view focus in a given direction, turns View focus constants into
 * FocusDirectionValue, and measures a view's bounds in window coordinates. requestFocusDirection
 * tries cheap cases first, the view itself or an existing focus, before it asks FocusFinder for a
 * target inside a ViewGroup. getViewBounds writes into the shared WindowKit.locationBuffer on each
 * call and copies its two entries out at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.SubtitleItem
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.EsitlemeModu
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.compose.ui.focus.FocusInteropUtils (requestInteropFocus, toAndroidFocusDirection, toFocusDirection, calculateBoundingRect).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object FocusInteropUtils {
        @JvmStatic
        fun requestFocusDirection(view: View, direction: Int?, currentFocus: Rect?): Boolean {
            // With no direction, focus is requested with no direction or rectangle at all.
            if (direction == null) {
                return view.requestFocus()
            }
            if (view !is ViewGroup) {
                return view.requestFocus(direction, currentFocus)
            }
            // A group that already holds focus returns true with no request, so its focus is not
            // moved elsewhere.
            if (view.isFocused) {
                return true
            }
            // A focusable group with no focus anywhere inside it takes focus itself, not one of
            // its children.
            if (view.isFocusable && !view.hasFocus()) {
                return view.requestFocus(direction, currentFocus)
            }
            if (view is ComposeHostView) {
                return view.requestFocus(direction, currentFocus)
            }
            // When a rectangle is given, the search starts from it; if FocusFinder finds no child
            // there, the group itself is asked, passing the same direction and rectangle.
            if (currentFocus != null) {
                val nextFocus = FocusFinder.getInstance().findNextFocusFromRect(view, currentFocus, direction)
                if (nextFocus != null) {
                    return nextFocus.requestFocus(direction, currentFocus)
                }
                return view.requestFocus(direction, currentFocus)
            }
            // With no rectangle, the search starts from the focused descendant, or from null when
            // focus lies outside this group.
            val focused = if (view.hasFocus()) view.findFocus() else null
            val nextFocus = FocusFinder.getInstance().findNextFocus(view, focused, direction)
            if (nextFocus != null) {
                return nextFocus.requestFocus(direction)
            }
            return view.requestFocus(direction)
        }

        @JvmStatic
        fun fromFocusDirection(focusDirection: Int): FocusDirectionValue? {
            // These are the View constants FOCUS_BACKWARD (1), FOCUS_FORWARD (2), FOCUS_LEFT (17),
            // FOCUS_UP (33), FOCUS_RIGHT (66) and FOCUS_DOWN (130); any other value gives null.
            return when (focusDirection) {
                1 -> FocusDirectionValue(2)
                2 -> FocusDirectionValue(1)
                17 -> FocusDirectionValue(3)
                33 -> FocusDirectionValue(5)
                66 -> FocusDirectionValue(4)
                130 -> FocusDirectionValue(6)
                else -> null
            }
        }

        @JvmStatic
        fun getViewBounds(view: View): ItemKey {
            // The buffer is shared and overwritten by each call, so its two entries are copied
            // into x and y before use.
            val location = WindowKit.locationBuffer
            view.getLocationInWindow(location)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            // A view at window position (10, 20) that is 100 wide and 50 tall gives (10, 20, 110,
            // 70).
            return ItemKey(x, y, x + view.width, y + view.height)
        }
}
