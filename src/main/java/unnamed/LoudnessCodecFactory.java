/*
 * Creates a LoudnessCodecController for an audio session, with the listener's callbacks dispatched
 * through ImmediateExecutor.INSTANCE.
 */
package unnamed;

import android.media.LoudnessCodecController;

public abstract class LoudnessCodecFactory {

    public static LoudnessCodecController createLoudnessCodecController(int sessionId, LoudnessUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, ImmediateExecutor.INSTANCE, listener);
    }
}
