package com.quavato.plus.data.model

/**
 * Tek bir altyazı satırı: başlangıç/bitiş zamanı (ms) ve metin.
 */
data class SubtitleCue(
    val startMs: Long,
    val endMs: Long,
    val text: String
)
