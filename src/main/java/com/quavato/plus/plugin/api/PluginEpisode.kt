package com.quavato.plus.plugin.api

/** [id] is what the app later passes to [QuavaToExtractor.resolveStream] as the episode id. */
data class PluginEpisode(
    val id: String,
    val number: Int,
    val title: String? = null,
)
