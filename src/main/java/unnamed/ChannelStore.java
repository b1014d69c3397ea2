/*
 * Process-wide holder of what the player opens next (PlayerSession is the same class), in static
 * fields, so every reader sees the latest assignment; lists and maps start empty rather than null,
 * while playlist and currentChannel start null.
 */
package unnamed;

import com.quavato.plus.data.model.Channel;
import com.quavato.plus.data.model.M3uList;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ChannelStore {
    public static List channelList = CollectionsKt.emptyList();
    public static Map progressMap = MapsKt.emptyMap();
    public static List episodes = CollectionsKt.emptyList();
    public static List seasons = CollectionsKt.emptyList();
    public static M3uList playlist;
    public static Map playbackMap = MapsKt.emptyMap();
    public static List favorites = CollectionsKt.emptyList();

    public static Channel currentChannel;

    public ChannelStore() {
    }

    /**
     * Resets the episode lists and the per-channel maps to empty; channelList, playlist and
     * currentChannel are kept.
     */
    public static void reset() {
        episodes = CollectionsKt.emptyList();
        seasons = CollectionsKt.emptyList();
        progressMap = MapsKt.emptyMap();
        playbackMap = MapsKt.emptyMap();
    }

    public static void setChannels(List list) {
        // getClass() throws NullPointerException for a null list before it is stored.
        list.getClass();
        channelList = list;
    }
}
