/*
 * Turns a selected episode and its list of episodes into player channels, then opens the player
 * route. Each EpisodeItem becomes a Channel whose id is hashed from selectedStreamUrl, season and
 * episode, and only the entry matching selectedEpisodeItem gets selectedStreamUrlValue, the
 * headers and the user agent. The selected channel is then found by that id, or built directly
 * when it is absent. Before navigating, ChannelStore's static fields receive the two track lists,
 * a MediaProgress per id, a CozulecekBolum per episode with a url, the selected channel and the
 * channel list, so each call replaces that shared state.
 */
package unnamed;

import com.quavato.plus.data.model.Channel;
import com.quavato.plus.data.model.EpisodeItem;
import com.quavato.plus.data.model.MediaProgress;
import com.quavato.plus.data.model.StreamHeaders;
import com.quavato.plus.data.plugin.CozulecekBolum;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

public final class ChannelListBuilder implements Function9 {
    public final MediaPlayerViewModel stateHolder;
    public final NavController navigator;

    public ChannelListBuilder(MediaPlayerViewModel stateHolder, NavController navigator) {
        this.stateHolder = stateHolder;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object item, Object listener, Object selectedEpisode,
                               Object selectedStream, Object posterUrl, Object selectedAudioTrack,
                               Object selectedSubtitle, Object headers, Object extraChannelList) {
        int channelId;
        Channel selectedChannel;
        Channel syntheticChannel;
        String selectedStreamUrl = (String) item;
        String detailPageUrl = (String) listener;
        EpisodeItem selectedEpisodeItem = (EpisodeItem) selectedEpisode;
        String selectedStreamUrlValue = (String) selectedStream;
        String posterUrlValue = (String) posterUrl;
        List availableAudioTracks = (List) selectedAudioTrack;
        List availableSubtitleTracks = (List) selectedSubtitle;
        StreamHeaders streamHeaders = (StreamHeaders) headers;
        List episodeChannelList = (List) extraChannelList;
        // ChannelStore's list fields are written first. Every ChannelStore write in this method
        // happens before the navigation at the end.
        ChannelStore.channelList = availableAudioTracks;
        ChannelStore.sourceList = availableSubtitleTracks;
        List<Channel> buildChannelList = new ArrayList<>(episodeChannelList.size());
        for (Object channelEpisode : (Iterable) episodeChannelList) {
            int episodeCount;
            // episodeCount is 1 only for the entry whose season and episode both equal those of
            // selectedEpisodeItem. It then works as a flag that decides which channel gets the
            // playable URL, headers and user agent.
            if (((EpisodeItem) channelEpisode).getSeason() == selectedEpisodeItem.getSeason() &&
                    ((EpisodeItem) channelEpisode).getEpisode() == selectedEpisodeItem.getEpisode()) {
                episodeCount = 1;
            } else {
                episodeCount = 0;
            }
            int episodeSeason = ((EpisodeItem) channelEpisode).getSeason();
            int episodeNumber = ((EpisodeItem) channelEpisode).getEpisode();
            // Stable non-negative id built from the series name, season and episode
            channelId = new StringBuilder(selectedStreamUrl).append("_s").append(episodeSeason).append("e").append(episodeNumber).toString().hashCode() & Integer.MAX_VALUE;
            String episodeTitle = selectedStreamUrl + " - " + ((EpisodeItem) channelEpisode).getTitle();
            String episodeUrl;
            // Every other episode gets an empty URL and no headers or user agent. For these
            // episodes the page URL is kept separately in playbackMap below, if it is not blank.
            if (episodeCount != 0) {
                episodeUrl = selectedStreamUrlValue;
            } else {
                episodeUrl = "";
            }
            Map streamHeadersMap = streamHeaders.getHeaders();
            // An empty header map becomes null, so Channel receives either real headers or none at
            // all.
            if (streamHeadersMap.isEmpty()) {
                streamHeadersMap = null;
            }
            Map episodeHeaders;
            if (episodeCount != 0) {
                episodeHeaders = streamHeadersMap;
            } else {
                episodeHeaders = null;
            }
            String userAgent = streamHeaders.getUserAgent();
            String episodeUserAgent;
            if (episodeCount != 0) {
                episodeUserAgent = userAgent;
            } else {
                episodeUserAgent = null;
            }
            buildChannelList.add(new Channel(channelId, episodeTitle, episodeUrl, posterUrlValue, null, 0, episodeHeaders, episodeUserAgent, true, selectedStreamUrl + " (Dizi)"));
        }
        // Searches buildChannelList for the channel whose id equals the selected episode's id;
        // here the variable episodeSeason holds that target id, recomputed on every pass. When
        // nothing matches, for example because the selected episode is not in episodeChannelList,
        // the loop ends with next set to null.
        Iterator iterator = buildChannelList.iterator();
        Object next;
        int channelId2;
        int episodeSeason;
        do {
            if (iterator.hasNext()) {
                next = iterator.next();
                Channel it = (Channel) next;
                channelId2 = it.getId();
                int seasonNumber = selectedEpisodeItem.getSeason();
                int episodeNumber = selectedEpisodeItem.getEpisode();
                episodeSeason = new StringBuilder(selectedStreamUrl).append("_s").append(seasonNumber).append("e").append(episodeNumber).toString().hashCode() & Integer.MAX_VALUE;
            } else {
                next = null;
                break;
            }
        } while (channelId2 != episodeSeason);
        selectedChannel = (Channel) next;
        // With no match, a channel is built from selectedEpisodeItem alone, using the same id
        // formula, the stream URL, the non-empty headers and the user agent. This means there is
        // always a channel to hand to the player.
        if (selectedChannel == null) {
            int seasonNumber = selectedEpisodeItem.getSeason();
            int episodeNumber = selectedEpisodeItem.getEpisode();
            int channelId3 = new StringBuilder(selectedStreamUrl).append("_s").append(seasonNumber).append("e").append(episodeNumber).toString().hashCode() & Integer.MAX_VALUE;
            String channelTitle = selectedStreamUrl + " - " + selectedEpisodeItem.getTitle();
            Map streamHeadersMap2 = streamHeaders.getHeaders();
            if (streamHeadersMap2.isEmpty()) {
                streamHeadersMap2 = null;
            }
            String streamHeadersMap3 = streamHeaders.getUserAgent();
            syntheticChannel = new Channel(channelId3, channelTitle, selectedStreamUrlValue, posterUrlValue, null, 0, streamHeadersMap2, streamHeadersMap3, true, selectedStreamUrl + " (Dizi)");
        } else {
            syntheticChannel = selectedChannel;
        }
        String pluginId = ((DetailUiState) stateHolder.getState().getValue()).pluginId;
        List<Channel> channelList2 = buildChannelList;
        Channel channel = syntheticChannel;
        Channel previousChannel = ChannelStore.channel;
                // progressMap uses the same channel ids as keys, and each episode starts with zero
                // positions. The selected channel's entry is put last, so it replaces any earlier
                // entry with that id. Two id strings whose hashes coincide would share one entry,
                // with the later put winning.
                Map progressBuilder = MapsKt.createMapBuilder();
        for (Object channel2 : (Iterable) episodeChannelList) {
            int channelId4 = new StringBuilder(selectedStreamUrl).append("_s").append(((EpisodeItem) channel2).getSeason()).append("e").append(((EpisodeItem) channel2).getEpisode()).toString().hashCode() & Integer.MAX_VALUE;
            progressBuilder.put(channelId4, new MediaProgress(detailPageUrl, selectedStreamUrl, posterUrlValue, false, ((EpisodeItem) channel2).getSeason(), ((EpisodeItem) channel2).getEpisode(), 0L, 0L, 0L, "").asContext(pluginId));
        }
        int channelId5 = channel.getId();
        int season = selectedEpisodeItem.getSeason();
        int episode = selectedEpisodeItem.getEpisode();
        progressBuilder.put(channelId5, new MediaProgress(detailPageUrl, selectedStreamUrl, posterUrlValue, false, season, episode, 0L, 0L, 0L, "").asContext(pluginId));
        ChannelStore.progressMap = MapsKt.build(progressBuilder);
        Map playbackBuilder = MapsKt.createMapBuilder();
        for (Object playbackEpisode : (Iterable) episodeChannelList) {
            // Only episodes with a non-blank url get a CozulecekBolum, which pairs pluginId and
            // detailPageUrl with that url under the channel's id.
            if (!StringsKt.isBlank(((EpisodeItem) playbackEpisode).getUrl())) {
                int playbackId = new StringBuilder(selectedStreamUrl).append("_s").append(((EpisodeItem) playbackEpisode).getSeason()).append("e").append(((EpisodeItem) playbackEpisode).getEpisode()).toString().hashCode() & Integer.MAX_VALUE;
                playbackBuilder.put(playbackId, new CozulecekBolum(pluginId, detailPageUrl, ((EpisodeItem) playbackEpisode).getUrl()));
            }
        }
        ChannelStore.playbackMap = MapsKt.build(playbackBuilder);
        ChannelStore.channel = channel;
        List currentChannel = channelList2;
        // When episodeChannelList is empty, the list holds just the selected or built channel, so
        // setChannels always receives at least one channel.
        if (currentChannel.isEmpty()) {
            currentChannel = CollectionsKt.listOf(channel);
        }
        ChannelStore.setChannels(currentChannel);
        // Navigation to "player" runs last, after all the ChannelStore fields above are set.
        NavigationUtils.navigate(navigator, "player", null, 6);
        return Unit.INSTANCE;
    }
}
