/*
 * Computes the factor that scales a source image of srcWidth by srcHeight against a destination
 * size. The method takes the ratio for each axis and picks one of the two according to the
 * ScaleMode's ordinal.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of coil.decode.DecodeUtils (computeSizeMultiplier).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object DecodeUtils {
        /**
         * Ordinal 0 returns the larger ratio, so the scaled image covers the destination. Ordinal
         * 1 returns the smaller ratio, so the image fits inside it. Any other ordinal goes to
         * failNoBranch. Example: a 200x100 source into 100x100 gives ratios 0.5 and 1.0, so
         * ordinal 0 returns 1.0 (200x100, covering) and ordinal 1 returns 0.5 (100x50, fitting).
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            // This is double division, so a zero source dimension gives an infinite or NaN ratio
            // instead of throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Math.min(widthPercent, heightPercent)
                }
                Checks.failNoBranch()
                // This is reached only if failNoBranch returns, and it gives the function a value
                // on that path.
                return 0.0
            }
            return Math.max(widthPercent, heightPercent)
        }
}
