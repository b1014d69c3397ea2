/*
 * Carries what is needed to play one episode stream: its address, audio and subtitle tracks,
 * request headers, quality and stream type. Gson fills it, or code builds it through akis. Getters
 * return an empty string in place of a null string field.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as ik2

data class EpisodeStreamData(
    @field:ik2("title") private val _title: String? = "",
    @field:ik2("url") private val _url: String? = "",
    @field:ik2("player_id") val playerId: String? = null,
    @field:ik2("stream_url") private val _streamUrl: String? = "",
    @field:ik2("audio_tracks") val audioTracks: List<AudioTrackItem> = emptyList(),
    @field:ik2("subtitles") val subtitles: List<SubtitleItem> = emptyList(),
    @field:ik2("stream_headers") val streamHeaders: StreamHeaders = StreamHeaders(),
    @field:ik2("stream_quality") val streamQuality: Int? = null,
    @field:ik2("stream_type") val streamType: AkisTipi = AkisTipi.M3U8
) {
    val streamUrl get() = _streamUrl ?: ""
    val title get() = _title ?: ""
    val url get() = _url ?: ""

    companion object {
        /**
         * Builds an instance from a stream address alone. Title and url stay at their empty-string
         * defaults, and playerId stays null.
         */
        fun akis(
            streamUrl: String,
            audioTracks: List<AudioTrackItem> = emptyList(),
            subtitles: List<SubtitleItem> = emptyList(),
            streamHeaders: StreamHeaders = StreamHeaders(),
            streamQuality: Int? = null,
            streamType: AkisTipi = AkisTipi.M3U8
        ) = EpisodeStreamData(
            _streamUrl = streamUrl,
            audioTracks = audioTracks,
            subtitles = subtitles,
            streamHeaders = streamHeaders,
            streamQuality = streamQuality,
            streamType = streamType
        )
    }
}
