/*
 * One season number with its episodes, as a plugin's episodes call lists them.
 */
package com.quavato.plus.plugin.api

data class PluginSeason(val season: Int, val episodes: List<PluginEpisode> = emptyList())
