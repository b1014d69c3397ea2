/*
 * Returns a finite double's significand as a whole number. For normal values this is the 52 stored
 * fraction bits with the implicit leading bit added; for subnormals and zero it is those bits
 * shifted left by one.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of com.google.common.math.DoubleUtils (getSignificand).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object DoubleUtils {
        @JvmStatic
        fun significandBits(value: Double): Long {
            if (isFiniteValue(value)) {
                val exponent = Math.getExponent(value)
                // The mask keeps only the low 52 fraction bits, dropping the sign and exponent.
                val bits = java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
                // Math.getExponent gives -1023 for subnormals and zero, which have no implicit
                // leading bit; the shift scales them to match. Example: the smallest subnormal has
                // fraction bits 1 and yields 2, and 0.0 yields 0.
                if (exponent == -1023) {
                    return bits shl 1
                }
                // Normal values get bit 52 set. Example: 1.0 has fraction bits 0 and yields
                // 4503599627370496, that is 2^52.
                return bits or 0x10000000000000L
            }
            // Values that isFiniteValue rejects, such as NaN or infinities, go to
            // Checks.failArgument with this message.
            Checks.failArgument("not a normal value")
            return 0L
        }
}
