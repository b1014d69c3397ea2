/*
 * Immutable pair of playback speed and pitch, where DEFAULT is 1.0 for both. Equality and hashing
 * use the exact float values, so speeds that round to the same c can still differ.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT;
    // Speed scaled by 1000 and rounded.
    public final int c;
    public final float speed;
    public final float pitch;

    static {
        DEFAULT = new PlaybackParameters(1.0F, 1.0F);
        MediaUtils.fieldKey(0);
        MediaUtils.fieldKey(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // A positivity check also rejects zero and NaN, since NaN > 0 is false.
        Checks.checkArgument(speed > 0.0f);
        Checks.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed 1.5 gives 1500, and 0.0004 rounds to 0.
        this.c = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || PlaybackParameters.class != other.getClass()) return false;
        PlaybackParameters other2 = (PlaybackParameters) other;
        return this.speed == other2.speed && this.pitch == other2.pitch;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31, so this is a seed-17, multiplier-31 hash over the raw bits of speed
        // and then pitch.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        // Locale.US keeps a period as the decimal mark, and speed 1.5 prints as "1.50".
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
