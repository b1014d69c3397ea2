package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.PluginManifest
import java.io.File
import java.util.zip.ZipFile
import com.google.gson.Gson as JsonConverter
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Bir `.jar` içindeki `plugin.json` dosyasının karşılığı.
 *
 * Boş [siteUrl] ve [iconUrl], [PluginManifest]'e `null` olarak aktarılır.
 */
data class PluginJarManifest(
    @JsonName("pluginId") val pluginId: String = "",
    @JsonName("name") val name: String = "",
    @JsonName("version") val version: Int = 0,
    @JsonName("author") val author: String = "",
    @JsonName("description") val description: String = "",
    @JsonName("apiVersion") val apiVersion: Int = 0,
    @JsonName("mainClass") val mainClass: String = "",
    @JsonName("siteUrl") val siteUrl: String = "",
    @JsonName("iconUrl") val iconUrl: String = "",
) {
    /** `plugin-api`'nin [PluginManifest]'ine çevirir; boş adresler `null` olur. */
    fun apiye(): PluginManifest = PluginManifest(
        pluginId = pluginId,
        name = name,
        version = version,
        author = author,
        description = description,
        apiVersion = apiVersion,
        mainClass = mainClass,
        siteUrl = siteUrl.ifBlank { null },
        iconUrl = iconUrl.ifBlank { null },
    )

    /** [name] boş değilse o, boşsa [pluginId]. */
    fun gorunenAd(): String = name.ifBlank { pluginId }

    companion object {
        /**
         * Must match the entry name that oku looks up, which is written there as a literal.
         */
        const val DOSYA_ADI = "plugin.json"

        private val gson = JsonConverter()

        /**
         * [jar] dosyasından `plugin.json`'u okur. Dosya yoksa, okunamıyorsa,
         * `plugin.json` içermiyorsa ya da bu dosya boşsa `null` döner.
         */
        fun oku(jar: File): PluginJarManifest? {
            // Missing paths and directories return null before any zip is opened.
            if (!jar.isFile) return null
            // runCatching turns any failure, such as a non-zip file or malformed JSON, into null;
            // the early returns inside use still close the zip.
            return runCatching {
                ZipFile(jar).use { zip ->
                    val giris = zip.getEntry("plugin.json") ?: return null
                    val metin = zip.getInputStream(giris)
                        .bufferedReader(Charsets.UTF_8)
                        .readText()
                    // Blank content returns null instead of being passed to the parser.
                    if (metin.isBlank()) return null
                    gson.fromJson(metin, PluginJarManifest::class.java)
                }
            }.getOrNull()
        }
    }
}
