package com.quavato.plus.player

import com.quavato.plus.player.subtitle.HlsMediaParser

/**
 * HLS #EXT-X-MEDIA çıkarımından dönen altyazı ve ses izlerini uygular.
 *
 * - [subtitles] -> liste boşsa doldurulur ve varsayılan altyazı seçilir
 * - [audioTracks] -> liste boşsa doldurulur; seçili dil boşsa "tr" (yoksa ilk iz) seçilir
 */
internal fun QuavaToPlayerEngine.discoverHlsMediaTracksUygula(mediaTracks: HlsMediaParser.HlsMediaTracks) {
    // Filled only when empty, so tracks already present are never overwritten.
    if (_subtitles.value.isEmpty() && mediaTracks.subtitles.isNotEmpty()) {
        _subtitles.value = mediaTracks.subtitles
        applyDefaultSubtitle()
    }
    if (_audioTracks.value.isEmpty() && mediaTracks.audioTracks.isNotEmpty()) {
        _audioTracks.value = mediaTracks.audioTracks
        // Prefers "tr" ignoring case, keeping the track's casing: tracks [en, TR] give "TR".
        val defAudio = mediaTracks.audioTracks.find { it.language.equals("tr", ignoreCase = true) }?.language
            ?: mediaTracks.audioTracks.firstOrNull()?.language ?: "tr"
        // A language already chosen is kept; only a blank choice is replaced.
        if (_selectedAudioLang.value.isBlank()) {
            _selectedAudioLang.value = defAudio
        }
    }
}
