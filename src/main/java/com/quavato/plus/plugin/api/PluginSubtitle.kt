package com.quavato.plus.plugin.api

/** A subtitle track of a [PluginStream]; a blank [name] falls back to the [language]. */
data class PluginSubtitle(val url: String, val language: String, val name: String? = null)
