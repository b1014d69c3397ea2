/*
 * Turns a Vavoo address or bare channel number into a playable stream address by calling the
 * resolve endpoint. resolve runs on the IO dispatcher. It uses VavooResolverPolicy to extract the
 * id, build the request URL and parse the reply, and sends the browser-like User-Agent and Referer
 * defined there. Any failure yields null rather than an exception.
 */
package com.quavato.plus.util

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object VavooResolver {

    /**
     * One shared client with 8-second connect and read timeouts that follows redirects, including
     * switches between HTTP and HTTPS.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    /**
     * Vavoo URL'sinden veya ham numerik channelId'den akış URL'si çözer.
     *
     * @param rawUrlOrId  "https://vavoo.to/live/play/90.m3u8" veya "90" gibi bir değer.
     * @return            Çözülen akış URL'si, veya başarısız olursa null.
     */
    suspend fun resolve(rawUrlOrId: String): String? = withContext(Dispatchers.IO) {
        // An input with no digit-bearing path segment gives an empty id, so no request is sent,
        // and buildResolveRequestUrl never sees an empty id that would make it throw.
        val cleaned = VavooResolverPolicy.extractChannelId(rawUrlOrId)
        if (cleaned.isEmpty()) return@withContext null

        val apiUrl = VavooResolverPolicy.buildResolveRequestUrl(cleaned)

        val request = Request.Builder()
            .url(apiUrl)
            .header("User-Agent", VavooResolverPolicy.USER_AGENT)
            .header("Referer", VavooResolverPolicy.REFERER_URL)
            .header("Accept", "application/json")
            .build()

        val response = try {
            client.newCall(request).execute()
        } catch (_: Exception) {
            return@withContext null
        }

        // use closes the response on every path, and a non-2xx status, a missing body or a read
        // failure all give null.
        try {
            response.use { resp ->
                if (!resp.isSuccessful) return@withContext null
                val body = resp.body?.string() ?: return@withContext null
                VavooResolverPolicy.parseResolvedUrl(body)
            }
        } catch (_: Exception) {
            null
        }
    }
}
