/*
 * Turns any Drawable into a Bitmap sized for a target. A BitmapDrawable whose bitmap already has
 * the wanted config can be returned as it is. Every other case draws the drawable into a new
 * bitmap of its intrinsic size scaled by computeScale. The drawable's bounds are changed only for
 * that draw and are put back afterwards.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of coil.util.DrawableUtils (convertToBitmap).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object DrawableUtils {
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            bitmapConfig: Bitmap.Config?,
            size: ImageTarget,
            scale: ScaleMode,
            allowInexactSize: Boolean
        ): Bitmap {
            // Fast path: the existing bitmap is reused only if its config equals the wanted one.
            // It must also either allow an inexact size or need a scale of exactly 1.0; otherwise
            // control falls through and a new bitmap is drawn.
            if (drawable is BitmapDrawable) {
                val existingBitmap = drawable.bitmap
                // A null or hardware config is replaced by ARGB_8888, the same rule used for the
                // new bitmap below.
                val desiredConfig = if (bitmapConfig != null && !SharedValues.isHardwareConfig(bitmapConfig)) bitmapConfig else Bitmap.Config.ARGB_8888
                if (existingBitmap.config == desiredConfig) {
                    if (allowInexactSize) {
                        return existingBitmap
                    } else {
                        val widthPx = existingBitmap.width
                        val heightPx = existingBitmap.height
                        val original = ImageTarget.original
                        // The original target means the bitmap's own width and height. Other
                        // targets are converted to pixels through SizeKit.toPx with the scale
                        // mode.
                        val dstWidthPx = if (size == original) {
                            existingBitmap.width
                        } else {
                            SizeKit.toPx(size.width, scale)
                        }
                        val dstHeightPx = if (size == original) {
                            existingBitmap.height
                        } else {
                            SizeKit.toPx(size.height, scale)
                        }
                        val computedScale = computeScale(widthPx, heightPx, dstWidthPx, dstHeightPx, scale)
                        // Only an exact 1.0 counts. Example: a 100x100 bitmap with a 100x100
                        // target gives 1.0 and is returned; any other result redraws.
                        if (computedScale == 1.0) {
                            return existingBitmap
                        }
                    }
                }
            }

            // All later reads, bounds changes and drawing use the mutated drawable, not the
            // argument.
            val dr = drawable.mutate()
            val configs = SizeKit.configs

            var intrinsicWidth = if (dr is BitmapDrawable && dr.bitmap != null) dr.bitmap.width else dr.intrinsicWidth
            // Drawables that report no intrinsic size, such as those returning -1, are drawn at
            // 512 pixels on that side.
            if (intrinsicWidth <= 0) intrinsicWidth = 512

            var intrinsicHeight = if (dr is BitmapDrawable && dr.bitmap != null) dr.bitmap.height else dr.intrinsicHeight
            if (intrinsicHeight <= 0) intrinsicHeight = 512

            val original = ImageTarget.original
            val dstWidth = if (size == original) {
                intrinsicWidth
            } else {
                SizeKit.toPx(size.width, scale)
            }
            val dstHeight = if (size == original) {
                intrinsicHeight
            } else {
                SizeKit.toPx(size.height, scale)
            }

            val scaleValue = computeScale(
                intrinsicWidth,
                intrinsicHeight,
                dstWidth,
                dstHeight,
                scale
            )

            // Each side is scaled and then rounded. Example: intrinsic 200x100 with a scale of 1.5
            // gives a 300x150 bitmap.
            val scaledWidth = (intrinsicWidth * scaleValue).roundToInt()
            val scaledHeight = (scaleValue * intrinsicHeight).roundToInt()

            // Hardware bitmaps cannot back a software Canvas, so a hardware config, like a null
            // one, becomes ARGB_8888.
            val finalConfig = if (bitmapConfig == null || SharedValues.isHardwareConfig(bitmapConfig)) {
                Bitmap.Config.ARGB_8888
            } else {
                bitmapConfig
            }

            val resultBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, finalConfig)

            val oldLeft = dr.bounds.left
            val oldTop = dr.bounds.top
            val oldRight = dr.bounds.right
            val oldBottom = dr.bounds.bottom

            // A drawable draws into its bounds, so they are set to cover the whole new bitmap.
            dr.setBounds(0, 0, scaledWidth, scaledHeight)

            val canvas = Canvas(resultBitmap)
            dr.draw(canvas)

            // Restoring the saved bounds leaves the drawable positioned as it was before this
            // call.
            dr.setBounds(oldLeft, oldTop, oldRight, oldBottom)

            return resultBitmap
        }
}
