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
 * Moved unchanged out of AppContext.kt (its companion): a copy of a Compose geometry helper (a Size shrunk by a corner size).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object CornerSize {
        /**
         * Shrinks each dimension of a packed size by cornerSize once, never below zero. Example:
         * 100×40 with 12 gives 88×28, and 8×30 with 12 gives 0×18.
         */
        @JvmStatic
        fun insetSize(cornerSize: Float, value: Long): Long {
            val width = Math.max(0f, SizeMath.width(value) - cornerSize)
            val height = Math.max(0f, SizeMath.height(value) - cornerSize)
            return ComposeUtils.packSize(width, height)
        }
}
