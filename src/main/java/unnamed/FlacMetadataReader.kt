/*
 * Parses a seek table block: one byte is skipped, a 24-bit length is read, and the points in that
 * span are read into parallel arrays of sample numbers and offsets. Reading stops at the first
 * point whose sample number is -1. The reader is then moved to the block's end, so the next read
 * starts after this block whatever the table held.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.media3.extractor.FlacMetadataReader (readSeekTableMetadataBlock).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object FlacMetadataReader {
        @JvmStatic
        fun readSeekTable(reader: ByteReader): SeekTableData {
            // The length counts only the bytes after it, so endPosition is taken right after
            // reading it.
            reader.skipBytes(1)
            val length = reader.readUnsignedInt24()
            val endPosition = reader.position.toLong() + length
            // Each point takes 8 + 8 + 2 = 18 bytes, so a length of 54 gives 3 points; a remainder
            // below 18 is never read as a point and is passed over by the final skip.
            val pointCount = length / 18
            var sampleNumbers = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            for (index in 0 until pointCount) {
                val sampleNumber = reader.readLong()
                // A sample number of -1 ends the table: with 3 slots and -1 at index 1, both
                // arrays are cut to length 1, and the rest of that point is not read.
                if (sampleNumber == -1L) {
                    sampleNumbers = Arrays.copyOf(sampleNumbers, index)
                    offsets = Arrays.copyOf(offsets, index)
                    break
                }
                sampleNumbers[index] = sampleNumber
                offsets[index] = reader.readLong()
                // The last two bytes of each point are read past and not kept.
                reader.skipBytes(2)
            }
            // This skips whatever the loop left unread, such as the points after a -1 and any
            // remainder, so the reader always ends at endPosition.
            reader.skipBytes((endPosition - reader.position).toInt())
            return SeekTableData(19, sampleNumbers, offsets)
        }
}
