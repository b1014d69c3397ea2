/*
 * Gathers static helpers in the companion of an abstract class: byte and buffer utilities (a
 * native-order float buffer, zlib compression with a matching length-checked inflate,
 * little-endian integer writing), numeric helpers (table interpolation, a finiteness test, fixed
 * code mappings) and the composables for the device sync screen. SyncScreen remembers all local
 * screen state (tab index, PIN and manual code text, expanded flag, pending target, message host,
 * coroutine scope, file-pick launcher) and hands it to SyncPanel. SyncPanel builds the layout and
 * delegates to DeviceCard, ModeTab, LabeledValue and the modifier helpers withClip and withBorder.
 * DeviceCard, LabeledValue, FilterTab, SyncScreen and ModeTab each open a restart group, test
 * per-parameter dirty bits to decide whether they may skip, and register a restart block that
 * carries the same arguments. SyncPanel opens no group of its own and only emits nodes, and every
 * node it starts must be closed in exact nesting order.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
 * Subclasses supply only placeItem. Everything else is declared in the companion as static
 * members, so the helpers and composables need no AppContext instance.
 */
abstract class AppContext {
    /**
     * Implementations return an Int for the item at index, working from the supplied placeContext.
     */
    abstract fun placeItem(index: Int, placeContext: PlaceContext): Int

    companion object {

        /**
         * These are shared mutable static state. Both Method handles start null, so any reader
         * must handle null before invoking them.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null

        @JvmField
        var insertInorderBarrierMethod: Method? = null

        /**
         * Flag paired with the two Method fields above. It starts false.
         */
        @JvmField
        var barrierMethodsResolved = false

        /**
         * The icon slots below all start null and are plain static fields, so a reader must handle
         * null before drawing from them.
         */
        @JvmField
        var checkIconCache: VectorIcon? = null

        @JvmField
        var cachedVector: VectorIcon? = null

        @JvmField
        var deleteIconCache: VectorIcon? = null

        @JvmField
        var extensionIconCache: VectorIcon? = null

        @JvmField
        var folderIconCache: VectorIcon? = null

        @JvmField
        var highQualityIconCache: VectorIcon? = null

        /**
         * Copies values into a direct buffer of values.size × 4 bytes in the device's native byte
         * order, which is the layout OpenGL calls read from. For example, three floats take 12
         * bytes. An empty array yields an empty buffer whose limit is 0.
         */
        @JvmStatic
        fun toFloatBuffer(values: FloatArray): FloatBuffer {
            // put advances the position to values.size. flip then moves the limit there and resets
            // the position to 0, so readers see exactly the copied floats. Calling flip through
            // the Buffer type binds to the method declared on Buffer itself, not to the covariant
            // FloatBuffer override that only newer Java releases declare.
            return (ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values) as Buffer).flip() as FloatBuffer
        }

        // Deletes the children of a directory, or the file itself.
        @JvmStatic
        fun deleteRecursively(directory: File): Boolean {
            // Any path that is not a directory, including one that does not exist, skips this
            // branch and falls through to delete(). Recursion visits children depth-first.
            if (directory.isDirectory) {
                // listFiles returns null when the directory cannot be listed. That stops this
                // level at once and reports false without touching any of its children.
                val children = directory.listFiles() ?: return false
                // The loop keeps going after a failed child, so one unreadable subdirectory does
                // not stop its siblings from being processed. The flag only records that something
                // failed.
                var success = true
                for (child in children) {
                    if (!deleteRecursively(child)) success = false
                }
                // The directory itself is never deleted in this branch. A nested directory is
                // emptied in the same way and then left in place, so the directory tree remains
                // after the call.
                return success
            }
            // The boolean from delete() does not feed the return value, so this branch returns
            // true. A false result therefore comes only from a null listing at some depth.
            directory.delete()
            return true
        }

        /**
         * Plain equality on two longs. colorSpaceName uses it to compare the packed color-space
         * values.
         */
        @JvmStatic
        fun sameLong(other: Long, lat2: Long): Boolean {
            return other == lat2
        }

        /**
         * Math.getExponent returns 1024, one above the largest finite exponent, for NaN and both
         * infinities. For everything else, including zero and subnormals, it returns at most 1023.
         * So the result is true exactly for finite doubles. For example, 1.0e308 has exponent 1023
         * and passes, while Double.POSITIVE_INFINITY gives 1024 and fails.
         */
        @JvmStatic
        fun isFiniteValue(value: Double): Boolean {
            return Math.getExponent(value) <= 1023
        }

