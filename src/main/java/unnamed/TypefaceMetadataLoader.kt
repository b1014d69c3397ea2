/*
 * Groups several unrelated jobs in one class whose four Any? fields take different types depending
 * on which constructor ran. Each method casts the fields to the types one constructor stores, and
 * some methods also cache an object in a field on first use. The Typeface constructor walks a
 * table read through reader: it writes each entry's code point into a char array and adds the
 * entry to an eh1 collection. computeTarget and computeVelocity use a tc1 spec, load and drainLock
 * run a one-time load under a Mutex, and y parses typed byte records into bitmaps for a callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Typeface
import java.util.ArrayList
import java.util.Arrays
import java.util.zip.Inflater
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

class TypefaceMetadataLoader : rt2 {
    /**
     * Holds the Typeface, a dm1, a j30 repo or a BooleanArray depending on the constructor;
     * computeTarget and y also reuse it to cache a yc or an Inflater.
     */
    @JvmField
    var typeface: Any? = null

    /**
     * Holds a code point CharArray, an hw1 output buffer, a dm1, a CompletableDeferred or the
     * flags array, depending on the constructor.
     */
    @JvmField
    var codepoints: Any? = null

    /**
     * Set once by every constructor, as a ch1 table reader, hw1 input buffer, tc1 spec, ya2 list,
     * Mutex or vz2 table.
     */
    @JvmField
    val reader: Any?

    @JvmField
    var entries: Any? = null

    /**
     * The entries collection is created with 1024 before the table is read, and each loop pass
     * below adds one item to it.
     */
    constructor(
        typeface: Typeface,
        reader: ch1
    ) {
        this.typeface = typeface
        this.reader = reader
        this.entries = eh1(1024)
        // length of the vector referenced by field 6
        val metaTable = reader.a(6)
        // A field offset of 0 means the field is absent, giving size 0; otherwise the int at the
        // vector's position gives its element count.
        val codepointsSize = if (metaTable != 0) {
            val vectorPosition = metaTable + reader.a
            reader.b.getInt(reader.b.getInt(vectorPosition) + vectorPosition)
        } else {
            0
        }
        // Each entry gets two chars, so a code point that needs a surrogate pair still fits at
        // index * 2.
        codepoints = CharArray(codepointsSize * 2)
        // The same field 6 is read again, so the loop count always equals the size used for the
        // char array.
        val nodeTable = reader.a(6)
        val count = if (nodeTable != 0) {
            val vectorPosition = nodeTable + reader.a
            reader.b.getInt(reader.b.getInt(vectorPosition) + vectorPosition)
        } else {
            0
        }
        for (index in 0 until count) {
            val buffer = r83(this, index)
            val tableCodepoint = buffer.b()
            // Field 4 stores the code point inline, read at its offset plus the table position;
            // when the field is absent, 0 is used.
            val codepointValue = tableCodepoint.a(4)
            val codepoint = if (codepointValue != 0) {
                tableCodepoint.b.getInt(codepointValue + tableCodepoint.a)
            } else {
                0
            }
            // toChars writes one or two chars starting at index * 2; index 3 writes to slots 6 and
            // 7.
            Character.toChars(codepoint, codepoints as CharArray, index * 2)
            val tableLength = buffer.b()
            val start = tableLength.a(16)
            val startValue = if (start != 0) {
                val vectorPosition = start + tableLength.a
                tableLength.b.getInt(tableLength.b.getInt(vectorPosition) + vectorPosition)
            } else {
                0
            }
            // A vector length of zero or less in field 16 is reported through jc0.j and then ends
            // construction with an exception.
            if (startValue <= 0) {
                jc0.j("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val node = entries as eh1
            val tableEnd = buffer.b()
            val end = tableEnd.a(16)
            val endValue = if (end != 0) {
                val vectorPosition = end + tableEnd.a
                tableEnd.b.getInt(tableEnd.b.getInt(vectorPosition) + vectorPosition)
            } else {
                0
            }
            // field 16's length is read again, and the entry is added with the range 0 to length -
            // 1; a length of 3 gives 0 to 2.
            node.a(buffer, 0, endValue - 1)
        }
    }

    /**
     * Sets up the input buffer, output buffer and jy1 parser state that y expects.
     */
    constructor() {
        reader = hw1()
        codepoints = hw1()
        entries = jy1()
    }

    /**
     * Stores only the spec; computeTarget and computeVelocity later cast reader to tc1.
     */
    constructor(spec: tc1) {
        reader = spec
    }

    /**
     * When sourceList is null, reader falls back to ya2.n; otherwise it uses jw0.k of the list.
     */
    constructor(sourceList: ya2?, firstOption: dm1?, secondOption: dm1?, thirdOption: dm1?) {
        reader = if (sourceList != null) jw0.k(sourceList) else ya2.n
        codepoints = firstOption
        entries = secondOption
        typeface = thirdOption
    }

    /**
     * Copies the list with toList, so later changes to the caller's list do not affect load.
     */
    constructor(repo: j30, list: List<*>) {
        typeface = repo
        reader = Mutex()
        codepoints = CompletableDeferred<Unit>()
        entries = list.toList()
    }

    /**
     * Both new arrays take the size table.a.
     */
    constructor(table: vz2, flags: BooleanArray) {
        reader = table
        codepoints = flags
        val size = table.a
        entries = BooleanArray(size)
        typeface = BooleanArray(size)
    }

    /**
     * A non-empty list runs repo.b().b with a p20 built from repo and this, and a null or empty
     * list calls repo.g(false); either result goes to repo.q.I.
     */
    suspend fun load() {
        val repo = typeface as j30
        val entries = entries as List<*>?
        val result = if (!entries.isNullOrEmpty()) {
            repo.b().b(p20(repo, this, null)) as y10
        } else {
            repo.g(false) as y10
        }
        (typeface as j30).q.I(result)
    }

    /**
     * For each dimension, target t is turned into an offset of exp(rate / (rate - 1) * decay.b(t))
     * * decay.a * decay.b. The offset takes t's sign and is added to the initial value. The cached
     * yc is reused, so every call overwrites and returns the same object.
     */
    fun computeTarget(initialVelocity: yc, target: yc): yc {
        val tv = typeface as yc? ?: initialVelocity.c().also {
            typeface = it
        }
        for (i in 0 until tv.b()) {
            val initial = initialVelocity.a(i)
            val t = target.a(i)
            val spring = reader as tc1
            val decay = spring.e as zk0
            val splineDeceleration = decay.b(t)
            val decelerationRate = al0.a
            val friction = decay.a * decay.b
            val occurrences =
                (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * friction).toFloat()
            val computedTarget = Math.signum(t) * occurrences + initial
            (typeface as yc).e(computedTarget, i)
        }
        return typeface as yc
    }

    fun computeVelocity(
        durationMillis: Long,
        initialValue: yc,
        initialVelocity: yc
    ): yc {
        // The result is cached in entries the same way, so callers receive one shared yc that each
        // call overwrites.
        val tv = entries as yc? ?: initialValue.c().also { entries = it }
        for (i in 0 until tv.b()) {
            val velocity = initialVelocity.a(i)
            // nanoseconds to milliseconds
            val value = durationMillis / 1000000L
            // Elapsed time divided by the decay duration c gives the fraction passed to o8.a, for
            // example 150 of 300 gives 0.5; a duration of 0 or less uses 1.0.
            val roundedValue = ((reader as tc1).e as zk0).a(velocity)
            val duration = roundedValue.c
            val clampedVelocity = o8.a(if (duration > 0L) value.toFloat() / duration else 1.0f).b
            // The o8 result is scaled by roundedValue.b over the duration and by 1000, and it
            // takes the sign of roundedValue.a.
            val signedVelocity = Math.signum(roundedValue.a) * clampedVelocity * roundedValue.b / duration * 1000.0f
            (entries as yc).e(signedVelocity, i)
        }
        return entries as yc
    }

    /**
     * Checks completion before and after taking the lock, so concurrent callers run load at most
     * once per successful completion. Because unlock sits in finally, a throwing load still frees
     * the lock and leaves the deferred open for a later call.
     */
    suspend fun drainLock() {
        if ((codepoints as CompletableDeferred<Unit>).isCompleted)
            return
        val resource = this.reader as Mutex
        resource.lock(null)
        try {
            if (!(codepoints as CompletableDeferred<Unit>).isCompleted) {
                load()
                (codepoints as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            resource.unlock(null)
        }
    }

    /**
     * Limits the input buffer to byteOffset + byteLength and moves its position to byteOffset. It
     * then reads records, each a type byte and a size followed by a payload. Types 20, 21 and 22
     * build up state in header, and type 128 turns that state into at most one frame.
     */
    override fun y(
        buf: ByteArray,
        byteOffset: Int,
        byteLength: Int,
        streamCallback: ry
    ) {
        val header = entries as jy1
        val paletteArray = header.a
        val animControl = header.b
        val byteBuffer = reader as hw1
        byteBuffer.D(buf, byteOffset + byteLength)
        byteBuffer.F(byteOffset)
        val pngBuffer = codepoints as hw1
        // zlib-compressed payload
        if (byteBuffer.a() > 0 && (byteBuffer.a[byteBuffer.b].toInt() and 0xFF) == 0x78) {
            // The Inflater is created on first need and then reused from typeface on later calls;
            // the buffer is switched to the output only when xa3.C returns true.
            val inflater = typeface as Inflater? ?: Inflater().also {
                typeface = it
            }
            if (xa3.C(byteBuffer, pngBuffer, inflater)) {
                byteBuffer.D(pngBuffer.a, pngBuffer.c)
            }
        }
        // All header fields, the pixel buffer and the palette flag are cleared, so no state
        // carries over from an earlier call.
        header.d = 0
        header.e = 0
        header.f = 0
        header.g = 0
        header.h = 0
        header.i = 0
        paletteArray.C(0)
        header.c = false
        val frameSets = ArrayList<i10>()
        while (byteBuffer.a() >= 3) {
            val index = byteBuffer.c
            val metaType = byteBuffer.t()
            val payloadSize = byteBuffer.z()
            val nextIndex = byteBuffer.b + payloadSize
            var frame: i10? = null
            // A record whose end lies past c moves the position to c and produces no frame.
            if (nextIndex > index) {
                byteBuffer.F(index)
            } else if (metaType != 128) {
                when (metaType) {
                    20 -> {
                        // The payload is 2 skipped bytes plus 5-byte entries (index, three
                        // components, alpha); size 12 gives 2 entries. The palette table is zeroed
                        // first.
                        if (payloadSize % 5 == 2) {
                            byteBuffer.G(2)
                            Arrays.fill(animControl, 0)
                            val numColors = payloadSize / 5
                            for (j in 0 until numColors) {
                                val colorIndex = byteBuffer.t()
                                val red = byteBuffer.t()
                                val green = byteBuffer.t()
                                val blue = byteBuffer.t()
                                val alpha = byteBuffer.t()
                                // YCbCr palette entry converted to ARGB
                                val y = red.toDouble()
                                val u = (green - 128).toDouble()
                                val v = (blue - 128).toDouble()
                                // Neutral input such as y 128 with u and v 0 gives 128 for all
                                // three channels, and each result is passed through xa3.h with
                                // bounds 0 and 255.
                                val rgbRed = (1.402 * u + y).toInt()
                                val rgbGreen = (y - 0.34414 * v - u * 0.71414).toInt()
                                val rgbBlue = (v * 1.772 + y).toInt()
                                val clampedRed = xa3.h(rgbRed, 0, 255)
                                val clampedGreen = xa3.h(rgbGreen, 0, 255)
                                val clampedBlue = xa3.h(rgbBlue, 0, 255)
                                animControl[colorIndex] =
                                    alpha shl 24 or (clampedRed shl 16) or (clampedGreen shl 8) or clampedBlue
                            }
                            // Marks the palette as loaded, which decoding at type 128 requires.
                            header.c = true
                        }
                    }

                    21 -> {
                        if (payloadSize >= 4) {
                            byteBuffer.G(3)
                            val flag = byteBuffer.t()
                            val hasAlpha = (flag and 128) != 0
                            var remainingSize = payloadSize - 4
                            var shouldProcess = true
                            // When flag bit 128 is set, a first-segment header follows: a length,
                            // width h and height i. The pixel buffer is then sized to length minus
                            // 4, and the header bytes are taken off the remaining size.
                            if (hasAlpha) {
                                if (remainingSize < 7) {
                                    shouldProcess = false
                                } else {
                                    val pngTagSize = byteBuffer.w()
                                    if (pngTagSize < 4) {
                                        shouldProcess = false
                                    } else {
                                        header.h = byteBuffer.z()
                                        header.i = byteBuffer.z()
                                        val pngTagGama = pngTagSize - 4
                                        paletteArray.C(pngTagGama)
                                        remainingSize = payloadSize - 11
                                    }
                                }
                            }
                            if (shouldProcess) {
                                val start = paletteArray.b
                                val end = paletteArray.c
                                // Copies at most the remaining room, so successive type 21 records
                                // append; a capacity of 100 filled by 60 and then 40 bytes ends
                                // with b equal to c.
                                if (start < end && remainingSize > 0) {
                                    val bytesToRead = min(remainingSize, end - start)
                                    byteBuffer.e(paletteArray.a, start, bytesToRead)
                                    paletteArray.F(start + bytesToRead)
                                }
                            }
                        }
                    }

                    22 -> {
                        // Needs 19 bytes: d and e, 11 skipped bytes, then f and g.
                        if (payloadSize >= 19) {
                            header.d = byteBuffer.z()
                            header.e = byteBuffer.z()
                            byteBuffer.G(11)
                            header.f = byteBuffer.z()
                            header.g = byteBuffer.z()
                        }
                    }
                }
                byteBuffer.F(nextIndex)
                continue
            } else {
                // Decoding needs nonzero sizes, a completely filled pixel buffer (b equal to a
                // nonzero c) and a loaded palette.
                if (header.d != 0 && header.e != 0 && header.h != 0 && header.i != 0 && paletteArray.c != 0 && paletteArray.b == paletteArray.c && header.c) {
                    paletteArray.F(0)
                    val pixels = IntArray(header.h * header.i)
                    var index = 0
                    // run-length encoded pixel data
                    while (index < pixels.size) {
                        // A nonzero byte is one pixel's palette index. A zero starts a run: bit 64
                        // makes the length 14 bits, and bit 128 reads a color index instead of
                        // entry 0. The bytes 0, 0xC5, 0x10, 7 give length 1296 in entry 7, and a
                        // flags byte of 0 writes nothing.
                        val colorIndex = paletteArray.t()
                        if (colorIndex != 0) {
                            pixels[index] = animControl[colorIndex]
                            index++
                        } else {
                            val runFlags = paletteArray.t()
                            if (runFlags != 0) {
                                val runLength =
                                    if ((runFlags and 64) == 0) runFlags and 63 else ((runFlags and 63) shl 8) or paletteArray.t()
                                val color = if ((runFlags and 128) == 0) animControl[0] else animControl[paletteArray.t()]
                                Arrays.fill(pixels, index, index + runLength, color)
                                index += runLength
                            }
                        }
                    }
                    val bitmap =
                        Bitmap.createBitmap(pixels, header.h, header.i, Bitmap.Config.ARGB_8888)
                    // The position and size values are given to i10 as fractions of the d by e
                    // dimensions: f / d, g / e, h / d and i / e.
                    val x = header.f.toFloat()
                    val y = header.d.toFloat()
                    val width = header.g.toFloat()
                    val height = header.e.toFloat()
                    frame = i10(
                        null, null, null, bitmap,
                        width / height, 0, 0, x / y, 0,
                        Int.MIN_VALUE, -Float.MAX_VALUE, header.h / y,
                        header.i / height, false, -0x1000000, Int.MIN_VALUE, 0f
                    )
                }
                // State is cleared after every type 128 record, even when no frame was built, so
                // the next set starts empty.
                header.d = 0
                header.e = 0
                header.f = 0
                header.g = 0
                header.h = 0
                header.i = 0
                paletteArray.C(0)
                header.c = false
                byteBuffer.F(nextIndex)
            }
            if (frame != null) {
                frameSets.add(frame)
            }
        }
        // All frames from this call are delivered in a single l10, together with two equal long
        // constants.
        streamCallback.accept(l10(frameSets, -9223372036854775807L, -9223372036854775807L))
    }
}
