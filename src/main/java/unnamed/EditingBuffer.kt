/*
 * Computes where a text range, packed into one Long, sits after another packed range of text is
 * deleted. adjustRangeForDeletion unpacks both ranges through TextRanges and picks one of five
 * cases by comparing their ends. It then packs the adjusted start and end with UiKit.packRange,
 * and keeps no state between calls.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.compose.ui.text.input.EditingBufferKt (updateRangeAfterDelete).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object EditingBuffer {
        // Moves a text range so that it stays valid after the deleted range is removed.
        @JvmStatic
        fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
            // Mutable copies that the cases below adjust; a range lying wholly before the deletion
            // keeps both values as read.
            var start = TextRanges.start(range)
            var end = TextRanges.end(range)
            // The overlap test uses exclusive ends, so a cursor at 2 with 2..6 deleted fails it
            // and then stays at 2.
            if (TextRanges.start(deleted) < TextRanges.end(range) && TextRanges.start(range) < TextRanges.end(deleted)) {
                // The deletion covers the whole range, so range 3..5 with 2..8 deleted collapses
                // to 2..2.
                if (TextRanges.start(deleted) <= TextRanges.start(range) && TextRanges.end(range) <= TextRanges.end(deleted)) {
                    start = TextRanges.start(deleted)
                    end = start
                } else if (TextRanges.start(range) <= TextRanges.start(deleted) && TextRanges.end(deleted) <= TextRanges.end(range)) {
                    // The range contains the deletion, so 2..10 with 4..6 deleted keeps its start
                    // and becomes 2..8.
                    end -= TextRanges.length(deleted)
                } else {
                    val deletedStart = TextRanges.start(deleted)
                    // In a partial overlap, a deletion that starts inside the range cuts off its
                    // tail, so 2..6 with 4..9 deleted becomes 2..4.
                    if (start >= TextRanges.end(deleted) || deletedStart > start) {
                        end = TextRanges.start(deleted)
                    } else {
                        // The deletion starts before the range and ends inside it, so 5..10 with
                        // 3..7 deleted becomes 3..6.
                        start = TextRanges.start(deleted)
                        end -= TextRanges.length(deleted)
                    }
                }
            } else if (end > TextRanges.start(deleted)) {
                // The range lies after the deletion, so both ends shift left by its length: 10..12
                // with 3..5 deleted becomes 8..10.
                start -= TextRanges.length(deleted)
                end -= TextRanges.length(deleted)
            }
            return UiKit.packRange(start, end)
        }
}
