/*
 * Each method works only on objects made by its matching constructor: canBeSpatialized needs the
 * Spatializer form, complete and file need the cache-and-entry form, and a wrong form makes their
 * casts throw. In the cache form every state change happens under the LruDiskCache lock, and
 * closed makes an editor single-use. computeRecenterMatrix stands alone and writes only into the
 * caller's array.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import java.util.ArrayList
import okio.Path

/**
 * Shared holder whose fields take a different role per constructor: a disk cache editor,
 * a spatializer wrapper, a pair of matrix buffers, or a lock with two lists.
 */
class DiskLruCacheEditor {
    val entry: Any
    var written: Any? = null
    var cache: Any? = null
    var closed: Boolean = false

    /**
     * kind 3 builds the lock-and-lists form, already closed. Any other value builds two 16-float
     * buffers plus RotationQueue(4, 0).
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                entry = Any()
                written = ArrayList<Any?>()
                cache = ArrayList<Any?>()
                closed = true
            }
            else -> {
                entry = FloatArray(16)
                written = FloatArray(16)
                cache = RotationQueue(4, 0.toByte())
            }
        }
    }

    constructor(cache: LruDiskCache, entry: CacheEntry) {
        this.cache = cache
        this.entry = entry
        // One written flag per dirty-file index, sized 2, so file(2) throws.
        written = BooleanArray(2)
    }

    constructor(spatializer: Spatializer) {
        entry = spatializer
        // Here closed records whether immersiveAudioLevel is nonzero.
        closed = spatializer.immersiveAudioLevel != 0
    }

    fun canBeSpatialized(audioAttributes: PlayerAudioAttributes, format: TrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        var channelCount = format.channelCount
        // Counts are adjusted before the mask is built: eac3-joc 16 becomes 12, iamf -1 becomes 6,
        // and ac4 18 or 21 becomes 24.
        if (mimeType == "audio/eac3-joc") {
            if (channelCount == 16) {
                channelCount = 12
            }
        } else if (mimeType == "audio/iamf") {
            if (channelCount == -1) {
                channelCount = 6
            }
        } else if (mimeType == "audio/ac4" && (channelCount == 18 || channelCount == 21)) {
            channelCount = 24
        }
        val channelMask = MediaUtil.getAudioTrackChannelConfig(channelCount)
        // A mask of 0 returns false without asking the Spatializer.
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (entry as Spatializer).canBeSpatialized(
            audioAttributes.toPlatform().audioAttributes as AudioAttributes,
            builder.build()
        )
    }

    fun complete(success: Boolean) {
        val diskCache = cache as LruDiskCache
        synchronized(diskCache) {
            // A second complete throws. completeEdit runs only while this is still the entry's
            // currentEditor, but closed is set either way.
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((entry as CacheEntry).currentEditor == this) {
                diskCache.completeEdit(this, success)
            }
            closed = true
        }
    }

    fun file(index: Int): Path {
        val diskCache = cache as LruDiskCache
        return synchronized(diskCache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (written as BooleanArray)[index] = true
            val file = (entry as CacheEntry).dirtyFiles.get(index)
            val fileSystem = diskCache.fileSystem
            val path = file as Path
            if (!fileSystem.exists(path)) {
                Closeables.closeQuietly(fileSystem.sink(path))
            }
            file as Path
        }
    }

    companion object {
        @JvmStatic
        fun computeRecenterMatrix(recenterMatrix: FloatArray, rotationMatrix: FloatArray) {
            Matrix.setIdentityM(recenterMatrix, 0)
            // Builds a Y-axis rotation from entries 8 and 10 scaled by their length, e.g. 0.6 and
            // 0.8 give cos 0.8, sin 0.6. If both are 0, the results are NaN.
            val z = rotationMatrix[10]
            val x = rotationMatrix[8]
            val normalizer = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            recenterMatrix[0] = rotationMatrix[10] / normalizer
            val cos = recenterMatrix[0]
            val sin = rotationMatrix[8]
            recenterMatrix[2] = sin / normalizer
            recenterMatrix[8] = -sin / normalizer
            recenterMatrix[10] = cos
        }
    }
}
