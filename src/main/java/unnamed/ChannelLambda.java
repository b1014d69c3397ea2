/*
 * Packages a channel row's arguments into a two-argument function so the row can be drawn again
 * later with a new composer. invoke casts its first argument to a Compose Composer, calls
 * ChannelRows.channelRow with the captured channel, index, favorite flag and click callback,
 * ignores the second argument and returns Unit.
 */
package unnamed;

import com.quavato.plus.data.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelLambda implements Function2 {
    public final Channel $channel;
    public final int $index;
    public final boolean $isFavorite;
    public final Function0 $onClick;
    public final int $$changed;

    public ChannelLambda(Channel channel, int index, boolean isFavorite, Function0 onClick, int changed) {
        this.$channel = channel;
        this.$index = index;
        this.$isFavorite = isFavorite;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The captured change flags get their lowest bit set before going through mixBits.
        ChannelRows.channelRow(this.$channel, this.$index, this.$isFavorite, this.$onClick, composer, PlayerOverlayKt.mixBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
