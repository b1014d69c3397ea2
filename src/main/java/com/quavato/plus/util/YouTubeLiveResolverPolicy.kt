/*
 * Classifies YouTube addresses and builds and reads the player API messages used by
 * YouTubeLiveResolver. parcala splits an address into a lowercase host, non-empty path segments
 * and query pairs. extractVideoId, isChannelLiveUrl and isYouTubeUrl judge that result against the
 * fixed host set, and canonicalVideoId feeds a page's canonical link back through extractVideoId.
 * Only constants and compiled patterns are kept.
 */
package com.quavato.plus.util

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object YouTubeLiveResolverPolicy {
    const val WEB_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"
    const val ANDROID_USER_AGENT = "com.google.android.youtube/20.10.38 (Linux; U; Android 11) gzip"
    const val ANDROID_CLIENT_NAME = "ANDROID"
    const val ANDROID_CLIENT_VERSION = ""
    const val ANDROID_CLIENT_ID = "3"
    const val ANDROID_SDK_VERSION = 30
    const val CONSENT_COOKIE = "CONSENT=YES+1; SOCS=CAI"
    const val PLAYER_API_URL = "https://www.youtube.com/youtubei/v1/player?prettyPrint=false"
    const val COZULEMEDI_MESAJI = "YouTube canlı yayını açılamadı. Kanal şu an yayında olmayabilir."

    /**
     * Hosts are matched exactly after lowercasing, so other subdomains are rejected.
     */
    private val YOUTUBE_HOSTS = setOf("youtube.com", "www.youtube.com", "m.youtube.com", "youtu.be")
    private val KANAL_ONEKLERI = setOf("channel", "", "user")
    /**
     * Used with matches, so a candidate must be exactly 11 such characters.
     */
    private val VIDEO_ID = Regex("[A-Za-z0-9_-]{11}")
    private val CANONICAL = Regex("<link rel=\"canonical\" href=\"([^\"]+)\"")

    private data class ParcalanmisUrl(
        val host: String,
        val parcalar: List<String>,
        val sorgular: Map<String, String>,
    )

    /** Adresi küçük harfli host, boş olmayan yol parçaları ve sorgu parametrelerine ayırır. */
    private fun parcala(rawUrl: String): ParcalanmisUrl? {
        val u = StreamUrlParser.parse(rawUrl).cleanUrl.trim()
        if (u.isEmpty()) return null
        // Without "://" the whole string is kept, so an address with no scheme parses the same
        // way.
        val govdesi = u.substringAfter("://")
        val sunucuKismi = govdesi
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
        val yol = sunucuKismi
            .substringAfterLast('@')
            .substringBefore(':')
            .lowercase()
        if (yol.isEmpty()) return null

        val yolVeSorgu = govdesi.removePrefix(sunucuKismi).substringBefore('#')
        val parcalar = yolVeSorgu.substringBefore('?').split('/').filter { it.isNotEmpty() }
        // Pairs without '=' or with an empty key are dropped, values stay percent-encoded, and a
        // repeated key keeps its last value: "?v=abcdefghijk&t=10&x" gives {v=abcdefghijk, t=10}.
        val sorgular = yolVeSorgu.substringAfter('?', "").split('&').mapNotNull { pair ->
            pair.split('=', limit = 2).takeIf { it.size == 2 && it[0].isNotEmpty() }
        }.associate { it[0] to it[1] }
        return ParcalanmisUrl(yol, parcalar, sorgular)
    }

    fun canonicalVideoId(html: String): String? =
        CANONICAL.find(html)?.groupValues?.get(1)
            ?.replace("&amp;", "&")
            ?.let(::extractVideoId)

    fun extractVideoId(rawUrl: String): String? {
        val url = parcala(rawUrl) ?: return null
        if (url.host !in YOUTUBE_HOSTS) return null

        // youtu.be takes the first segment, /watch takes the v parameter, and /live/<id> and
        // /embed/<id> take the second segment; other paths such as /shorts give null.
        val videoId = when {
            url.host == "youtu.be" -> url.parcalar.firstOrNull()
            url.parcalar.firstOrNull() == "watch" -> url.sorgular["v"]
            url.parcalar.size >= 2 && url.parcalar[0] in setOf("live", "embed") -> url.parcalar[1]
            else -> null
        }
        return videoId?.takeIf { it.matches(VIDEO_ID) }
    }

    fun isChannelLiveUrl(rawUrl: String): Boolean {
        val url = parcala(rawUrl) ?: return false
        if (url.host !in YOUTUBE_HOSTS || url.host == "youtu.be") return false
        if (url.parcalar.lastOrNull() != "live") return false
        // Accepts /@handle/live with a non-empty handle, or three segments such as
        // /channel/<id>/live; /live/<id> already fails the last-segment check because its last
        // segment is the id.
        return when (url.parcalar.size) {
            2 -> url.parcalar[0].startsWith("@") && url.parcalar[0].length > 1
            3 -> url.parcalar[0] in KANAL_ONEKLERI && url.parcalar[1].isNotBlank()
            else -> false
        }
    }

    fun isYouTubeUrl(rawUrl: String): Boolean =
        parcala(rawUrl)?.host in YOUTUBE_HOSTS

    /**
     * Yanıt gövdesinden HLS manifest adresini çıkarır; alan yoksa, adres
     * "https://" ile başlamıyorsa ya da gövde okunamazsa null döner.
     */
    fun parseHlsManifestUrl(jsonBody: String): String? {
        if (jsonBody.isBlank()) return null
        return try {
            // JSON that is not an object gives null; malformed JSON throws and is caught below.
            val json = JsonParser.parseString(jsonBody) as? JsonObject ?: return null
            val streamingData = json.asJsonObject["streamingData"] as? JsonObject ?: return null
            val hlsDegeri = streamingData.asJsonObject["hlsManifestUrl"]
            // Only a primitive is read, so an object or array gives an empty string; a number
            // becomes its text and then fails the https check.
            val hls = (if (hlsDegeri is JsonNull || hlsDegeri !is JsonPrimitive) null else hlsDegeri)
                ?.asString?.trim().orEmpty()
            hls.takeIf { it.startsWith("https://") }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Player API için Android istemci bağlamını ve video kimliğini içeren
     * istek gövdesini oluşturur.
     */
    fun playerRequestBody(videoId: String): String {
        val istemci = JsonObject().apply {
            addProperty("clientName", ANDROID_CLIENT_NAME)
            addProperty("clientVersion", ANDROID_CLIENT_VERSION)
            add("androidSdkVersion", JsonPrimitive(ANDROID_SDK_VERSION))
            addProperty("osName", "Android")
            addProperty("osVersion", "11")
            addProperty("", "")
            addProperty("", "")
        }
        val baglam = JsonObject().apply { add("client", istemci) }
        return JsonObject().apply {
            addProperty("videoId", videoId)
            add("context", baglam)
        }.toString()
    }
}