        // Linear interpolation in a sorted lookup table, keeping the sign of the input.
        @JvmStatic
        fun interpolateLookup(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // Preconditions: fromValues must be sorted ascending and non-empty, and toValues needs
            // at least as many entries, because indexes found in one array are used in the other.
            // The lookup runs on the magnitude and reapplies the sign, so the mapping is
            // odd-symmetric: f(-x) = -f(x).
            val magnitude = Math.abs(value)
            // signum returns -1, 0 or 1, so an input of 0 maps to 0.
            val sign = Math.signum(value)
            // binarySearch returns the index on an exact match, and otherwise -(insertionPoint) -
            // 1.
            var index = Arrays.binarySearch(fromValues, magnitude)
            // On an exact table hit no interpolation is needed.
            if (index >= 0) {
                return sign * toValues[index]
            }
            // These steps turn -(insertionPoint) - 1 back into insertionPoint. upper is then the
            // first entry greater than the magnitude and lower the last entry smaller than it.
            // Example: fromValues [1, 2, 4] with magnitude 3 gives a search result of -3, then
            // index -2, upper 2 and lower 1.
            index++
            val upper = -index
            val lower = upper - 1
            // A magnitude beyond the last entry is extrapolated along the line through the origin
            // and the last pair. The code multiplies by value rather than magnitude, so the sign
            // is already included. With [1, 2, 4] → [10, 20, 30], value 8 gives 30 / 4 × 8 = 60.
            // An empty table also enters this branch, because lower -1 equals size - 1, and it
            // then fails on index -1.
            if (lower >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                // Guards the ratio below against division by zero when the last from-value is 0.
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val endTo: Float
            val endFrom: Float
            val startFrom: Float
            val startTo: Float
            // A magnitude below the first entry is interpolated from the implied point (0, 0) to
            // the first pair. With the same table, value 0.5 gives 10 × 0.5 = 5.
            if (lower == -1) {
                endFrom = fromValues[0]
                endTo = toValues[0]
                startFrom = 0.0f
                startTo = 0.0f
            } else {
                startFrom = fromValues[lower]
                endFrom = fromValues[upper]
                startTo = toValues[lower]
                endTo = toValues[upper]
            }
            // The fraction of the way from startFrom to endFrom is clamped to [0, 1]. It is forced
            // to 0 when the two from-values are equal, so duplicate keys cannot divide by zero.
            // Example: value -3 between (2, 20) and (4, 30) gives fraction 0.5, then 20 + 10 × 0.5
            // = 25, then × -1 = -25.
            return ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, if (startFrom == endFrom) 0.0f else (magnitude - startFrom) / (endFrom - startFrom))) + startTo) * sign
        }

        /**
         * Inflates a zlib block from the stream into a new array sized uncompressedLength. It
         * pairs with compress below, whose Deflater writes the zlib wrapper that a default
         * Inflater expects. The stream is consumed from its current position, so the caller
         * positions it at the start of the block first. Every length or format mismatch surfaces
         * as IllegalStateException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readCompressed(stream: FileInputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
            val inflater = Inflater()
            val result = try {
                // The output array is sized up front from the caller's uncompressedLength. inflate
                // writes into it in place and never beyond it, because each call is given only the
                // remaining room.
                val output = ByteArray(uncompressedLength)
                val buffer = ByteArray(2048)
                var totalRead = 0
                var totalInflated = 0
                // The loop stops when the inflater reaches the end of the deflate stream, or when
                // it asks for a preset dictionary, or once compressedLength bytes have been fed. A
                // dictionary request leaves the inflater unfinished, so the checks after the loop
                // then throw.
                while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedLength) {
                    // Each read takes up to 2048 bytes and is not limited to what remains of
                    // compressedLength. The stream therefore must not carry extra bytes right
                    // after the block, or totalRead overshoots and the length check below throws.
                    val read = stream.read(buffer)
                    // A negative read means the stream ended before the block was complete.
                    if (read < 0) {
                        val message = "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected " + compressedLength + " bytes"
                        throw IllegalStateException(message)
                    }
                    inflater.setInput(buffer, 0, read)
                    // remaining shrinks as the output fills. With uncompressedLength 4096 and 1000
                    // bytes already produced, the next call may write at most 3096.
                    val remaining = uncompressedLength - totalInflated
                    try {
                        totalInflated += inflater.inflate(output, totalInflated, remaining)
                        totalRead += read
                    } catch (e: DataFormatException) {
                        val message = e.message
                        throw IllegalStateException(message)
                    }
                }
                // The sum of the chunk sizes must equal compressedLength exactly.
                if (totalRead != compressedLength) {
                    val message = "Didn't read enough bytes during decompression. expected=" + compressedLength + " actual=" + totalRead
                    throw IllegalStateException(message)
                }
                // Even with the right byte count, the deflate stream must have reached its end
                // marker.
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                output
            } finally {
                inflater.end()
            }
            return result
        }

        /**
         * Maps input codes 1 to 6 to fixed int codes and returns null for any other input, so
         * callers must handle null. Codes 1 and 2 swap (1 → 2, 2 → 1), and codes 3 to 6 each map
         * to one of the other four values.
         */
        @JvmStatic
        fun toFocusDirection(direction: Int): Int? {
            return when (direction) {
                5 -> 33
                6 -> 130
                3 -> 17
                4 -> 66
                1 -> 2
                2 -> 1
                else -> null
            }
        }

        /**
         * Compares the packed long against four fixed values with sameLong and returns the name of
         * the first match. Any other value, including 0, gives "Unknown".
         */
        @JvmStatic
        fun colorSpaceName(colorSpace: Long): String {
            return when {
                sameLong(colorSpace, 12884901888L) -> "Rgb"
                sameLong(colorSpace, 12884901889L) -> "Xyz"
                sameLong(colorSpace, 12884901890L) -> "Lab"
                sameLong(colorSpace, 17179869187L) -> "Cmyk"
                else -> "Unknown"
            }
        }

        /**
         * Writes the low numOfBytes bytes of value, least significant first, in a single write
         * call. Example: 0x1234 with numOfBytes 2 writes 0x34 then 0x12. numOfBytes 0 writes an
         * empty array, and a negative count fails when the array is allocated.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndian(outputStream: OutputStream, value_: Long, numOfBytes: Int) {
            val bytes = ByteArray(numOfBytes)
            val value = value_
            for (ix in 0 until numOfBytes) {
                // The bit offset of byte ix is 0, 8, 16 and so on. Kotlin's Long shr uses only the
                // low six bits of the count, so for ix of 8 or more the shift wraps and the low
                // bytes repeat.
                val shift = ix shl 3 // i * 8
                // Masking with 0xFF keeps one byte. toByte then stores values 128 to 255 as
                // negative bytes with the same bit pattern.
                bytes[ix] = ((value shr shift) and 0xFFL).toByte()
            }
            outputStream.write(bytes)
        }

        /**
         * Writes two bytes, little-endian, and drops bits above 16. For example, 70000 (0x11170)
         * is written as 0x70, 0x11 and reads back as 4464, and -1 is written as 0xFF, 0xFF.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
            writeLittleEndian(stream, value.toLong(), 2)
        }

        /**
         * Draws one discovered device as a rounded card. A header row holds a TV or phone icon,
         * the device name and a subtitle containing its short code, and below it a row of two
         * equal-width buttons is bound to onEslestir and onDosyaGonder. Both buttons are enabled
         * only while eslesiyorMu is false. changed carries the caller's known parameter states in
         * three-bit slots, one slot per parameter in declaration order.
         */
        @JvmStatic
        fun DeviceCard(
            cihaz: BulunanCihaz,
            eslesiyorMu: Boolean,
            onEslestir: Function0<*>,
            onDosyaGonder: Function0<*>,
            composer: UiComposer,
            changed: Int
        ) {
            // The same alignment value is passed to both SpacedArrangement instances below.
            val alignment = SlotLambda.defaultAlignment
            // Opens the restart group. It must be closed by endRestartGroup at the bottom on both
            // the skip path and the draw path.
            composer.startRestartGroup(-356870608)
            // Builds the dirty mask. Each parameter owns a three-bit slot: cihaz bits 0–2,
            // eslesiyorMu 3–5, onEslestir 6–8, onDosyaGonder 9–11. A parameter adds 4, 32, 256 or
            // 2048 when the composer reports it changed, and otherwise 2, 16, 128 or 1024, meaning
            // same. The two lambdas are checked with changedInstance.
            val dirty = changed or (if (composer.changed(cihaz)) 4 else 2) or
                (if (composer.changedBoolean(eslesiyorMu)) 32 else 16) or
                (if (composer.changedInstance(onEslestir)) 256 else 128) or
                (if (composer.changedInstance(onDosyaGonder)) 2048 else 1024)
            // The card is skipped only when every slot reads same and bit 0 is clear. Example:
            // with changed 0 and nothing different, dirty is 2 | 16 | 128 | 1024 = 1170, and 1170
            // & 0x493 = 1170, so the previous output is reused if canSkip allows. If cihaz
            // changed, dirty is 1172, the masked value is 1168 and the card is redrawn.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The card modifier chain is built in order: a clip to a 14-radius rounded shape,
                // a white fill at alpha 0.04, a 1-unit white border at alpha 0.08 with the same
                // radius, then the outer call with 14 and 12. The border is added after the clip
                // and fill, so it sits over them.
                val emptyModifier = EmptyModifier.instance
                val clippedCard = withClip(androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f), RoundShapes.of(14.0f))
                val white = ColorValue.white
                val cardBackground = ColorValue.withAlpha(0.04f, white)
                val rectangle = DialogKit.rectangle
                val withBackground = androidx.compose.foundation.a.b(clippedCard, cardBackground, rectangle)
                val border = StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.08f, white))
                val borderShape = RoundShapes.of(14.0f)
                val cardModifier = androidx.compose.foundation.layout.a.i(withBorder(withBackground, border.width, border.brush, borderShape), 14.0f, 12.0f)
                val cardArrangement = SpacedArrangement(10.0f, true, alignment)
                val start = Aligns.start
                val cardPolicy = Columns.policy(cardArrangement, start, composer, 6)
                val cardHash = composer.compositeKeyHash
                val cardLocals = composer.currentLocalMap()
                val cardMaterialized = UiHelpers.materialize(composer, cardModifier)
                val factory = NodeSetters.nodeFactory
                // This node sequence repeats for every layout in this file. startReusableNode is
                // followed by createNode when the composer is inserting for the first time, or by
                // useNode to reuse the existing node. The measure policy, composition locals, key
                // hash and modifier are then pushed into that node. The key hash is written only
                // when inserting or when the remembered hash differs. Each node opened this way
                // must be closed after its children, or the following groups shift.
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, cardPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, cardLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != cardHash) {
                    NodeHelpers.applyKeyHash(cardHash, composer, cardHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, cardMaterialized, setModifier)

                // The header row holds the icon box, a spacer and then the weighted text column.
                val headerModifier = androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f)
                val centerVertically = Aligns.centerVertically
                val headerPolicy = Rows.policy(Arranges.start, centerVertically, composer, 48)
                val headerHash = composer.compositeKeyHash
                val headerLocals = composer.currentLocalMap()
                val headerMaterialized = UiHelpers.materialize(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, headerPolicy, setPolicy)
                NodeUpdater.set(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    NodeHelpers.applyKeyHash(headerHash, composer, headerHash, setKeyHash)
                }
                NodeUpdater.set(composer, headerMaterialized, setModifier)

                // The icon box is clipped to an 11 radius and filled with accent at alpha 0.14.
                val iconBoxClip = withClip(androidx.compose.foundation.layout.c.m(emptyModifier, 42.0f), RoundShapes.of(11.0f))
                val accent = Palette.accent
                val iconBoxModifier = androidx.compose.foundation.a.b(iconBoxClip, ColorValue.withAlpha(0.14f, accent), rectangle)
                val iconBoxPolicy = Boxes.policy(Aligns.center, false)
                val iconBoxHash = composer.compositeKeyHash
                val iconBoxLocals = composer.currentLocalMap()
                val iconBoxMaterialized = UiHelpers.materialize(composer, iconBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, iconBoxPolicy, setPolicy)
                NodeUpdater.set(composer, iconBoxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != iconBoxHash) {
                    NodeHelpers.applyKeyHash(iconBoxHash, composer, iconBoxHash, setKeyHash)
                }
                NodeUpdater.set(composer, iconBoxMaterialized, setModifier)
                // tvMi picks the TV icon and otherwise the phone icon. The tint is accent and the
                // content description is null.
                IconDrawer.draw(if (cihaz.tvMi) TvIcons.tv() else StateKit.phoneIcon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 22.0f), accent, composer, 3504, 0)
                composer.end(true)
                // The spacer separates the icon box from the text column. It is emitted after the
                // box node closes, so it is a sibling inside the header row.
                UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 12.0f))

                val rowScope = RowScopeObj.instance
                // Weight 1 with fill true lets the text column take the width of the row left
                // after the icon box and the spacer.
                val infoModifier = rowScope.weight(emptyModifier, 1.0f, true)
                val infoPolicy = Columns.policy(Arranges.top, start, composer, 0)
                val infoHash = composer.compositeKeyHash
                val infoLocals = composer.currentLocalMap()
                val infoMaterialized = UiHelpers.materialize(composer, infoModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, infoPolicy, setPolicy)
                NodeUpdater.set(composer, infoLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != infoHash) {
                    NodeHelpers.applyKeyHash(infoHash, composer, infoHash, setKeyHash)
                }
                NodeUpdater.set(composer, infoMaterialized, setModifier)
                val ad = cihaz.ad
                val titleSize = UiBasics.sp(15)
                val semiBold = FontWeights.semiBold
                Texts.text(ad, null, Palette.textPrimary, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120786)
                // The subtitle joins a device-type label chosen by tvMi, a fixed separator text
                // and the short code kisaKod.
                val subtitle = NodeHelpers.concat(if (cihaz.tvMi) "Android TV" else "Mobil Cihaz", " \u2022 Ba\u011flant\u0131 Kodu: ", cihaz.kisaKod)
                val subtitleSize = UiBasics.sp(12)
                Texts.text(subtitle, null, Palette.textSecondary, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                // The first end closes the text column and the second closes the header row.
                composer.end(true)
                composer.end(true)

                val buttonsModifier = androidx.compose.foundation.layout.c.e(emptyModifier, 1.0f)
                // The button row places 8 between the two buttons, and each button has weight 1 so
                // they share the width equally.
                val buttonsPolicy = Rows.policy(SpacedArrangement(8.0f, true, alignment), Aligns.top, composer, 6)
                val buttonsHash = composer.compositeKeyHash
                val buttonsLocals = composer.currentLocalMap()
                val buttonsMaterialized = UiHelpers.materialize(composer, buttonsModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, buttonsPolicy, setPolicy)
                NodeUpdater.set(composer, buttonsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                    NodeHelpers.applyKeyHash(buttonsHash, composer, buttonsHash, setKeyHash)
                }
                NodeUpdater.set(composer, buttonsMaterialized, setModifier)
                // Both buttons share one enabled flag, the inverse of eslesiyorMu. SyncPanel
                // passes the state's isBusy there.
                val enabled = !eslesiyorMu
                // Forwards onEslestir's change state. (dirty shr 6) and 0xe moves its slot (bits
                // 6–8) down into the first slot of the button call. Example: an unchanged
                // onEslestir sets 128, shifting right by 6 gives 2, and 2 survives the 0xe mask,
                // so the button also sees its click handler as same.
                Buttons.button(onEslestir, rowScope.weight(emptyModifier, 1.0f, true), enabled, true, 0L, null, null, null, ComposableParts.pairLabel, composer, ((dirty shr 6) and 0xe) or 0x6000c00, 240)
                // Forwards onDosyaGonder's state the same way from bits 9–11. For example, 1024
                // shifted right by 9 gives 2.
                Buttons.button(onDosyaGonder, rowScope.weight(emptyModifier, 1.0f, true), enabled, false, 0L, null, null, null, ComposableParts.sendFileLabel, composer, ((dirty shr 9) and 0xe) or 0x6000c00, 240)
                // These two calls close the button row and then the card column.
                composer.end(true)
                composer.end(true)
            }
            // When endRestartGroup returns a scope, the restart block re-calls DeviceCard with the
            // same arguments and the caller's original changed, not the computed dirty mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DeviceCardRestart(cihaz, eslesiyorMu, onEslestir, onDosyaGonder, changed, 0)
            }
        }

        /**
         * Draws a label over a value inside a rounded box tinted and bordered with color. Only
         * modifier (slot 0) and value (slot 2) are compared here. The label and color slots rely
         * on the bits the caller puts in changed. SyncPanel passes 3120, which sets bits 4–5 and
         * 10–11.
         */
        @JvmStatic
        fun LabeledValue(modifier: UiModifier, label: String, value: String, color: Long, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(194756653)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(value)) 256 else 128)
            // Example: changed 3120 with modifier same (2) and value same (128) gives dirty 3250,
            // and 3250 & 0x493 = 1170, so the box is skipped when canSkip allows. A new value adds
            // 256 instead of 128, so dirty becomes 3378, the masked result is 1042 and the box is
            // redrawn.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // The fill uses color at alpha 0.08 and the border uses alpha 0.35 of the same
                // color, which gives each box its own tint.
                val withBackground = androidx.compose.foundation.a.b(withClip(modifier, RoundShapes.of(14.0f)), ColorValue.withAlpha(0.08f, color), DialogKit.rectangle)
                val border = StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.35f, color))
                val borderShape = RoundShapes.of(14.0f)
                val boxModifier = androidx.compose.foundation.layout.a.i(withBorder(withBackground, border.width, border.brush, borderShape), 12.0f, 14.0f)
                val centerHorizontally = Aligns.centerHorizontally
                // The column is centred horizontally, so label and value line up in the middle of
                // the box.
                val policy = Columns.policy(Arranges.top, centerHorizontally, composer, 48)
                val keyHash = composer.compositeKeyHash
                val locals = composer.currentLocalMap()
                val materialized = UiHelpers.materialize(composer, boxModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val labelSize = UiBasics.sp(10)
                val semiBold = FontWeights.semiBold
                // The label is drawn at size 10, semi-bold, in the secondary text colour, with
                // UiBasics.em(0.8) passed among its arguments.
                Texts.text(label, null, Palette.textSecondary, labelSize, semiBold, null, UiBasics.em(0.8), null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)
                UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(EmptyModifier.instance, 6.0f))
                // Values longer than 7 characters drop from size 24 to 18. The placeholder "---"
                // stays at 24, while an 8-character value uses 18. The value's state bits move
                // from slot 2 into the first slot of the text call.
                Texts.text(value, null, color, UiBasics.sp(if (value.length > 7) 18 else 24), FontWeights.bold, FontFamilies.monospace, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    ((dirty shr 6) and 0xe) or 0x30180, 3456, 118674)
                // Closes the column node opened above.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-calls LabeledValue with the same arguments and the original
                // changed.
                scope.updateBlock = LabeledValueRestart(modifier, label, value, color, changed)
            }
        }

        /**
         * Draws a selectable tab with a title and an optional count badge, on a focus card built
         * from selected and onClick.
         */
        @JvmStatic
        fun FilterTab(title: String, selected: Boolean, count: Int?, onClick: Function0<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1400615795)
            // title is compared only when the caller left bits 1–2 of changed clear. Otherwise the
            // caller's state for it is kept. 0x6000 always sets bits 13–14, the slot after
            // onClick.
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(title)) 4 else 2) else changed) or
                (if (composer.changedBoolean(selected)) 32 else 16) or
                (if (composer.changed(count)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024) or 0x6000
            val restartModifier: UiModifier
            // The skip test covers five slots: 0x2493 selects bit 0 plus the same-bit of each
            // slot. Example: changed 0 with everything same gives 2 | 16 | 128 | 1024 | 0x6000 =
            // 25746, and 25746 & 0x2493 = 9362, so the tab can be skipped.
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
                // When the body is skipped, the restart block keeps the caller's modifier. After
                // drawing, it receives emptyModifier instead.
                restartModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.instance
                // The tab body is a focus card that takes selected and onClick, with the outer
                // call adding 14 and 9.
                val tabModifier = androidx.compose.foundation.layout.a.i(Buttons.focusCard(emptyModifier, selected, 0L, null, null, onClick, composer, 14), 14.0f, 9.0f)
                val boxPolicy = Boxes.policy(Aligns.center, false)
                val boxHash = composer.compositeKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = UiHelpers.materialize(composer, tabModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, boxPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, boxLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, boxMaterialized, setModifier)

                val centerVertically = Aligns.centerVertically
                val rowPolicy = Rows.policy(Arranges.start, centerVertically, composer, 48)
                val rowHash = composer.compositeKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = UiHelpers.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    NodeHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                }
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // A selected tab uses white and semi-bold. Other tabs use the primary text colour
                // at 0.75 alpha and normal weight. The title's bits (dirty and 0xe) pass straight
                // through because title is already slot 0.
                Texts.text(title, null, if (selected) ColorValue.white else ColorValue.withAlpha(0.75f, Palette.textPrimary), UiBasics.sp(14),
                    if (selected) FontWeights.semiBold else FontWeights.normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer, (0xe and dirty) or 0xc00, 0, 131026)
                // The badge appears only for a positive count. Both null and 0 hide it.
                if (count != null && count > 0) {
                    // Each branch opens a replace group with its own key, so the badge's slots are
                    // never matched against the empty branch when count toggles between shown and
                    // hidden.
                    composer.startReplaceGroup(570393512)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 6.0f))
                    // The badge tint follows selection: accent at 0.25 when selected, and white at
                    // 0.1 otherwise.
                    val badgeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(withClip(emptyModifier, RoundShapes.of(6.0f)),
                        if (selected) ColorValue.withAlpha(0.25f, Palette.accent) else ColorValue.withAlpha(0.1f, ColorValue.white), DialogKit.rectangle), 6.0f, 2.0f)
                    val badgePolicy = Boxes.policy(Aligns.topStart, false)
                    val badgeHash = composer.compositeKeyHash
                    val badgeLocals = composer.currentLocalMap()
                    val badgeMaterialized = UiHelpers.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, badgePolicy, setPolicy)
                    NodeUpdater.set(composer, badgeLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != badgeHash) {
                        NodeHelpers.applyKeyHash(badgeHash, composer, badgeHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, badgeMaterialized, setModifier)
                    // count is rendered with toString(), so 1234 shows as "1234" with no grouping.
                    // The colour is accent when selected and muted otherwise.
                    Texts.text(count.toString(), null, if (selected) Palette.accent else Palette.textMuted, UiBasics.sp(11), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026)
                    composer.end(true)
                } else {
                    composer.startReplaceGroup(568394539)
                }
                // end(false) closes whichever replace group was opened above. The next two calls
                // close the row and then the box.
                composer.end(false)
                composer.end(true)
                composer.end(true)
                restartModifier = emptyModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FilterTabRestart(title, selected, count, onClick, restartModifier, changed)
            }
        }

        /**
         * Entry composable for the sync screen. It collects viewModel.uiState, remembers all local
         * UI state, registers the picker launcher and effects, and shows an alert dialog while an
         * incoming request is pending. It then lays out a scaffold whose content is SyncPanel.
         * onBack is handed to the top bar.
         */
        @JvmStatic
        fun SyncScreen(viewModel: LocalSyncViewModel, onBack: Function0<*>, composer: UiComposer, changed: Int) {
            // This policy is shared by the four mutableState calls below.
            val policy = SharedToken.structuralPolicy
            composer.startRestartGroup(643639739)
            // The skip test covers two slots. 0x13 selects bit 0 and the same-bits 1 and 4, so
            // viewModel and onBack must both read same (2 | 16 = 18).
            if (((changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16)) and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // Later reads of uiState.value pull the current SyncUiState, so each section below
                // reflects the newest state.
                val uiState: MutableValue = UiBasics.collectState(viewModel.uiState, composer)
                val context = composer.consume(LocalContext) as Context
                // Remember pattern used throughout: rememberedValue takes no key, so it returns
                // the slot at the current position. ComposerKeys.empty marks a slot that was never
                // written, and only then is the object built and stored. These reads must happen
                // in the same order and number on every run, or each would pick up another value's
                // slot.
                var hostState = composer.rememberedValue()
                val emptySlot = ComposerKeys.empty
                if (hostState === emptySlot) {
                    hostState = MessageHostState()
                    composer.updateRememberedValue(hostState)
                }
                val messageHost = hostState as MessageHostState
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === emptySlot) {
                    // The coroutine scope is created once with an empty context and kept in a
                    // ScopeHolder, so it lasts across recompositions. SyncPanel passes it to the
                    // copy-address action.
                    val createdScope = Effects.createScope(EmptyCoroutineContext, composer)
                    val holder = ScopeHolder(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as ScopeHolder).scope
                var tabState = composer.rememberedValue()
                if (tabState === emptySlot) {
                    val lazyValue = LazyHolder.lazyValue
                    // The tab index starts at 0, which SyncPanel renders as the send layout.
                    tabState = IntState(0)
                    composer.updateRememberedValue(tabState)
                }
                val selectedTab = tabState as IntState
                var manualCodeState = composer.rememberedValue()
                if (manualCodeState === emptySlot) {
                    // The manual code and PIN text start empty. Both states are also captured by
                    // the pick-result handler.
                    manualCodeState = StateKit.mutableState("", policy)
                    composer.updateRememberedValue(manualCodeState)
                }
                val manualCode = manualCodeState as MutableValue
                var pinState = composer.rememberedValue()
                if (pinState === emptySlot) {
                    pinState = StateKit.mutableState("", policy)
                    composer.updateRememberedValue(pinState)
                }
                val pinInput = pinState as MutableValue
                var expandedState = composer.rememberedValue()
                if (expandedState === emptySlot) {
                    // The manual-connection panel starts collapsed.
                    expandedState = StateKit.mutableState(java.lang.Boolean.FALSE, policy)
                    composer.updateRememberedValue(expandedState)
                }
                val manualExpanded = expandedState as MutableValue
                var targetState = composer.rememberedValue()
                if (targetState === emptySlot) {
                    // The pending target starts null. The pick handler and every device's send
                    // action share this one state.
                    targetState = StateKit.mutableState(null, policy)
                    composer.updateRememberedValue(targetState)
                }
                val pendingTarget = targetState as MutableValue
                val contract = ComposableParts(0)
                // The handler captures viewModel and context, so it is rebuilt when either
                // instance changes. The non-short-circuit or evaluates both changedInstance checks
                // every time, which keeps the composer's reads in step.
                val launcherChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
                var onResult = composer.rememberedValue()
                if (launcherChanged || onResult === emptySlot) {
                    val handler = PickResultHandler(viewModel, context, pendingTarget, pinInput, manualCode, 0)
                    composer.updateRememberedValue(handler)
                    onResult = handler
                }
                // Registers the file picker with contract ComposableParts(0), and the remembered
                // handler receives its result.
                val launcher = DialogKit.rememberLauncher(contract, onResult as Function1<*, *>, composer, 0)
                val viewModelChanged = composer.changedInstance(viewModel)
                var disposer = composer.rememberedValue()
                // The disposer lambda is rebuilt for a new viewModel, but the effect is given Unit
                // as its key.
                if (viewModelChanged || disposer === emptySlot) {
                    disposer = SyncDisposer(viewModel, 0)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposable(Unit, disposer as Function1<*, *>, composer)
                val successMessage = (uiState.value as SyncUiState).successMessage
                val stateChanged = composer.changed(uiState)
                var messageEffect = composer.rememberedValue()
                // The message effect captures uiState and the message host, and is rebuilt when
                // uiState changes. It is launched with successMessage as its key, so a different
                // message starts it again.
                if (stateChanged || messageEffect === emptySlot) {
                    messageEffect = MessageEffect(uiState, messageHost, null, 0)
                    composer.updateRememberedValue(messageEffect)
                }
                Effects.launched(composer, successMessage, messageEffect as Function2<*, *, *>)
                val incoming = (uiState.value as SyncUiState).incomingRequest
                // Without an incoming request, an empty replace group keeps the slot layout in
                // step. The dialog branch uses a different key.
                if (incoming == null) {
                    composer.startReplaceGroup(1939393915)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1939393916)
                    val surface = Palette.surface
                    val textPrimary = Palette.textPrimary
                    val textSecondary = Palette.textSecondary
                    val requestChanged = composer.changedInstance(viewModel)
                    var onDismiss = composer.rememberedValue()
                    // The dismiss lambda captures viewModel and is rebuilt when that instance
                    // changes.
                    if (requestChanged || onDismiss === emptySlot) {
                        onDismiss = ViewModelAction(viewModel, 3)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Two button slots come from RequestButtons over viewModel (with 0 and 1), and
                    // two text slots come from RequestTexts over the incoming request. The colours
                    // are surface, primary text and secondary text.
                    DialogKit.alertDialog(onDismiss as Function0<*>, ComposableParts.rememberLambda(-1008124628, RequestButtons(viewModel, 0), composer), null,
                        ComposableParts.rememberLambda(1356340842, RequestButtons(viewModel, 1), composer), null, ComposableParts.rememberLambda(-574160984, RequestTexts(incoming, 0), composer),
                        ComposableParts.rememberLambda(608071751, RequestTexts(incoming, 1), composer), null, surface, 0L, textPrimary, textSecondary, null, composer, 102435888, 54, 12948)
                    composer.end(false)
                }
                val background = Palette.background
                // The scaffold receives the top bar (built from uiState and onBack), the message
                // host slot, the background colour and a content lambda. That lambda forwards
                // every remembered state, the launcher, context and scope, plus the scaffold
                // padding, to SyncPanel.
                UiKit.scaffold(null, ComposableParts.rememberLambda(2142340735, SyncTopBar(uiState, onBack, 0), composer), null, ComposableParts.rememberLambda(1194288769, MessageHostSlot(messageHost, 0), composer),
                    null, 0, background, 0L, null,
                    ComposableParts.rememberLambda(-1078895798,
                        { padding: PaddingSpec, innerComposer: UiComposer, innerChanged: Int ->
                            SyncPanel(selectedTab, uiState, viewModel, pinInput, launcher, pendingTarget, manualExpanded,
                                manualCode, context, coroutineScope, messageHost, padding, innerComposer, innerChanged)
                        }, composer), composer, 806882352, 437)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-calls SyncScreen with the same arguments and the original
                // changed.
                scope.updateBlock = SyncScreenRestart(viewModel, onBack, changed, 0)
            }
        }

        /**
         * Casts the state's current value. A value of any other type throws ClassCastException, so
         * uiState must only hold a SyncUiState.
         */
        @JvmStatic
        fun getSyncState(state: MutableValue): SyncUiState {
            return state.value as SyncUiState
        }

        /**
         * Builds the scrollable body of the sync screen. It opens no restart group and checks only
         * padding to decide on skipping. All other state arrives already remembered by SyncScreen.
         * From top to bottom it emits the tab row, an optional transfer card, and optional error
         * and success boxes. It then emits either the send layout (mode chips, target devices,
         * manual connection) or the receive layout (codes, browser address, save folder).
         */
        @JvmStatic
        fun SyncPanel(
            selectedTab: IntState,
            uiState: MutableValue,
            viewModel: LocalSyncViewModel,
            pinInput: MutableValue,
            launcher: Launcher,
            pendingTarget: MutableValue,
            manualExpanded: MutableValue,
            manualCode: MutableValue,
            context: Context,
            scope: CoroutineScope,
            messageHost: MessageHostState,
            padding: PaddingSpec,
            composer: UiComposer,
            changed: Int
        ): Unit? {
            val start = Aligns.start
            val centerVertically = Aligns.centerVertically
            val alignment = SlotLambda.defaultAlignment
            // The skip test on padding uses bit 0 and the same-bits 1 and 4 of the incoming
            // changed. Padding itself is compared only when the caller left bits 1–2 clear.
            if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier.instance
                val fillSize = androidx.compose.foundation.layout.c.d(emptyModifier)
                // The three-stop gradient uses one colour for its first and last stops and a
                // different one in the middle. It runs from the top along the vertical axis, with
                // an end y of positive infinity.
                val gradientColors = listOf(ColorValue.box(UiHelpers.colorOf(4278716944L)), ColorValue.box(UiHelpers.colorOf(4279112480L)),
                    ColorValue.box(UiHelpers.colorOf(4278716944L)))
                val gradientStart = Geometry.offsetOf(0.0f, 0.0f)
                val gradientEnd = Geometry.offsetOf(0.0f, Float.POSITIVE_INFINITY)
                // The root modifier wraps the gradient background, the scaffold padding,
                // InsetPadding.safePadding and a remembered vertical scroll state, and the outer
                // call adds 16 and 12.
                val rootModifier = androidx.compose.foundation.layout.a.i(UiBasics.verticalScroll(InsetPadding.safePadding(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.a(fillSize,
                    GradientBrush(gradientColors, null, gradientStart, gradientEnd)), padding)), UiBasics.rememberScroll(composer)), 16.0f, 12.0f)
                // The root column places 14 between each top-level section.
                val rootPolicy = Columns.policy(SpacedArrangement(14.0f, true, alignment), start, composer, 6)
                val rootHash = ComposeUtils.keyHash(composer)
                val rootLocals = composer.currentLocals()
                val rootMaterialized = UiHelpers.materialize(composer, rootModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                // This is the same create-or-reuse node sequence as in DeviceCard. Here every
                // startReusableNode is closed by an endNode.
                if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                val setPolicy = NodeSetters.setPolicy
                NodeUpdater.set(composer, rootPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, rootLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.currentlyInserting() || composer.rememberedValue() != rootHash) {
                    NodeHelpers.applyKeyHash(rootHash, composer, rootHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, rootMaterialized, setModifier)

                // Send / receive tabs
                val tabsModifier = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier), false,
                    0L, RoundShapes.of(14.0f), null, null, composer, 27), 4.0f)
                // The tab row places 6 between its two tabs, and each tab gets weight 1.
                val tabsArrangement = SpacedArrangement(6.0f, true, alignment)
                val top = Aligns.top
                val tabsPolicy = Rows.policy(tabsArrangement, top, composer, 6)
                val tabsHash = ComposeUtils.keyHash(composer)
                val tabsLocals = composer.currentLocals()
                val tabsMaterialized = UiHelpers.materialize(composer, tabsModifier)
                composer.startReusableNode()
                if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, tabsPolicy, setPolicy)
                NodeUpdater.set(composer, tabsLocals, setLocals)
                if (composer.currentlyInserting() || composer.rememberedValue() != tabsHash) {
                    NodeHelpers.applyKeyHash(tabsHash, composer, tabsHash, setKeyHash)
                }
                NodeUpdater.set(composer, tabsMaterialized, setModifier)
                val rowScope = RowScopeObj.instance
                val sendTabModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                // The tab row reads selectedTab.current(). A value of 0 highlights the send tab
                // and 1 the receive tab.
                val sendSelected = selectedTab.current() == 0
                val sendIcon = UiBasics.sendIcon()
                var selectSend = composer.rememberedValue()
                val emptySlot = ComposerKeys.empty
                // The select lambdas are remembered once without a change check. That works
                // because each captures only the remembered selectedTab and a constant index.
                if (selectSend === emptySlot) {
                    selectSend = TabSelect(selectedTab, 0)
                    composer.updateRememberedValue(selectSend)
                }
                // 27648 sets bits 10–11 and 13–14, which satisfies ModeTab's skip test for its
                // title and onClick slots without comparing them.
                ModeTab(sendTabModifier, sendSelected, sendIcon, "Ba\u015fka Cihaza G\u00f6nder", selectSend as Function0<*>, composer, 27648)
                val receiveTabModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                val receiveSelected = selectedTab.current() == 1
                val receiveIcon = StrokeKit.downloadIcon()
                var selectReceive = composer.rememberedValue()
                if (selectReceive === emptySlot) {
                    selectReceive = TabSelect(selectedTab, 1)
                    composer.updateRememberedValue(selectReceive)
                }
                ModeTab(receiveTabModifier, receiveSelected, receiveIcon, "Bu Cihaza Al", selectReceive as Function0<*>, composer, 27648)
                // Closes the tab row.
                composer.endNode()

                // File transfer progress
                val transfer = getSyncState(uiState).transferStatus
                val spaceBetween = Arranges.spaceBetween
                // The transfer card is shown only while transferStatus is non-null. An empty
                // replace group with a different key takes its place otherwise.
                if (transfer == null) {
                    composer.startReplaceGroup(1485548766)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1485548767)
                    val cardClip = withClip(androidx.compose.foundation.layout.c.f(emptyModifier), RoundShapes.of(14.0f))
                    val accent = Palette.accent
                    val cardModifier = androidx.compose.foundation.layout.a.h(withBorderSpec(androidx.compose.foundation.a.c(cardClip, ColorValue.withAlpha(0.12f, accent)),
                        StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.4f, accent)), RoundShapes.of(14.0f)), 14.0f)
                    val cardPolicy = Columns.policy(SpacedArrangement(8.0f, true, alignment), start, composer, 6)
                    val cardHash = ComposeUtils.keyHash(composer)
                    val cardLocals = composer.currentLocals()
                    val cardMaterialized = UiHelpers.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, cardPolicy, setPolicy)
                    NodeUpdater.set(composer, cardLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != cardHash) {
                        NodeHelpers.applyKeyHash(cardHash, composer, cardHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, cardMaterialized, setModifier)
                    val headerModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val headerPolicy = Rows.policy(spaceBetween, centerVertically, composer, 54)
                    val headerHash = ComposeUtils.keyHash(composer)
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = UiHelpers.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, headerPolicy, setPolicy)
                    NodeUpdater.set(composer, headerLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != headerHash) {
                        NodeHelpers.applyKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, headerMaterialized, setModifier)
                    val dosyaAdi: String
                    val prefix: String
                    // aliniyorMu true selects the incoming prefix and false the outgoing one. Both
                    // branches show the same dosyaAdi after the prefix.
                    if (transfer.aliniyorMu) {
                        dosyaAdi = transfer.dosyaAdi
                        prefix = "\ud83d\udce5 Dosya al\u0131n\u0131yor: "
                    } else {
                        dosyaAdi = transfer.dosyaAdi
                        prefix = "\ud83d\udce4 Dosya g\u00f6nderiliyor: "
                    }
                    val label = TextJoin.join(prefix, dosyaAdi)
                    val labelSize = UiBasics.sp(13)
                    val medium = FontWeights.medium
                    val textPrimary = Palette.textPrimary
                    Texts.text(label, RowScopes.weight(rowScope, emptyModifier, 1.0f), textPrimary, labelSize, medium, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120,
                        120784)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 8.0f))
                    // yuzde is rendered together with a percent sign, in bold accent.
                    Texts.text(TextJoin.withInt(transfer.yuzde, "%"), null, accent, UiBasics.sp(14), FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026)
                    composer.endNode()
                    // ProgressValue captures transfer, so it is rebuilt when a different transfer
                    // object arrives. The linear indicator receives it as a function.
                    val transferChanged = composer.changed(transfer)
                    var progress = composer.rememberedValue()
                    if (transferChanged || progress === emptySlot) {
                        progress = ProgressValue(transfer, 0)
                        composer.updateRememberedValue(progress)
                    }
                    Progress.linear(progress as Function0<*>,
                        withClip(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.f(emptyModifier), 6.0f), RoundShapes.of(3.0f)),
                        accent, ColorValue.withAlpha(0.12f, ColorValue.white), 0, 0.0f, null, composer, 3456, 112)
                    // endNode at 749 closed the header row. This call closes the card column
                    // before the replace group ends.
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                // Error message
                val errorMessage = getSyncState(uiState).errorMessage
                val startArrangement = Arranges.start
                // The error box is shown only for a non-null errorMessage. It holds the alert icon
                // and the text in danger colour, and the text takes the remaining width by weight.
                if (errorMessage == null) {
                    composer.startReplaceGroup(1487806093)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1487806094)
                    val boxClip = withClip(androidx.compose.foundation.layout.c.f(emptyModifier), RoundShapes.of(12.0f))
                    val danger = Palette.danger
                    val boxModifier = androidx.compose.foundation.layout.a.h(withBorderSpec(androidx.compose.foundation.a.c(boxClip, ColorValue.withAlpha(0.14f, danger)),
                        StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.4f, danger)), RoundShapes.of(12.0f)), 12.0f)
                    val boxPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                    val boxHash = ComposeUtils.keyHash(composer)
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = UiHelpers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != boxHash) {
                        NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    IconDrawer.draw(ComposeUtils.alertIcon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 20.0f), danger, composer, 3504, 0)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 10.0f))
                    val messageSize = UiBasics.sp(13)
                    Texts.text(errorMessage, RowScopes.weight(rowScope, emptyModifier, 1.0f), danger, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131056)
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                // Success message
                val successMessage = getSyncState(uiState).successMessage
                // The success box mirrors the error box, using the success colour and a
                // check-circle icon.
                if (successMessage == null) {
                    composer.startReplaceGroup(1488896828)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1488896829)
                    val boxClip = withClip(androidx.compose.foundation.layout.c.f(emptyModifier), RoundShapes.of(12.0f))
                    val success = Palette.success
                    val boxModifier = androidx.compose.foundation.layout.a.h(withBorderSpec(androidx.compose.foundation.a.c(boxClip, ColorValue.withAlpha(0.14f, success)),
                        StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.4f, success)), RoundShapes.of(12.0f)), 12.0f)
                    val boxPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                    val boxHash = ComposeUtils.keyHash(composer)
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = UiHelpers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != boxHash) {
                        NodeHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    IconDrawer.draw(UiHelpers.checkCircleIcon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 20.0f), success, composer, 3504, 0)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 10.0f))
                    val messageSize = UiBasics.sp(13)
                    Texts.text(successMessage, RowScopes.weight(rowScope, emptyModifier, 1.0f), success, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131056)
                    composer.endNode()
                    composer.endReplaceGroup()
                }

                // Tab 0 shows the send layout. Any other value falls through to the receive
                // layout.
                val tab = selectedTab.current()
                val topArrangement = Arranges.top
                if (tab == 0) {
                    composer.startReplaceGroup(1490372677)
                    // Sync mode selection
                    val modeCard = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier),
                        false, 0L, null, null, null, composer, 31), 16.0f)
                    // The mode card stacks its title, chip row and description with 10 between
                    // them.
                    val modePolicy = Columns.policy(SpacedArrangement(10.0f, true, alignment), start, composer, 6)
                    val modeHash = ComposeUtils.keyHash(composer)
                    val modeLocals = composer.currentLocals()
                    val modeMaterialized = UiHelpers.materialize(composer, modeCard)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, modePolicy, setPolicy)
                    NodeUpdater.set(composer, modeLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != modeHash) {
                        NodeHelpers.applyKeyHash(modeHash, composer, modeHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, modeMaterialized, setModifier)
                    val modeTitleSize = UiBasics.sp(14)
                    val modeTitleWeight = FontWeights.semiBold
                    Texts.text("1. Veri E\u015fitleme Modu", null, Palette.accent, modeTitleSize, modeTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        200070, 0, 131026)
                    val chipsModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val chipsPolicy = Rows.policy(SpacedArrangement(8.0f, true, alignment), top, composer, 6)
                    val chipsHash = ComposeUtils.keyHash(composer)
                    val chipsLocals = composer.currentLocals()
                    val chipsMaterialized = UiHelpers.materialize(composer, chipsModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, chipsPolicy, setPolicy)
                    NodeUpdater.set(composer, chipsLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != chipsHash) {
                        NodeHelpers.applyKeyHash(chipsHash, composer, chipsHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, chipsMaterialized, setModifier)
                    composer.startReplaceGroup(136421216)
                    // One chip is drawn per EsitlemeModu entry, in declaration order, and the chip
                    // whose mode equals the state's syncMode is selected. The loop sits in its own
                    // replace group, and each pass reads one remembered slot, so the number of
                    // slots follows the number of entries.
                    for (modu in EsitlemeModu.entries) {
                        val selected: Boolean
                        if (getSyncState(uiState).syncMode == modu) {
                            selected = true
                        } else {
                            selected = false
                        }
                        val chipAccent = Palette.accent
                        val selectedContainer = ColorValue.withAlpha(0.18f, chipAccent)
                        val chipColors = ComposeUtils.chipColors(Palette.surface, Palette.textSecondary, selectedContainer, chipAccent, composer)
                        val chipModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                        // The select lambda captures viewModel and modu. changedInt on the ordinal
                        // rebuilds it when a different mode lands at this position.
                        val modeChanged = composer.changedInstance(viewModel) or composer.changedInt(modu.ordinal)
                        var onSelect = composer.rememberedValue()
                        if (modeChanged || onSelect === emptySlot) {
                            onSelect = ModeSelect(viewModel, modu, 0)
                            composer.updateRememberedValue(onSelect)
                        }
                        // Chips share the row equally through weight 1 and take their label from
                        // ModeLabel.
                        Chips.filterChip(selected, onSelect as Function0<*>, ComposableParts.rememberLambda(-1240331786, ModeLabel(modu, selected, 0), composer), chipModifier, false, null, null, chipColors,
                            null, null, composer, 384, 3824)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    // The description follows the currently selected mode's aciklama.
                    val aciklama = getSyncState(uiState).syncMode.aciklama
                    val descriptionSize = UiBasics.sp(12)
                    val textSecondary = Palette.textSecondary
                    Texts.text(aciklama, null, textSecondary, descriptionSize, null, null, 0L, null, UiBasics.sp(17), 0, false, 0, 0, null, composer, 3456, 6,
                        130034)
                    composer.endNode()

                    // Target device selection
                    val targetCard = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier),
                        false, 0L, null, null, null, composer, 31), 16.0f)
                    // The target card stacks the header, a hint line, the PIN field and the device
                    // area, with 12 between them.
                    val targetPolicy = Columns.policy(SpacedArrangement(12.0f, true, alignment), start, composer, 6)
                    val targetHash = ComposeUtils.keyHash(composer)
                    val targetLocals = composer.currentLocals()
                    val targetMaterialized = UiHelpers.materialize(composer, targetCard)
                    val targetFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(targetFactory) else composer.useNode()
                    val targetSetPolicy = NodeSetters.setPolicy
                    NodeUpdater.set(composer, targetPolicy, targetSetPolicy)
                    val targetSetLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, targetLocals, targetSetLocals)
                    val targetSetKeyHash = NodeSetters.setKeyHash
                    if (composer.currentlyInserting() || composer.rememberedValue() != targetHash) {
                        NodeHelpers.applyKeyHash(targetHash, composer, targetHash, targetSetKeyHash)
                    }
                    val targetSetModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, targetMaterialized, targetSetModifier)
                    val targetHeaderModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val targetHeaderPolicy = Rows.policy(spaceBetween, centerVertically, composer, 54)
                    val targetHeaderHash = ComposeUtils.keyHash(composer)
                    val targetHeaderLocals = composer.currentLocals()
                    val targetHeaderMaterialized = UiHelpers.materialize(composer, targetHeaderModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(targetFactory) else composer.useNode()
                    NodeUpdater.set(composer, targetHeaderPolicy, targetSetPolicy)
                    NodeUpdater.set(composer, targetHeaderLocals, targetSetLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != targetHeaderHash) {
                        NodeHelpers.applyKeyHash(targetHeaderHash, composer, targetHeaderHash, targetSetKeyHash)
                    }
                    NodeUpdater.set(composer, targetHeaderMaterialized, targetSetModifier)
                    val targetTitleSize = UiBasics.sp(14)
                    val targetTitleWeight = FontWeights.semiBold
                    val accent = Palette.accent
                    Texts.text("2. Hedef Cihaz\u0131 Se\u00e7in", null, accent, targetTitleSize, targetTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200070, 0, 131026)
                    // The count label is the number of devices followed by a fixed suffix. It is
                    // drawn in the success colour when at least one device is present and muted
                    // otherwise.
                    val deviceCount = getSyncState(uiState).devices.size.toString() + " a\u00e7\u0131k cihaz"
                    val countSize = UiBasics.sp(12)
                    val medium = FontWeights.medium
                    Texts.text(deviceCount, null, if (!getSyncState(uiState).devices.isEmpty()) Palette.success else Palette.textMuted, countSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026)
                    composer.endNode()
                    Texts.text("G\u00f6nderdi\u011finiz dosyalar kar\u015f\u0131 cihaz\u0131n \u0130ndirilenler/QuavaToPlus klas\u00f6r\u00fcne kaydedilir.",
                        null, textSecondary, UiBasics.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    val pinText = textValue(pinInput)
                    val keyboard = KeyboardSpec(8, 0, 123)
                    val clearColor = FieldDefaults.clearColor
                    val textPrimary = Palette.textPrimary
                    val fieldColors = Aligns.fieldColors(textPrimary, textPrimary, 0L, 0L, 0L, 0L, 0L, accent, clearColor, accent, textSecondary, composer, 2122311676)
                    val fieldModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    // The change handler is built over pinInput once, since it captures only that
                    // remembered state.
                    var onPinChange = composer.rememberedValue()
                    if (onPinChange === emptySlot) {
                        onPinChange = CodeChange(pinInput, 0)
                        composer.updateRememberedValue(onPinChange)
                    }
                    // The field reads its text from pinInput on each run, so the shown text is
                    // whatever the handler last stored.
                    TextFields.outlined(pinText, onPinChange as Function1<*, *>, fieldModifier, false, null, ComposableParts.codeLabel, ComposableParts.codePlaceholder, ComposableParts.codeIcon, null, null, keyboard, null, true, 0, 0, null,
                        fieldColors, composer, 114819504, 12779520, 4030008)
                    // With an empty device list, a spinner and two hint lines appear instead of
                    // device cards.
                    if (getSyncState(uiState).devices.isEmpty()) {
                        composer.startReplaceGroup(-1789375739)
                        val searchingModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.c(withClip(androidx.compose.foundation.layout.c.f(emptyModifier),
                            RoundShapes.of(12.0f)), ColorValue.withAlpha(0.04f, ColorValue.white)), 14.0f)
                        val searchingPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                        val searchingHash = ComposeUtils.keyHash(composer)
                        val searchingLocals = composer.currentLocals()
                        val searchingMaterialized = UiHelpers.materialize(composer, searchingModifier)
                        composer.startReusableNode()
                        if (composer.currentlyInserting()) composer.createNode(targetFactory) else composer.useNode()
                        NodeUpdater.set(composer, searchingPolicy, targetSetPolicy)
                        NodeUpdater.set(composer, searchingLocals, targetSetLocals)
                        if (composer.currentlyInserting() || composer.rememberedValue() != searchingHash) {
                            NodeHelpers.applyKeyHash(searchingHash, composer, searchingHash, targetSetKeyHash)
                        }
                        NodeUpdater.set(composer, searchingMaterialized, targetSetModifier)
                        Progress.circular(androidx.compose.foundation.layout.c.m(emptyModifier, 22.0f), accent, 2.0f, 0L, 0, composer, 438, 24)
                        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 12.0f))
                        val hintPolicy = Columns.policy(topArrangement, start, composer, 0)
                        val hintHash = ComposeUtils.keyHash(composer)
                        val hintLocals = composer.currentLocals()
                        val hintMaterialized = UiHelpers.materialize(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.currentlyInserting()) composer.createNode(targetFactory) else composer.useNode()
                        NodeUpdater.set(composer, hintPolicy, targetSetPolicy)
                        NodeUpdater.set(composer, hintLocals, targetSetLocals)
                        if (composer.currentlyInserting() || composer.rememberedValue() != hintHash) {
                            NodeHelpers.applyKeyHash(hintHash, composer, hintHash, targetSetKeyHash)
                        }
                        NodeUpdater.set(composer, hintMaterialized, targetSetModifier)
                        Texts.text("Ayn\u0131 a\u011fdaki a\u00e7\u0131k cihazlar aran\u0131yor\u2026", null, textPrimary, UiBasics.sp(13), medium,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                        Texts.text("TV veya di\u011fer cihazda Ayarlar > Cihazlar Aras\u0131 E\u015fitle sayfas\u0131n\u0131 a\u00e7\u0131n.",
                            null, textSecondary, UiBasics.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1787914213)
                        val listPolicy = Columns.policy(SpacedArrangement(10.0f, true, alignment), start, composer, 6)
                        val listHash = ComposeUtils.keyHash(composer)
                        val listLocals = composer.currentLocals()
                        val listMaterialized = UiHelpers.materialize(composer, emptyModifier)
                        composer.startReusableNode()
                        if (composer.currentlyInserting()) composer.createNode(targetFactory) else composer.useNode()
                        NodeUpdater.set(composer, listPolicy, targetSetPolicy)
                        NodeUpdater.set(composer, listLocals, targetSetLocals)
                        if (composer.currentlyInserting() || composer.rememberedValue() != listHash) {
                            NodeHelpers.applyKeyHash(listHash, composer, listHash, targetSetKeyHash)
                        }
                        NodeUpdater.set(composer, listMaterialized, targetSetModifier)
                        composer.startReplaceGroup(611347219)
                        // Device cards are matched to slots by position, not by device.
                        // changed(cihaz) rebuilds both lambdas whenever a different device lands
                        // at this index. Adding or removing devices changes how many slots the
                        // loop reads, and the surrounding replace group contains that change.
                        @Suppress("UNCHECKED_CAST")
                        for (cihaz in getSyncState(uiState).devices as List<BulunanCihaz>) {
                            // isBusy is passed as eslesiyorMu, so both buttons on each card are
                            // disabled while the state is busy.
                            val busy = getSyncState(uiState).isBusy
                            val pairChanged = composer.changedInstance(viewModel) or composer.changed(cihaz)
                            var onPair = composer.rememberedValue()
                            if (pairChanged || onPair === emptySlot) {
                                // The pair action captures viewModel, the device and pinInput.
                                onPair = DeviceAction(viewModel, cihaz, pinInput, 0)
                                composer.updateRememberedValue(onPair)
                            }
                            val pairAction = onPair as Function0<*>
                            val sendChanged = composer.changed(cihaz) or composer.changedInstance(launcher)
                            var onSend = composer.rememberedValue()
                            if (sendChanged || onSend === emptySlot) {
                                // The send action captures the device, the launcher and
                                // pendingTarget. It is rebuilt when the device or the launcher
                                // instance changes.
                                onSend = DeviceAction(cihaz, launcher, pendingTarget)
                                composer.updateRememberedValue(onSend)
                            }
                            DeviceCard(cihaz, busy, pairAction, onSend as Function0<*>, composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    composer.endNode()

                    // Manual connection
                    val manualCard = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier),
                        false, 0L, null, null, null, composer, 31), 16.0f)
                    val manualPolicy = Columns.policy(SpacedArrangement(10.0f, true, alignment), start, composer, 6)
                    val manualHash = ComposeUtils.keyHash(composer)
                    val manualLocals = composer.currentLocals()
                    val manualMaterialized = UiHelpers.materialize(composer, manualCard)
                    val manualFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(manualFactory) else composer.useNode()
                    val manualSetPolicy = NodeSetters.setPolicy
                    NodeUpdater.set(composer, manualPolicy, manualSetPolicy)
                    val manualSetLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, manualLocals, manualSetLocals)
                    val manualSetKeyHash = NodeSetters.setKeyHash
                    if (composer.currentlyInserting() || composer.rememberedValue() != manualHash) {
                        NodeHelpers.applyKeyHash(manualHash, composer, manualHash, manualSetKeyHash)
                    }
                    val manualSetModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, manualMaterialized, manualSetModifier)
                    val toggleBase = androidx.compose.foundation.layout.c.f(emptyModifier)
                    // The toggle lambda over manualExpanded is remembered once.
                    var onToggle = composer.rememberedValue()
                    if (onToggle === emptySlot) {
                        onToggle = ToggleLambda(manualExpanded, 3)
                        composer.updateRememberedValue(onToggle)
                    }
                    // This modifier makes the whole header row clickable and runs the toggle
                    // lambda.
                    val toggleModifier = androidx.compose.foundation.c.c(toggleBase, false, null, onToggle as Function0<*>, 7)
                    val togglePolicy = Rows.policy(spaceBetween, centerVertically, composer, 54)
                    val toggleHash = ComposeUtils.keyHash(composer)
                    val toggleLocals = composer.currentLocals()
                    val toggleMaterialized = UiHelpers.materialize(composer, toggleModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(manualFactory) else composer.useNode()
                    NodeUpdater.set(composer, togglePolicy, manualSetPolicy)
                    NodeUpdater.set(composer, toggleLocals, manualSetLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != toggleHash) {
                        NodeHelpers.applyKeyHash(toggleHash, composer, toggleHash, manualSetKeyHash)
                    }
                    NodeUpdater.set(composer, toggleMaterialized, manualSetModifier)
                    if (!(1.0f > 0.0)) {
                        Failing.raiseArgument(TextJoin.floatBetween("invalid weight ", 1.0f, "; must be greater than zero"))
                        return null
                    }
                    // LayoutWeightElement with weight 1 and fill true gives the text column the
                    // remaining width of the toggle row, leaving room for the icon at its end.
                    val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val toggleTextPolicy = Columns.policy(topArrangement, start, composer, 0)
                    val toggleTextHash = ComposeUtils.keyHash(composer)
                    val toggleTextLocals = composer.currentLocals()
                    val toggleTextMaterialized = UiHelpers.materialize(composer, weightElement)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(manualFactory) else composer.useNode()
                    NodeUpdater.set(composer, toggleTextPolicy, manualSetPolicy)
                    NodeUpdater.set(composer, toggleTextLocals, manualSetLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != toggleTextHash) {
                        NodeHelpers.applyKeyHash(toggleTextHash, composer, toggleTextHash, manualSetKeyHash)
                    }
                    NodeUpdater.set(composer, toggleTextMaterialized, manualSetModifier)
                    val questionSize = UiBasics.sp(14)
                    val questionWeight = FontWeights.medium
                    Texts.text("Cihaz listede g\u00f6r\u00fcnm\u00fcyor mu?", null, Palette.textPrimary, questionSize, questionWeight, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200070, 0, 131026)
                    val manualHintSize = UiBasics.sp(12)
                    Texts.text("Kar\u015f\u0131 ekrandaki Ba\u011flant\u0131 Kodu ile e\u015fitleyin veya dosya g\u00f6nderin",
                        null, Palette.textSecondary, manualHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    composer.endNode()
                    // The icon follows manualExpanded: the expand-less icon when open and
                    // expand-more when closed. The cast assumes the state holds a Boolean.
                    IconDrawer.draw(if (manualExpanded.value as Boolean) Geometry.expandLessIcon() else UiMisc.expandMoreIcon(), null, null, Palette.accent, composer, 3120, 4)
                    composer.endNode()
                    // PanelContent is built over manualCode, viewModel, launcher, uiState,
                    // pinInput and pendingTarget. The expanded flag is passed as the first
                    // argument of the surrounding call.
                    androidx.compose.animation.a.b(manualExpanded.value as Boolean, null, null, null, null,
                        ComposableParts.rememberLambda(875403219, PanelContent(manualCode, viewModel, launcher, uiState, pinInput, pendingTarget), composer), composer, 1572870)
                    // These calls close the manual card and then the send-layout replace group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1503406007)
                    // Method 1: receive from a device with the app installed
                    val methodOneCard = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier),
                        false, 0L, null, null, null, composer, 31), 18.0f)
                    // The receive layout's first card centres its children horizontally and places
                    // 14 between them.
                    val centerHorizontally = Aligns.centerHorizontally
                    val methodOnePolicy = Columns.policy(SpacedArrangement(14.0f, true, alignment), centerHorizontally, composer, 54)
                    val methodOneHash = ComposeUtils.keyHash(composer)
                    val methodOneLocals = composer.currentLocals()
                    val methodOneMaterialized = UiHelpers.materialize(composer, methodOneCard)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, methodOnePolicy, setPolicy)
                    NodeUpdater.set(composer, methodOneLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != methodOneHash) {
                        NodeHelpers.applyKeyHash(methodOneHash, composer, methodOneHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, methodOneMaterialized, setModifier)
                    val methodOneHeader = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val methodOneHeaderPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                    val methodOneHeaderHash = ComposeUtils.keyHash(composer)
                    val methodOneHeaderLocals = composer.currentLocals()
                    val methodOneHeaderMaterialized = UiHelpers.materialize(composer, methodOneHeader)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, methodOneHeaderPolicy, setPolicy)
                    NodeUpdater.set(composer, methodOneHeaderLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != methodOneHeaderHash) {
                        NodeHelpers.applyKeyHash(methodOneHeaderHash, composer, methodOneHeaderHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, methodOneHeaderMaterialized, setModifier)
                    val phoneBoxClip = withClip(androidx.compose.foundation.layout.c.m(emptyModifier, 42.0f), RoundShapes.of(12.0f))
                    val accent = Palette.accent
                    val phoneBoxModifier = androidx.compose.foundation.a.c(phoneBoxClip, ColorValue.withAlpha(0.15f, accent))
                    val center = Aligns.center
                    val phoneBoxPolicy = Boxes.policy(center, false)
                    val phoneBoxHash = ComposeUtils.keyHash(composer)
                    val phoneBoxLocals = composer.currentLocals()
                    val phoneBoxMaterialized = UiHelpers.materialize(composer, phoneBoxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, phoneBoxPolicy, setPolicy)
                    NodeUpdater.set(composer, phoneBoxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != phoneBoxHash) {
                        NodeHelpers.applyKeyHash(phoneBoxHash, composer, phoneBoxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, phoneBoxMaterialized, setModifier)
                    IconDrawer.draw(StateKit.phoneIcon(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 22.0f), accent, composer, 3504, 0)
                    composer.endNode()
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 12.0f))
                    val methodOneTitlesPolicy = Columns.policy(topArrangement, start, composer, 0)
                    val methodOneTitlesHash = ComposeUtils.keyHash(composer)
                    val methodOneTitlesLocals = composer.currentLocals()
                    val methodOneTitlesMaterialized = UiHelpers.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, methodOneTitlesPolicy, setPolicy)
                    NodeUpdater.set(composer, methodOneTitlesLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != methodOneTitlesHash) {
                        NodeHelpers.applyKeyHash(methodOneTitlesHash, composer, methodOneTitlesHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, methodOneTitlesMaterialized, setModifier)
                    val smallSize = UiBasics.sp(10)
                    val bold = FontWeights.bold
                    Texts.text("Y\u00d6NTEM 1 \u2022 QUAVATO PLUS UYGULAMASINDAN", null, accent, smallSize, bold, null, UiBasics.em(0.8), null, 0L, 0,
                        false, 0, 0, null, composer, 12782982, 0, 130898)
                    val titleSize = UiBasics.sp(16)
                    val semiBold = FontWeights.semiBold
                    val textPrimary = Palette.textPrimary
                    Texts.text("Uygulama Y\u00fckl\u00fc Cihazdan Al", null, textPrimary, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026)
                    composer.endNode()
                    composer.endNode()
                    val codesModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val codesPolicy = Rows.policy(SpacedArrangement(12.0f, true, alignment), top, composer, 6)
                    val codesHash = ComposeUtils.keyHash(composer)
                    val codesLocals = composer.currentLocals()
                    val codesMaterialized = UiHelpers.materialize(composer, codesModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, codesPolicy, setPolicy)
                    NodeUpdater.set(composer, codesLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != codesHash) {
                        NodeHelpers.applyKeyHash(codesHash, composer, codesHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, codesMaterialized, setModifier)
                    val codeModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                    val connectionCode = getSyncState(uiState).connectionCode
                    // A blank connection code, whether empty or whitespace only, shows three
                    // dashes.
                    LabeledValue(codeModifier, "BA\u011eLANTI KODU", if (connectionCode.isBlank()) "---" else connectionCode, accent, composer, 3120)
                    val pinModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                    val pinCode = getSyncState(uiState).pinCode
                    // A blank PIN shows four dashes.
                    val pinText = if (pinCode.isBlank()) "----" else pinCode
                    val success = Palette.success
                    // 3120 sets the label and colour slots, as in LabeledValue's skip example.
                    LabeledValue(pinModifier, "ONAY PIN KODU", pinText, success, composer, 3120)
                    composer.endNode()
                    val receiveButtonModifier = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onReceive = composer.rememberedValue()
                    if (viewModelChanged || onReceive === emptySlot) {
                        // The receive button's action captures viewModel and is rebuilt when that
                        // instance changes.
                        onReceive = ViewModelAction(viewModel, 2)
                        composer.updateRememberedValue(onReceive)
                    }
                    Buttons.button(onReceive as Function0<*>, receiveButtonModifier, false, false, 0L, null, null, null, ComposableParts.receiveButtonContent, composer, 100666416, 244)
                    composer.endNode()

                    // Method 2: send from a web browser
                    val webCard = androidx.compose.foundation.layout.a.h(Buttons.focusCard(androidx.compose.foundation.layout.c.f(emptyModifier),
                        false, 0L, null, null, null, composer, 31), 18.0f)
                    // The web card stacks its header, the address box and a note, with 12 between
                    // them.
                    val webPolicy = Columns.policy(SpacedArrangement(12.0f, true, alignment), start, composer, 6)
                    val webHash = ComposeUtils.keyHash(composer)
                    val webLocals = composer.currentLocals()
                    val webMaterialized = UiHelpers.materialize(composer, webCard)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, webPolicy, setPolicy)
                    NodeUpdater.set(composer, webLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != webHash) {
                        NodeHelpers.applyKeyHash(webHash, composer, webHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, webMaterialized, setModifier)
                    val webHeader = androidx.compose.foundation.layout.c.f(emptyModifier)
                    val webHeaderPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                    val webHeaderHash = ComposeUtils.keyHash(composer)
                    val webHeaderLocals = composer.currentLocals()
                    val webHeaderMaterialized = UiHelpers.materialize(composer, webHeader)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, webHeaderPolicy, setPolicy)
                    NodeUpdater.set(composer, webHeaderLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != webHeaderHash) {
                        NodeHelpers.applyKeyHash(webHeaderHash, composer, webHeaderHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, webHeaderMaterialized, setModifier)
                    val globeBoxClip = withClip(androidx.compose.foundation.layout.c.m(emptyModifier, 42.0f), RoundShapes.of(12.0f))
                    val secondaryAccent = Palette.secondaryAccent
                    val globeBoxModifier = androidx.compose.foundation.a.c(globeBoxClip, ColorValue.withAlpha(0.16f, secondaryAccent))
                    val globeBoxPolicy = Boxes.policy(center, false)
                    val globeBoxHash = ComposeUtils.keyHash(composer)
                    val globeBoxLocals = composer.currentLocals()
                    val globeBoxMaterialized = UiHelpers.materialize(composer, globeBoxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, globeBoxPolicy, setPolicy)
                    NodeUpdater.set(composer, globeBoxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != globeBoxHash) {
                        NodeHelpers.applyKeyHash(globeBoxHash, composer, globeBoxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, globeBoxMaterialized, setModifier)
                    IconDrawer.draw(WebIcons.globe(), null, androidx.compose.foundation.layout.c.m(emptyModifier, 22.0f), secondaryAccent, composer, 3504, 0)
                    composer.endNode()
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 12.0f))
                    val webTitlesPolicy = Columns.policy(topArrangement, start, composer, 0)
                    val webTitlesHash = ComposeUtils.keyHash(composer)
                    val webTitlesLocals = composer.currentLocals()
                    val webTitlesMaterialized = UiHelpers.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, webTitlesPolicy, setPolicy)
                    NodeUpdater.set(composer, webTitlesLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != webTitlesHash) {
                        NodeHelpers.applyKeyHash(webTitlesHash, composer, webTitlesHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, webTitlesMaterialized, setModifier)
                    Texts.text("Y\u00d6NTEM 2 \u2022 WEB TARAYICIDAN (UYGULAMASIZ)", null, secondaryAccent, UiBasics.sp(10), bold, null, UiBasics.em(0.8),
                        null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)
                    Texts.text("Taray\u0131c\u0131dan Dosya G\u00f6nderin", null, textPrimary, UiBasics.sp(16), semiBold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                    composer.endNode()
                    composer.endNode()
                    val addressBoxModifier = androidx.compose.foundation.layout.a.i(withBorderSpec(androidx.compose.foundation.a.c(withClip(androidx.compose.foundation.layout.c.f(emptyModifier),
                        RoundShapes.of(14.0f)), ColorValue.withAlpha(0.1f, secondaryAccent)), StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.4f, secondaryAccent)), RoundShapes.of(14.0f)), 16.0f, 14.0f)
                    val addressBoxPolicy = Rows.policy(spaceBetween, centerVertically, composer, 54)
                    val addressBoxHash = ComposeUtils.keyHash(composer)
                    val addressBoxLocals = composer.currentLocals()
                    val addressBoxMaterialized = UiHelpers.materialize(composer, addressBoxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, addressBoxPolicy, setPolicy)
                    NodeUpdater.set(composer, addressBoxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != addressBoxHash) {
                        NodeHelpers.applyKeyHash(addressBoxHash, composer, addressBoxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, addressBoxMaterialized, setModifier)
                    val addressColumnModifier = RowScopes.weight(rowScope, emptyModifier, 1.0f)
                    val addressColumnPolicy = Columns.policy(topArrangement, start, composer, 0)
                    val addressColumnHash = ComposeUtils.keyHash(composer)
                    val addressColumnLocals = composer.currentLocals()
                    val addressColumnMaterialized = UiHelpers.materialize(composer, addressColumnModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, addressColumnPolicy, setPolicy)
                    NodeUpdater.set(composer, addressColumnLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != addressColumnHash) {
                        NodeHelpers.applyKeyHash(addressColumnHash, composer, addressColumnHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, addressColumnMaterialized, setModifier)
                    Texts.text("TARAYICI ADRES\u0130", null, accent, UiBasics.sp(10), semiBold, null, UiBasics.em(0.8), null, 0L, 0, false, 0, 0, null,
                        composer, 12782982, 0, 130898)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(emptyModifier, 4.0f))
                    // A blank browser address falls back to three dashes.
                    val address = getSyncState(uiState).browserAddress
                    Texts.text(if (address.isBlank()) "---" else address, null, textPrimary, UiBasics.sp(20), bold, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200064, 0, 130962)
                    composer.endNode()
                    // The copy action captures context, scope, uiState and the message host. It is
                    // rebuilt when uiState, context or scope changes.
                    val copyChanged = composer.changed(uiState) or composer.changedInstance(context) or composer.changedInstance(scope)
                    var onCopy = composer.rememberedValue()
                    if (copyChanged || onCopy === emptySlot) {
                        onCopy = CopyAddressAction(context, scope, uiState, messageHost)
                        composer.updateRememberedValue(onCopy)
                    }
                    UiMisc.iconButton(onCopy as Function0<*>, null, false, null, ComposableParts.addressButtonContent, composer, 196608, 30)
                    composer.endNode()
                    val noteSize = UiBasics.sp(12)
                    val textSecondary = Palette.textSecondary
                    Texts.text("Uygulama y\u00fckl\u00fc olmayan telefon, tablet veya bilgisayarda taray\u0131c\u0131ya bu adresi yazarak do\u011frudan dosya g\u00f6nderebilirsiniz.",
                        null, textSecondary, noteSize, null, null, 0L, null, UiBasics.sp(18), 0, false, 0, 0, null, composer, 3462, 6, 130034)
                    composer.endNode()

                    // Save folder
                    val folderBoxModifier = androidx.compose.foundation.layout.a.h(withBorderSpec(androidx.compose.foundation.a.c(withClip(androidx.compose.foundation.layout.c.f(emptyModifier),
                        RoundShapes.of(12.0f)), ColorValue.withAlpha(0.1f, success)), StrokeKit.stroke(1.0f, ColorValue.withAlpha(0.35f, success)), RoundShapes.of(12.0f)), 14.0f)
                    // The save-folder box is a row with a folder icon, a spacer and two lines of
                    // text, tinted with the success colour.
                    val folderBoxPolicy = Rows.policy(startArrangement, centerVertically, composer, 48)
                    val folderBoxHash = ComposeUtils.keyHash(composer)
                    val folderBoxLocals = composer.currentLocals()
                    val folderBoxMaterialized = UiHelpers.materialize(composer, folderBoxModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, folderBoxPolicy, setPolicy)
                    NodeUpdater.set(composer, folderBoxLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != folderBoxHash) {
                        NodeHelpers.applyKeyHash(folderBoxHash, composer, folderBoxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, folderBoxMaterialized, setModifier)
                    IconDrawer.draw(Icons.Filled.Folder, null, androidx.compose.foundation.layout.c.m(emptyModifier, 22.0f), success, composer, 3504, 0)
                    UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 12.0f))
                    val folderTextsPolicy = Columns.policy(topArrangement, start, composer, 0)
                    val folderTextsHash = ComposeUtils.keyHash(composer)
                    val folderTextsLocals = composer.currentLocals()
                    val folderTextsMaterialized = UiHelpers.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.currentlyInserting()) composer.createNode(factory) else composer.useNode()
                    NodeUpdater.set(composer, folderTextsPolicy, setPolicy)
                    NodeUpdater.set(composer, folderTextsLocals, setLocals)
                    if (composer.currentlyInserting() || composer.rememberedValue() != folderTextsHash) {
                        NodeHelpers.applyKeyHash(folderTextsHash, composer, folderTextsHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, folderTextsMaterialized, setModifier)
                    Texts.text("Kay\u0131t Klas\u00f6r\u00fc: \u0130ndirilenler/QuavaToPlus", null, textPrimary, UiBasics.sp(13), semiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    Texts.text("Al\u0131nan t\u00fcm dosyalar cihaz\u0131n \u0130ndirilenler klas\u00f6r\u00fc alt\u0131na kaydedilir.",
                        null, textSecondary, UiBasics.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Closes the root column opened at the top of the panel.
                composer.endNode()
            }
            return Unit
        }

        /**
         * Casts the text state's value to String, so pinInput must hold a String.
         */
        @JvmStatic
        fun textValue(state: MutableValue): String {
            return state.value as String
        }

        /**
         * Draws a clickable tab with an icon and a title. When selected it uses accent and
         * semi-bold, and otherwise the secondary colour and normal weight. Only modifier, selected
         * and icon are compared. The title and onClick slots rely on the caller's changed bits.
         */
        @JvmStatic
        fun ModeTab(modifier: UiModifier, selected: Boolean, icon: VectorIcon, title: String, onClick: Function0<*>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-879121968)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedBoolean(selected)) 32 else 16) or (if (composer.changed(icon)) 256 else 128)
            // Example: a caller changed of 27648, with the three compared slots same, gives 27648
            // | 2 | 16 | 128 = 27794. Then 27794 & 0x2493 = 9362, so the tab can be skipped.
            if ((dirty and 0x2493) == 9362 && composer.canSkip()) {
                composer.skipToGroupEnd()
            } else {
                // A selected tab gets an accent fill at 0.18 alpha, and other tabs a transparent
                // fill. The clip uses a 10 radius, and onClick is attached to the whole row.
                val tabModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.c.c(androidx.compose.foundation.a.b(withClip(modifier,
                    RoundShapes.of(10.0f)), if (selected) ColorValue.withAlpha(0.18f, Palette.accent) else ColorValue.transparent, DialogKit.rectangle), false, null, onClick, 7), 8.0f, 12.0f)
                val centerVertically = Aligns.centerVertically
                val policy = Rows.policy(Arranges.center, centerVertically, composer, 54)
                val keyHash = composer.compositeKeyHash
                val locals = composer.currentLocalMap()
                val materialized = UiHelpers.materialize(composer, tabModifier)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                val tint = if (selected) Palette.accent else Palette.textSecondary
                val emptyModifier = EmptyModifier.instance
                // The icon's state bits, slot 2 at bits 6–8, move into the first slot of the icon
                // call.
                IconDrawer.draw(icon, null, androidx.compose.foundation.layout.c.m(emptyModifier, 18.0f), tint, composer, ((dirty shr 6) and 0xe) or 0x1b0, 0)
                UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 6.0f))
                val titleSize = UiBasics.sp(13)
                val weight = if (selected) FontWeights.semiBold else FontWeights.normal
                Texts.text(title, null, if (selected) Palette.accent else Palette.textSecondary, titleSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131026)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-calls ModeTab with the same arguments and the original
                // changed.
                scope.updateBlock = ModeTabRestart(modifier, selected, icon, title, onClick, changed)
            }
        }

        /**
         * Unpacks the width and brush from a BorderStroke and applies them with the given shape.
         */
        @JvmStatic
        fun withBorderSpec(modifier: UiModifier, border: BorderStroke, shape: ShapeSpec): UiModifier {
            return withBorder(modifier, border.width, border.brush, shape)
        }

        /**
         * Converts the float width to Dp and wraps color in a SolidFill brush.
         */
        @JvmStatic
        fun withBorderColor(modifier: UiModifier, width: Float, color: Long, shape: ShapeSpec): UiModifier {
            return withBorder(modifier, width.dp, SolidFill(color), shape)
        }

        /**
         * Appends a border element with then, so it comes after every modifier already in the
         * chain.
         */
        @JvmStatic
        fun withBorder(modifier: UiModifier, width: Dp, brush: PaintBrush, shape: ShapeSpec): UiModifier {
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Shared clip helper that passes shape with true and zeros for the numeric arguments. The
         * cards and boxes above take their rounded clipping from here.
         */
        @JvmStatic
        fun withClip(modifier: UiModifier, shape: ShapeSpec): UiModifier {
            return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        /**
         * Deflates data at level 1, the fastest setting, producing zlib-wrapped output.
         * readCompressed can inflate that output when given this array's size and data.size. Empty
         * input still yields a short, non-empty stream containing the header and trailer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun compress(data: ByteArray): ByteArray {
            val deflater = Deflater(1)
            val output = ByteArrayOutputStream()
            try {
                // use closes the DeflaterOutputStream, which finishes the deflate stream and
                // flushes the remaining bytes into output before toByteArray runs.
                DeflaterOutputStream(output, deflater).use { stream ->
                    stream.write(data)
                }
            } finally {
                // A Deflater handed to DeflaterOutputStream is not ended by close(), so end() here
                // frees its native memory.
                deflater.end()
            }
            return output.toByteArray()
        }

    }
}
