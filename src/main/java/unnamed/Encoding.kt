/*
 * Reads exact byte counts from an InputStream and turns them into unsigned little-endian numbers.
 * readLittleEndian takes its bytes from readBytes, which keeps reading until its array is full. A
 * stream that ends early is reported through Failing.raise. Neither method closes the stream, and
 * each call advances it by the bytes it reads.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.profileinstaller.Encoding (read, readUInt).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object Encoding {
        /**
         * Fills a new array of exactly length bytes; a negative length fails when the array is
         * allocated.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream, length: Int): ByteArray? {
            val bytes = ByteArray(length)
            var offset = 0
            while (offset < length) {
                // read may return fewer bytes than asked for, so the loop asks again for what
                // remains at the current offset.
                val read = stream.read(bytes, offset, length - offset)
                // A negative count means the stream ended; the message names the expected length,
                // and null is returned if raise returns.
                if (read < 0) {
                    Failing.raise(TextJoin.withInt(length, "Not enough bytes to read: "))
                    return null
                }
                offset += read
            }
            return bytes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndian(stream: InputStream, numOfBytes: Int): Long {
            val bytes = readBytes(stream, numOfBytes)!!
            var value = 0L
            // With numOfBytes 0 no bytes are read and 0 is returned.
            for (index in 0 until numOfBytes) {
                // Masking with 0xff keeps each byte unsigned, and the byte at index lands at bit
                // index*8, so bytes 0x34, 0x12 give 0x34 + 0x1200 = 0x1234 (4660).
                value += (bytes[index].toLong() and 0xffL) shl (index * 8)
            }
            return value
        }
}
