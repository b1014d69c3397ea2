/*
 * Configures an AudioAttributes.Builder so the attributes it builds request no spatialization.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat
{
    public static void disableSpatialization(final AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }
}
