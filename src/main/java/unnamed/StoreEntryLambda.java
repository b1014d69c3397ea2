/*
 * Callback that stores the LayoutCoordinates it receives under a fixed key in the owner's
 * getPlayersByKey map. Both modes perform the same put, which replaces any earlier entry for that
 * key.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreEntryLambda implements Function1<Object,Unit> {


    public final int mode;
    public final ChannelReorderController owner;
    public final String key;

    public StoreEntryLambda(ChannelReorderController owner, String key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Unit invoke(Object p) {
        switch (mode) {
            case 0:
                LayoutCoordinates player = (LayoutCoordinates) p;
                // The getClass calls make a null coordinates or a null key throw
                // NullPointerException before the map is touched.
                player.getClass();
                key.getClass();
                this.owner.getPlayersByKey().put(key, player);
                return Unit.INSTANCE;
            default:
                LayoutCoordinates entry = (LayoutCoordinates) p;
                entry.getClass();
                key.getClass();
                owner.getPlayersByKey().put(key, entry);
                return Unit.INSTANCE;
        }
    }
}
