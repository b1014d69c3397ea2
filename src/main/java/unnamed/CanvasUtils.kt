/*
 * Switches Canvas draw-order barriers on or off at any API level. From API 29 the call goes to
 * CanvasApi29. Below that, Canvas's non-public insertReorderBarrier and insertInorderBarrier
 * methods are looked up once by reflection and cached in AppContext's companion fields. The
 * outcome of that lookup, failure included, is recorded through barrierMethodsResolved, so later
 * calls only invoke the cached methods.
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
import unnamed.AppContext.Companion.barrierMethodsResolved
import unnamed.AppContext.Companion.insertInorderBarrierMethod
import unnamed.AppContext.Companion.reorderBarrierMethod

/**
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.compose.ui.graphics.CanvasUtils (enableZ/disableZ).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object CanvasUtils {
        /**
         * Passing true inserts a reorder barrier and false an in-order barrier. Lookup and call
         * failures are swallowed, so where the methods cannot be found the call does nothing.
         */
        @JvmStatic
        fun setDrawOrderBarrier(canvas: Canvas, barrier: Boolean) {
            // On API 29 and above the reflective fields are never read or set.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                CanvasApi29.instance.setBarrier(canvas, barrier)
                return
            }
            // The lookup is attempted at most once per process, because the flag is set after the
            // attempt whether or not the methods were found.
            if (!barrierMethodsResolved) {
                try {
                    // On API 28, getDeclaredMethod is itself called through reflection, with
                    // Canvas as the receiver, to obtain the two methods; below 28 they are looked
                    // up directly.
                    if (sdk == 28) {
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)
                        reorderBarrierMethod = getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method
                        insertInorderBarrierMethod = getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Made accessible so invoke can reach the non-public methods; a field left
                    // null by a failed lookup is skipped.
                    reorderBarrierMethod?.setAccessible(true)
                    insertInorderBarrierMethod?.setAccessible(true)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                // Set even after an exception, so a failed lookup is not retried and the fields
                // stay null from then on.
                barrierMethodsResolved = true
            }

            try {
                // Both calls use ?. so a missing method turns the request into a no-op, and
                // exceptions thrown by invoke are dropped as well.
                if (barrier) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!barrier) {
                    insertInorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }
}
