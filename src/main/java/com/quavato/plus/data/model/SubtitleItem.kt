package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonName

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
