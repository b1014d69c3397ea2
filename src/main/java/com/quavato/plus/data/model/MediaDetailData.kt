/*
 * Models the detail response for one title, covering its stream, player, seasons, audio tracks,
 * subtitles, genres and headers, with title and url read through non-null getters.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * seasons maps a season key to that season's episode list and stays null when the JSON has none.
 */
data class MediaDetailData(
    @JsonName("title") private val _title: String? = "",
    @JsonName("url") private val _url: String? = "",
    @JsonName("poster") val poster: String? = null,
    @JsonName("description") val description: String? = null,
    @JsonName("stream_url") val streamUrl: String? = null,
    @JsonName("player_id") val playerId: String? = null,
    @JsonName("seasons") val seasons: Map<String, List<EpisodeItem>>? = null,
    @JsonName("total_episodes") val totalEpisodes: Int = 0,
    @JsonName("audio_tracks") val audioTracks: List<AudioTrackItem> = emptyList(),
    @JsonName("subtitles") val subtitles: List<SubtitleItem> = emptyList(),
    @JsonName("genres") val genres: List<String> = emptyList(),
    @JsonName("stream_headers") val streamHeaders: StreamHeaders = StreamHeaders(),
    @JsonName("stream_quality") val streamQuality: Int? = null,
    @JsonName("stream_type") val streamType: AkisTipi = AkisTipi.M3U8
) {
    /**
     * Gson can store an explicit JSON null in _title, so the getter turns null into an empty
     * string.
     */
    val title: String get() = _title ?: ""
    val url: String get() = _url ?: ""
    /**
     * Joins genres with a comma and a space, so [Drama, Comedy] gives "Drama, Comedy" and an empty
     * list gives an empty string.
     */
    val genresText: String get() = genres.joinToString(", ")
}
