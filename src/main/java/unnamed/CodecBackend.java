package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Backend interface for media codec operations.
 */
public interface CodecBackend {

    /**
     * Start the codec.
     */
    void start();

    /**
     * Release the codec.
     */
    void release();

    /**
     * Flush the codec buffers.
     */
    void flush();

    /**
     * Set the output surface for rendering.
     */
    void setOutputSurface(Surface surface);

    /**
     * Set parameters on the codec.
     */
    void setParameters(Bundle params);

    /**
     * Dequeue an input buffer.
     */
    int dequeueInputBuffer();

    /**
     * Get the input buffer at the given index.
     */
    ByteBuffer getInputBuffer(int index);

    /**
     * Queue a filled input buffer.
     */
    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    /**
     * Dequeue an output buffer.
     */
    int dequeueOutputBuffer(MediaCodec.BufferInfo info);

    /**
     * Get an output buffer at the given index.
     */
    ByteBuffer getOutputBuffer(int index);

    /**
     * Release an output buffer back to the codec.
     */
    void releaseOutputBuffer(int index);

    /**
     * Drop an output buffer.
     */
    void dropOutputBuffer(int index);

    /**
     * Get the output format.
     */
    MediaFormat getOutputFormat();

    /**
     * Returns false unless overridden, so an implementation must override it to report any
     * supported format.
     */
    default boolean supportsFormat(DelegatingHolder format) {
        return false;
    }

    /**
     * Set callback for asynchronous codec events.
     */
    void setCallbacks(FrameRenderHandler callback, Handler handler);

    /**
     * Records a timestamp for the input buffer at index, apart from queueing that buffer.
     */
    void setInputTimestamp(int index, long timestamp);

    /**
     * Queues an encrypted input buffer, with cryptoInfo describing how its contents are encrypted,
     * along with its presentation time and flags.
     */
    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);
}
