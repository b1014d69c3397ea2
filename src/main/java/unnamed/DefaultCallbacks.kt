/*
 * Supplies default callbacks for several media, layout and install interfaces from one class, with
 * kind choosing the few behaviours that vary: the shape name in toString, bits per sample and
 * whether install results are logged. Most overrides are no-ops, identity mappings or constant
 * results, while codec count and info come from MediaCodecList. Top-level helpers build a
 * back-stack entry with a fresh id and create Typefaces from a family name, a weight and a style
 * index.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.util.Log
import java.util.NoSuchElementException
import java.util.UUID

class DefaultCallbacks(@JvmField val kind: Int) :
    TrackProvider, ItemRanked, SourceFactory, Offsetter, CodecSelector, ResultListener, TimelineHost, ChipShape, InstallListener {

    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfo(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun supportsCodec(
        name: String?,
        caps: MediaCodecInfo.CodecCapabilities?
    ): Boolean = false

    /**
     * Reports support only for the exact pairing of the secure-playback feature with the video/avc
     * MIME type. The caps argument is not consulted.
     */
    override fun isSecurePlaybackSupported(
        feature: String?,
        mimeType: String?,
        caps: MediaCodecInfo.CodecCapabilities?
    ): Boolean = "secure-playback" == feature && "video/avc" == mimeType

    /**
     * Wraps a rect made from 0 and window in a KeyHolder. The layoutDir and density arguments are
     * unused.
     */
    override fun createSource(
        window: Long,
        layoutDir: LayoutDir?,
        density: ContentPadding?
    ): AbstractHandle = KeyHolder(createRect(0L, window))

    override fun createTrack(trackId: Int, i: Int): SampleTrack =
        EmptyTrack()

    override fun toString(): String = when (kind) {
        23 -> {
        "RectangleShape"
    }
        else -> super.toString()
    }

    private fun discard(size: Int, block: Any?) { }

    /**
     * Kind 9 reports 16 bits per sample. Every other kind reports 8.
     */
    fun getBitsPerSample(): Int = when (kind) {
        9 -> {
        16
    }
        else -> 8
    }

    fun onRender(
        vrCanvas: RenderTarget,
        i: Int,
        i2: Int
    ) { }

    /**
     * Kind 18 ignores every result. Other kinds map the code to a name, but only codes 6, 7 and 8
     * are logged, as errors, with the throwable cast to Throwable.
     */
    override fun onInstallResult(resultCode: Int, throwable: Any?) {
        when (kind) {
            18 -> {
                return
            }
            else -> {
                var str = ""
                if (resultCode == 1) {
                    str = "RESULT_INSTALL_SUCCESS"
                } else if (resultCode == 2) {
                    str = "RESULT_ALREADY_INSTALLED"
                } else if (resultCode == 3) {
                    str = "RESULT_UNSUPPORTED_ART_VERSION"
                } else if (resultCode == 4) {
                    str = "RESULT_NOT_WRITABLE"
                } else if (resultCode == 5) {
                    str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                } else if (resultCode == 6) {
                    str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
                } else if (resultCode == 7) {
                    str = "RESULT_IO_EXCEPTION"
                } else if (resultCode == 8) {
                    str = "RESULT_PARSE_EXCEPTION"
                } else if (resultCode == 10) {
                    str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                } else if (resultCode == 11) {
                    str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
                }
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", str, throwable as Throwable?)
                    return
                }

            }
        }
    }

    override fun accept(resultHolder: ResultHolder?): Unit = Unit

    /**
     * Both position getters throw NoSuchElementException rather than returning a value.
     */
    override fun getPositionUs(): Long = throw NoSuchElementException()

    override fun getCurrentPosition(): Long = throw NoSuchElementException()

    override fun next(): Boolean = false

    override fun isReady(): Boolean = false

    override fun release(): Unit = Unit

    override fun getDefaultTimeline(): PlaybackTimer = StepSeekMap(-9223372036854775807L)

    override fun seekTo(position: Long): Unit = Unit

    override fun mapIndex(i: Int): Int = i

    override fun mapOutputIndex(i: Int): Int = i

    override fun findIndex(query: FindQuery?): Long = -1L

    override fun setTimeline(timeline: PlaybackTimer?): Unit = Unit

}

fun newSession(context: Context?, destination: Destination, arguments: Bundle?, destinationKey: NavOptionsKey, onBackPressedDispatcherOwner: ViewModelFactory?): BackStackEntry {
    // Each call draws a new random UUID, so two entries built from identical arguments still get
    // distinct ids.
    val newUUID = UUID.randomUUID().toString()
    return BackStackEntry(context, destination, arguments, destinationKey, onBackPressedDispatcherOwner, newUUID, null)
}

fun createTypeface(str: String?, weight: TextWeight, i: Int): Typeface {
    // The plain default is returned only for style 0, Normal weight and a null or empty family.
    // For example, a null family with Bold and style 0 becomes Typeface.create(DEFAULT,
    // Bold.weight, false), and style 1 requests italic.
    var typefaceCreate: Typeface? = if ((i == 0 && weight == TextWeight.Normal) && (if (str != null) str.isEmpty() else true)) {
        Typeface.DEFAULT
    } else {
        Typeface.create(if (str == null) Typeface.DEFAULT else Typeface.create(str, 0), weight.weight, i == 1)
    }
    return typefaceCreate!!
}

fun createTypefaceFromStyle(str: String?, weight: TextWeight, i: Int): Typeface {
    // Uses the same default shortcut as createTypeface. Otherwise the value from fontStyle selects
    // the named family when str is non-empty, or the default family's styled variant when it is
    // not.
    val typefaceCreate = if (i == 0 && weight == TextWeight.Normal && (if (str != null) str.isEmpty() else true)) {
        Typeface.DEFAULT
    } else {
        val fontStyle = fontStyle(weight, i)
        if (str != null && str.isNotEmpty()) {
            Typeface.create(str, fontStyle)
        } else {
            Typeface.defaultFromStyle(fontStyle)
        }
    }
    return typefaceCreate
}
