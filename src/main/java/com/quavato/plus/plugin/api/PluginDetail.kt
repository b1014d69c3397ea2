/*
 * What a plugin's detail call returns for one title; unknown fields stay null or empty.
 */
package com.quavato.plus.plugin.api

data class PluginDetail(
    val id: String,
    val title: String,
    val posterUrl: String? = null,
    val description: String? = null,
    val type: String? = null,
    val genres: List<String> = emptyList(),
    val totalEpisodes: Int? = null,
)
