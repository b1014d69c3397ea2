package com.quavato.plus.data.model

import unnamed.JsonName

/**
 * Altyazı seçeneği: dil, ad ve VTT adresi.
 */
data class SubtitleItem(
    @JsonName("language")
    val language: String = "",
    @JsonName("name")
    val name: String = "",
    @JsonName("vtt_url")
    val vtt_url: String = ""
)
