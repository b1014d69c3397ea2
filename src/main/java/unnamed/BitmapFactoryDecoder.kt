// TaskDispatcher kinds 0 to 2, moved here unchanged: copies of library code that reaches library
// internals (kind 0: kotlin.time.AbstractLongTimeSource's zero reading, kind 1: a library lazy's
// value, kind 2: Coil's BitmapFactoryDecoder decoding). The real libraries run their own; no app
// code builds TaskDispatcher with these kinds. Left out of the build (the README's list, LIB).
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.buffer
import kotlin.time.AbstractLongTimeSource

/**
 * The result of invoke follows kind: kinds 0 and 1 return a value read from payload, kind 2
 * decodes an image, and any other kind returns Unit.
 */
class TaskDispatcher(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AbstractLongTimeSource.a(payload as AbstractLongTimeSource)
        1 -> (payload as LazyHolder).lazyValue.value
        2 -> {
            // Kind 2 reads the image twice from one buffered source: a bounds-only pass fixes
            // size, MIME type and orientation, the options are tuned from those, and a second pass
            // decodes the pixels.
            val imageRequest = payload as BitmapStreamDecoder
            val options = BitmapFactory.Options()
            val requestOptions = imageRequest.decodeOptions
            val imageSource = imageRequest.source
            val source = imageSource.toImageSource()

            // Read errors are held in source1.error instead of surfacing mid-decode; they are
            // rethrown after the bounds pass, after the orientation read and after the pixel
            // decode.
            val source1 = ErrorCapturingSource(source)
            val bufferedSource = source1.buffer()
            options.inJustDecodeBounds = true
            // Decoding a peek() stream leaves the buffered bytes unconsumed, so the EXIF read and
            // the final decode still start from the first byte.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
            source1.error?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            val exifPolicy = imageRequest.exifPolicy
            // EXIF orientation is read only when the policy allows it for this MIME type.
            val orientation = when (exifPolicy.ordinal) {
                0 -> Orientation2.NONE
                // With ordinal 1, a null MIME type or one outside SupportedMimeTypes.mimeTypes
                // gives no orientation; ordinal 2 reads EXIF for every type.
                1, 2 -> if (exifPolicy.ordinal == 1 && (mimeType == null || mimeType !in SupportedMimeTypes.mimeTypes)) {
                    Orientation2.NONE
                } else {
                    val exif = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                    // A missing Orientation attribute, or one whose value throws
                    // NumberFormatException, counts as 1, which is neither flipped nor rotated.
                    val flipCode = exif.findAttribute("Orientation")?.let {
                        try {
                            it.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    val flipped = flipCode == 2 || flipCode == 7 || flipCode == 4 || flipCode == 5
                    val rotationCode = exif.findAttribute("Orientation")?.let {
                        try {
                            it.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // The same attribute gives the angle: code 7 means flipped and 90 degrees,
                    // code 5 means flipped and 270, and code 3 means not flipped and 180.
                    val rotation = when (rotationCode) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    Orientation2(rotation, flipped)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val rotation = orientation.rotation
            val flipped = orientation.flipped
            source1.error?.let { throw it }

            options.inMutable = false
            if (Build.VERSION.SDK_INT >= 26) {
                requestOptions.colorSpace?.let { AppQuota.setColorSpace(options, it) }
            }
            val context = requestOptions.context
            val size = requestOptions.dimension

            options.inPremultiplied = requestOptions.premultiplied
            var bitmapFactoryConfig2 = requestOptions.config
            // The transform step redraws into a new bitmap with bitmap.config, so a rotated or
            // flipped decode gets ARGB_8888 when no config is set or
            // BitmapConfigUtil.isUnsupported rejects it.
            if ((flipped || rotation > 0) && (bitmapFactoryConfig2 == null || BitmapConfigUtil.isUnsupported(bitmapFactoryConfig2))) {
                bitmapFactoryConfig2 = Bitmap.Config.ARGB_8888
            }
            // Only a JPEG already at ARGB_8888 drops to RGB_565, and only when allowRgb565 is set;
            // JPEG has no alpha channel, so no transparency is lost.
            if (requestOptions.allowRgb565 && bitmapFactoryConfig2 == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                bitmapFactoryConfig2 = Bitmap.Config.RGB_565
            }
            // outConfig comes from the bounds pass: on API 26+, a source that decodes as RGBA_F16
            // keeps F16 unless HARDWARE was asked for.
            options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && bitmapFactoryConfig2 != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else bitmapFactoryConfig2

            val metadata = imageSource.cacheKey()
            // For an IndexedKey at Original size no sampling is done, and the key's index becomes
            // the source density; with index 160 and densityDpi 320, BitmapFactory doubles both
            // sides.
            if (metadata is IndexedKey && size == ImageTarget.Original) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.index

                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (options.outWidth > 0 && options.outHeight > 0) {
                // At 90 or 270 degrees the source sides swap, so they are compared with the target
                // in display orientation: a 4000x3000 source rotated 90 is measured as 3000 wide
                // and 4000 high.
                val width = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                val outHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                val scale = requestOptions.scale
                val destWidth = if (size == ImageTarget.Original) width else ImageSizeUtil.computeSize(size.width, scale)
                val destHeight = if (size == ImageTarget.Original) outHeight else ImageSizeUtil.computeSize(size.height, scale)
                val widthInputScale = width / destWidth
                val heightInputScale = outHeight / destHeight
                // Powers of two are taken per side: for 4000x3000 into 1000x1000, the ratios 4 and
                // 3 give 4 and 2, so ordinal 0 samples by 2 and ordinal 1 by 4.
                val sampleSize = when (scale.ordinal) {
                    0 -> Math.min(Integer.highestOneBit(widthInputScale), Integer.highestOneBit(heightInputScale))
                    1 -> Math.max(Integer.highestOneBit(widthInputScale), Integer.highestOneBit(heightInputScale))
                    else -> throw NoWhenBranchMatchedException()
                }

                // A target larger than the source makes the integer ratio 0, highestOneBit(0) is
                // 0, and this raises it to 1.
                options.inSampleSize = sampleSize.coerceAtLeast(1)

                val sampledWidth = (width.toDouble() / options.inSampleSize)
                val sampledHeight = (outHeight.toDouble() / options.inSampleSize)
                val widthFraction = destWidth / sampledWidth
                val heightFraction = destHeight / sampledHeight
                // This is the scale left after sampling. In that example ordinal 0 has 2000x1500
                // with fractions 0.5 and 0.667 and takes 0.667, giving 1333x1000; ordinal 1 has
                // 1000x750 with fractions 1.0 and 1.333 and takes 1.0, so no scaling.
                var scale2 = when (scale.ordinal) {
                    0 -> Math.max(widthFraction, heightFraction)
                    1 -> Math.min(widthFraction, heightFraction)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (requestOptions.allowInexactSize) {
                    scale2 = RangesKt.b(scale2)
                }
                options.inScaled = scale2 != 1.0

                // Scaling is done through the density ratio.
                if (options.inScaled) {
                    // One side of the density ratio is pinned at Int.MAX_VALUE, and the other is
                    // MAX_VALUE divided by a factor above 1 or multiplied by one below 1, so it
                    // stays within Int; a factor of 0.667 gives a target density of about two
                    // thirds of MAX_VALUE.
                    if (scale2 > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scale2).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scale2).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the buffered source, and with it the wrapped source, once the pixel
            // decode ends.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(it.inputStream(), null, options)
            }
            source1.error?.let { throw it }

            if (bitmap != null) {
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    // The mirror and the rotation both pivot on the bitmap's centre; postScale
                    // comes before postRotate, so the flip is applied first.
                    val matrix = Matrix()
                    val scaleX = bitmap.getWidth() / 2.0f
                    val scaleY = bitmap.getHeight() / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, scaleX, scaleY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), scaleX, scaleY)
                    }

                    val boundsF = RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
                    // Rotating about the centre can push the bounds off the origin: 400x200 turned
                    // 90 degrees maps to x 100..300 and y -100..300, so the translate shifts it by
                    // (-100, 100) into the new canvas.
                    matrix.mapRect(boundsF)

                    val left = boundsF.left
                    if (left != 0.0f || boundsF.top != 0.0f) {
                        matrix.postTranslate(-left, -boundsF.top)
                    }

                    val newBitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }

                    val canvas = Canvas(newBitmap)
                    canvas.drawBitmap(bitmap, matrix, PaintHolder.paint)
                    // The source bitmap is recycled once it is copied, and bitmap then refers to
                    // the transformed copy.
                    bitmap.recycle()
                    bitmap = newBitmap
                }
                // The second DecodedImage value is true when the result was sampled (inSampleSize
                // above 1) or density-scaled.
                DecodedImage(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
            } else {
                Failures.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
        }
        else -> Unit
    }
}
