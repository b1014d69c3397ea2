package com.quavato.plus.plugin.api

/** What a plugin reports about itself; the same fields as its `plugin.json`. */
data class PluginManifest(
    val pluginId: String,
    val name: String,
    val version: Int = 0,
    val author: String = "",
    val description: String = "",
    val apiVersion: Int = 1,
    val mainClass: String = "",
    val siteUrl: String? = null,
    val iconUrl: String? = null,
)
