/*
 * Turns a YouTube address into an HLS manifest address, or null when any step fails. resolve runs
 * on the IO dispatcher and first takes a video id straight from the address. Only for a channel
 * live address does canliVideoKimligi fetch the page, read a capped prefix through sinirliOku and
 * take the id from the page's canonical link. hlsAdresi then posts the id to the player API and
 * passes the JSON reply to YouTubeLiveResolverPolicy. Both requests share one client and turn any
 * thrown Exception into null.
 */
package com.quavato.plus.util

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

/**
 * YouTube video ve kanal canlı yayın adreslerini HLS manifest adresine çözer.
 */
object YouTubeLiveResolver {

    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes; only this prefix of a channel page is searched.
     */
    private const val SAYFA_SINIRI_BAYT = 3 * 1024 * 1024

    private val client = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    private fun canliVideoKimligi(rawUrl: String): String? {
        val url = StreamUrlParser.parse(rawUrl).cleanUrl.trim()
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", YouTubeLiveResolverPolicy.WEB_USER_AGENT)
            .header("Accept-Language", "")
            .header("Cookie", YouTubeLiveResolverPolicy.CONSENT_COOKIE)
            .build()

        return try {
            // A non-2xx status or a missing body gives null; the return leaves the method, and use
            // still closes the response.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.byteStream()?.use { stream ->
                    val html = sinirliOku(stream)
                    YouTubeLiveResolverPolicy.canonicalVideoId(html)
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun hlsAdresi(videoId: String): String? {
        val request = Request.Builder()
            // The system property app.youTubePlayerApiUrl, when set, stands in for it (a local server).
            .url(System.getProperty("app.youTubePlayerApiUrl") ?: YouTubeLiveResolverPolicy.PLAYER_API_URL)
            .post(
                YouTubeLiveResolverPolicy.playerRequestBody(videoId)
                    .toRequestBody("application/json".toMediaType())
            )
            .header("User-Agent", YouTubeLiveResolverPolicy.ANDROID_USER_AGENT)
            .header("X-YouTube-Client-Name", YouTubeLiveResolverPolicy.ANDROID_CLIENT_ID)
            .header("X-YouTube-Client-Version", YouTubeLiveResolverPolicy.ANDROID_CLIENT_VERSION)
            .build()

        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                // A missing body becomes "", which the parser treats as blank and maps to null.
                YouTubeLiveResolverPolicy.parseHlsManifestUrl(response.body?.string().orEmpty())
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun sinirliOku(akis: InputStream): String {
        val cikti = ByteArrayOutputStream()
        val tampon = ByteArray(16 * 1024)

        while (cikti.size() < SAYFA_SINIRI_BAYT) {
            val kalan = SAYFA_SINIRI_BAYT - cikti.size()
            // Asking for at most kalan bytes keeps the total at or under the cap; with full 16 KiB
            // reads, the cap is reached after 192 reads.
            val okunan = akis.read(tampon, 0, minOf(tampon.size, kalan))
            if (okunan < 0) break
            cikti.write(tampon, 0, okunan)
        }

        // A cut at the cap can split a multi-byte character; decoding replaces those bytes rather
        // than failing.
        return cikti.toString(Charsets.UTF_8.name())
    }

    /** YouTube adresini HLS manifest adresine çevirir; olmazsa null. */
    suspend fun resolve(rawUrl: String): String? = withContext(Dispatchers.IO) {
        val videoId = YouTubeLiveResolverPolicy.extractVideoId(rawUrl)
            ?: if (YouTubeLiveResolverPolicy.isChannelLiveUrl(rawUrl)) canliVideoKimligi(rawUrl) else null
        videoId?.let(::hlsAdresi)
    }
}
