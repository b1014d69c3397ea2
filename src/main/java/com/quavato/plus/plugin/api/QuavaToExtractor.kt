package com.quavato.plus.plugin.api

/**
 * The contract between the app and a plugin jar. PluginLoader resolves this interface by name
 * through the plugin's class loader, so a plugin must not bundle its own copy; its main class
 * needs a public no-argument constructor.
 */
interface QuavaToExtractor {
    val manifest: PluginManifest

    suspend fun home(): PluginHome

    suspend fun search(query: String): List<PluginMedia>

    /** Null when there is nothing to show. */
    suspend fun detail(id: String): PluginDetail?

    suspend fun episodes(id: String): List<PluginSeason>

    /** A null [episodeId] resolves the film itself. */
    suspend fun resolveStream(id: String, episodeId: String?): PluginStream
}
