/*
 * Walks the ID3 tags at the start of a peekable input. Only the first tag is decoded into
 * metadata, and later tags are stepped over. Afterwards the peek position is left just past all of
 * them. Metadata with no entries is returned as null.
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
 * Moved unchanged out of AppContext.kt (its companion): a copy of androidx.media3.extractor.Id3Peeker (peekId3Data).
 * It reaches library internals under invented names, so it stays out of the build (the README's list, LIB).
 */
object Id3Peeker {
        @JvmStatic
        fun peekId3Data(input: PeekableInput, parseFrames: Boolean): MetadataEntries? {
            // A null predicate decodes every frame; otherwise noFramesPredicate is handed to the
            // decoder.
            val predicate = if (parseFrames) null else Id3TagDecoder.noFramesPredicate
            val header = ByteReader(10)
            var metadata: MetadataEntries? = null
            var peekedLength = 0
            // Each pass reads one 10-byte header. The loop ends at end of input or at the first
            // header without the marker.
            while (true) {
                try {
                    // An EOFException means fewer than 10 bytes remain, which ends the scan
                    // normally.
                    input.peekFully(header.data, 0, 10)
                } catch (e: EOFException) {
                    break
                }
                header.setPosition(0)
                // 4801587 is the "ID3" tag marker
                if (header.readUnsignedInt24() != 4801587) {
                    break
                }
                // Skips the two version bytes and the flags byte, leaving the 4-byte synchsafe
                // size.
                header.skipBytes(3)
                val frameLength = header.readSynchSafeInt()
                // The size excludes the header. Example: a size of 1000 gives a 1010-byte tag.
                val tagLength = frameLength + 10
                if (metadata == null) {
                    // Header and body are put into one array so the decoder sees the whole tag.
                    val tag = ByteArray(tagLength)
                    System.arraycopy(header.data, 0, tag, 0, 10)
                    input.peekFully(tag, 10, frameLength)
                    metadata = Id3TagDecoder(predicate).decode(tag, tagLength)
                } else {
                    // Later tags are only skipped, so the first tag's metadata is the one
                    // returned.
                    input.advancePeek(frameLength)
                }
                peekedLength += tagLength
            }
            // Resetting and then advancing by the summed lengths leaves the peek just after the
            // last tag. Example: tags of 1010 and 20 bytes give 1030.
            input.resetPeek()
            input.advancePeek(peekedLength)
            if (metadata != null && metadata.entries.size != 0) {
                return metadata
            }
            return null
        }
}
