/*
 * Holds media-info arguments so that overlay section can be drawn again with a composer; invoke
 * casts its first argument to ex and calls PlayerOverlayKt.mediaInfo with the captured fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerLambda implements Function2 {
    public final long $durationMs;
    public final String $episodeId;
    public final cj1 $modifier;
    public final String $seriesId;
    public final String $title;

    public PlayerLambda(cj1 modifier, String title, String seriesId, String episodeId, long durationMs, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$seriesId = seriesId;
        this.$episodeId = episodeId;
        this.$durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ex composer = (ex) obj;
        // The flags passed are the fixed constant 25015 run through mixBits.
        PlayerOverlayKt.mediaInfo(this.$modifier, this.$title, this.$seriesId, this.$episodeId, this.$durationMs, composer, PlayerOverlayKt.mixBits(25015));
        return Unit.INSTANCE;
    }
}
