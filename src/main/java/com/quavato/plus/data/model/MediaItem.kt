/*
 * Models one catalogue entry from JSON, keeping the raw nullable fields private and exposing
 * non-null title, slug, url and type through getters.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class MediaItem(
    @JsonName("title") private val _title: String? = "",
    @JsonName("slug") private val _slug: String? = "",
    @JsonName("url") private val _url: String? = "",
    @JsonName("poster") val poster: String? = null,
    @JsonName("rating") val rating: Double? = null,
    @JsonName("year") val year: Int? = null,
    @JsonName("overview") val overview: String? = null,
    @JsonName("type") private val _type: String? = "movie"
) {
    /**
     * Null or blank titles read as the placeholder "İsimsiz".
     */
    val title: String get() = if (_title.isNullOrBlank()) "İsimsiz" else _title
    // Falls back to the last path segment of the URL when no slug is given.
    val slug: String get() = if (!_slug.isNullOrBlank()) _slug else if (!_url.isNullOrBlank()) _url.trimEnd('/').split('/').last().ifBlank { "" } else ""
    val url: String get() = _url ?: ""
    val type: String get() = _type ?: "movie"
    
    /**
     * Compares without case, so "Movie" counts; a null type also counts as a movie through the
     * getter's default.
     */
    fun isMovie() = type.equals("movie", ignoreCase = true)
    /**
     * Any type other than movie or series makes both checks false.
     */
    fun isSeries() = type.equals("series", ignoreCase = true)
}
