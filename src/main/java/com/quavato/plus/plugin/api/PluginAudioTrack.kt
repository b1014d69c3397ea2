package com.quavato.plus.plugin.api

/** An audio track of a [PluginStream]; a blank [name] falls back to the [language]. */
data class PluginAudioTrack(val url: String, val language: String, val name: String? = null)
