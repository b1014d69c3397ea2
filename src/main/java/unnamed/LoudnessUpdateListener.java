/*
 * Listens for loudness codec updates on behalf of a DataSourceFactory owner and passes each
 * parameter bundle through untouched.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final DataSourceFactory owner;

    public LoudnessUpdateListener(DataSourceFactory owner) {
        this.owner = owner;
    }

    /**
     * Returns the given parameters unchanged.
     */
    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // Serves only as a null check: a null owner throws NullPointerException here.
        owner.getClass();
        return bundle;
    }
}
