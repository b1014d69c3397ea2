package com.quavato.plus.data.plugin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Dış repodaki eklenti kataloğundaki tek bir eklenti kaydı.
 */
data class PluginCatalogEntry(
    @JsonName("pluginId")
    val pluginId: String = "",
    @JsonName("name")
    val name: String = "",
    @JsonName("version")
    val version: Int = 0,
    @JsonName("author")
    val author: String = "",
    @JsonName("description")
    val description: String = "",
    @JsonName("apiVersion")
    val apiVersion: Int = 0,
    @JsonName("mainClass")
    val mainClass: String = "",
    @JsonName("sha256")
    val sha256: String = "",
    @JsonName("downloadUrl")
    val downloadUrl: String = "",
)
