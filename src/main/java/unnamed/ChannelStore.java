/*
 * Process-wide holder of loaded playlist data in static fields, so every reader sees the latest
 * assignment; lists and maps start empty rather than null, while playlist and channel start null.
 */
package unnamed;

import com.quavato.plus.data.model.Channel;
import com.quavato.plus.data.model.M3uList;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ChannelStore {
    public static List channels = CollectionsKt.emptyList();
    public static Map channelsById = MapsKt.emptyMap();
    public static List categories = CollectionsKt.emptyList();
    public static List programs = CollectionsKt.emptyList();
    public static M3uList playlist;
    public static Map epgByChannel = MapsKt.emptyMap();
    public static Map progressMap = MapsKt.emptyMap();
    /** A plugin series' episodes to resolve on demand (CozulecekBolum by channel id), and the played stream's audio tracks and subtitles (ChannelListBuilder). */
    public static Map playbackMap = MapsKt.emptyMap();
    public static List channelList = CollectionsKt.emptyList();
    public static List sourceList = CollectionsKt.emptyList();

    public static Channel channel;
    public static List favorites = CollectionsKt.emptyList();

    public ChannelStore() {
    }

    /**
     * Resets the derived lists and maps to empty; channels, playlist and channel are kept.
     */
    public static void clearCaches() {
        categories = CollectionsKt.emptyList();
        programs = CollectionsKt.emptyList();
        channelsById = MapsKt.emptyMap();
        epgByChannel = MapsKt.emptyMap();
        progressMap = MapsKt.emptyMap();
    }

    public static void setChannels(List list) {
        // getClass() throws NullPointerException for a null list before it is stored.
        list.getClass();
        channels = list;
    }
}
