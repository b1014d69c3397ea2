/*
 * A playable stream from resolveStream: its URL and format, plus the headers, referer and extra
 * tracks to use with it.
 */
package com.quavato.plus.plugin.api

data class PluginStream(
    val url: String,
    val type: PluginStreamType,
    val quality: Int? = null,
    val headers: Map<String, String> = emptyMap(),
    val referer: String? = null,
    val subtitles: List<PluginSubtitle> = emptyList(),
    val audioTracks: List<PluginAudioTrack> = emptyList(),
)
