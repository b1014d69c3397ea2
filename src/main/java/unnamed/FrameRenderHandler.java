/*
 * Receives frame-rendered callbacks from a codec backend and applies them to one VideoRenderer.
 * The constructor builds a handler around itself and registers it with the codec. handleMessage
 * rebuilds a 64-bit render time from the two message ints and passes it to onFrameRendered. That
 * method updates the reported video size, counters and first-frame state, then hands the time to
 * the renderer's onProcessedOutputBuffer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class FrameRenderHandler implements Handler.Callback {
    public final Handler handler;
    public final VideoRenderer renderer;

    public FrameRenderHandler(VideoRenderer renderers, CodecBackend codec) {
        this.renderer = renderers;
        Handler handlerForMessage = Util.createHandler(this);
        this.handler = handlerForMessage;
        codec.setCallbacks(this, handlerForMessage);
    }

    public final void onFrameRendered(long renderTime) {
        VideoRenderer media3 = this.renderer;
        // Callbacks are ignored unless this object is still the renderer's current handler and a
        // codec exists, so a handler that has been replaced has no effect.
        if (this == media3.frameRenderHandler && media3.codec != null) {
            // Long.MAX_VALUE marks the end of the output stream.
            if (renderTime == Long.MAX_VALUE) {
                media3.pendingOutputEndOfStream = true;
                return;
            }
            try {
                media3.updateOutputFormatForTime(renderTime);
                VideoSize videoSize = media3.decodedVideoSize;
                if (!videoSize.equals(VideoSize.UNKNOWN) && !videoSize.equals(media3.reportedVideoSize)) {
                    media3.reportedVideoSize = videoSize;
                    media3.eventDispatcher.videoSizeChanged(videoSize);
                }
                media3.decoderCounters.renderedOutputBufferCount++;
                // First-frame state 3 means the first frame has been shown; reading it before
                // overwriting lets the first-frame event fire only when the state was not already
                // 3.
                boolean firstFrameNotRendered = media3.frameReleaseControl.firstFrameState != 3;
                FrameReleaseControl releaseControl = media3.frameReleaseControl;
                releaseControl.firstFrameState = 3;
                releaseControl.clock.getClass();
                releaseControl.lastReleaseRealtimeUs = Util.msToUs(SystemClock.elapsedRealtime());
                Surface surface;
                // The event carries the surface and the current elapsed realtime; with no
                // dispatcher handler it is not posted, but reportedFirstFrame is still set.
                if (firstFrameNotRendered && (surface = media3.displaySurface) != null) {
                    TaskOwner eventDispatcher = media3.eventDispatcher;
                    Handler handler2 = eventDispatcher.handler;
                    if (handler2 != null) {
                        handler2.post(new DeferredEventTask(eventDispatcher, surface, SystemClock.elapsedRealtime()));
                    }
                    media3.reportedFirstFrame = true;
                }
                media3.onProcessedOutputBuffer(renderTime);
            } catch (PeriodInfo exoPlaybackException) {
                media3.pendingPlaybackException = exoPlaybackException;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            // Messages with any other what value return false, leaving them unhandled by this
            // callback.
            return false;
        }
        // The two message arguments carry the high and low halves of the render time.
        int high = message.arg1;
        int low = message.arg2;
        int sdkInt = Util.SDK_INT;
        // The low half is masked so its sign extension cannot overwrite the high bits; arg1 = 1
        // and arg2 = -1 give 0x1FFFFFFFF.
        onFrameRendered(((((long) high) & 4294967295L) << 32) | (4294967295L & ((long) low)));
        return true;
    }
}
