/*
 * Holds the pure rules for Vavoo resolution: recognising Vavoo addresses, pulling the numeric
 * channel id, building the resolve request and reading its JSON reply. Three of the functions
 * first strip any |header suffix through StreamUrlParser. VavooResolver calls extractChannelId,
 * buildResolveRequestUrl and parseResolvedUrl in that order.
 */
package com.quavato.plus.util

import com.google.gson.JsonNull as NullNode
import com.google.gson.JsonObject as ObjectNode
import com.google.gson.JsonParser

object VavooResolverPolicy {

    const val REFERER_URL = "https://vavoo.to/"
    const val USER_AGENT =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"

    const val RESOLVER_BASE = "https://vavoo.to/live/resolve"

    /**
     * The query and fragment are removed first, so digits inside them never count, and a segment
     * such as "ch9a" gives "9".
     */
    fun extractChannelId(rawUrlOrId: String): String {
        val url = StreamUrlParser.parse(rawUrlOrId).cleanUrl.trim()
        if (url.isEmpty()) return ""
        return url
            .substringBefore("?")
            .substringBefore("#")
            .trimEnd('/')
            .trimEnd()
            .removeSuffix(".m3u8")
            .removeSuffix(".ts")
            // The id is the last path segment that holds digits: "live2/play/123.ts" and
            // "play/123/index.m3u8" both give 123.
            .split('/')
            .lastOrNull { segment -> segment.any { it.isDigit() } }
            .orEmpty()
            .filter { it.isDigit() }
    }

    /**
     * Non-digits are stripped again, so an untrimmed id is accepted, and region and language are
     * fixed to TR and tr.
     */
    fun buildResolveRequestUrl(channelId: String): String {
        val id = channelId.trim().filter { it.isDigit() }
        if (id.isEmpty()) {
            throw IllegalArgumentException("Geçersiz Vavoo kanal kimliği")
        }
        // The system property app.vavooResolverUrl, when set, stands in for RESOLVER_BASE (a local server).
        return "${System.getProperty("app.vavooResolverUrl") ?: RESOLVER_BASE}?region=TR&language=tr&url=https://vavoo.to/live/play/$id"
    }

    fun isVavooUrl(rawUrl: String): Boolean {
        val url = StreamUrlParser.parse(rawUrl).cleanUrl.trim()
        if (url.isEmpty()) return false

        val normalized = url.lowercase()

        // Matches the domain anywhere in the lowercased address, so a bare numeric id is not
        // recognised as a Vavoo address.
        return normalized.contains("vavoo.to/") || normalized.contains("vavoo.top/")
    }

    /**
     * Returns the trimmed url field only when the body is a JSON object whose url is an http or
     * https string. Malformed JSON, a missing or null field, or a value that asString rejects all
     * end as null.
     */
    fun parseResolvedUrl(jsonBody: String): String? {
        if (jsonBody.isBlank()) return null

        return try {
            val root = JsonParser.parseString(jsonBody)
            if (root !is ObjectNode) return null

            // JSON null değeri boş URL gibi ele alınır
            val resolved = root.asJsonObject["url"]?.takeIf { it !is NullNode }?.asString?.trim().orEmpty()

            resolved.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        } catch (_: Exception) {
            null
        }
    }
}
