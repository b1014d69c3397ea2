/*
 * One titled row of media on a plugin's home page.
 */
package com.quavato.plus.plugin.api

data class PluginHomeSection(
    val id: String,
    val title: String,
    val items: List<PluginMedia> = emptyList(),
)
