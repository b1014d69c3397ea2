package com.quavato.plus.plugin.api

/** One film or series; a [type] of "movie" (or none) is a film, anything else a series. */
data class PluginMedia(
    val id: String,
    val title: String,
    val posterUrl: String? = null,
    val rating: Double? = null,
    val year: Int? = null,
    val overview: String? = null,
    val type: String? = null,
)
