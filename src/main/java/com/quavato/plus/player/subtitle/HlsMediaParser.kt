/*
 * Fetches an HLS master playlist over HTTP and collects its alternate audio and subtitle
 * renditions as app track items. The body is read through sinirliListeOku, which rejects content
 * that does not start with #EXTM3U or grows past a byte limit. parseMasterContent then scans
 * EXT-X-MEDIA lines and resolves each URI against the playlist's directory. When a subtitle URI
 * does not point at a .vtt file, a second request reads that sub-playlist to find its first .vtt
 * entry. Network, HTTP and format failures come back as empty lists or null rather than
 * exceptions.
 */
package com.quavato.plus.player.subtitle

import com.quavato.plus.data.model.AudioTrackItem
import com.quavato.plus.data.model.SubtitleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * HLS Medya İzleyicileri (Ses ve Altyazı)
 * Media Playlist ve Master Playlist derinden tarar, ses ve altyazı kümelerini çıkarır.
 */
object HlsMediaParser {

    /**
     * Both request paths share this client. Redirects are followed, but base URLs are still
     * derived from the URL that was requested, not from where the request finally landed.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(12, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    private const val DEFAULT_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36"

    /**
     * The defaults are empty lists, so every failure path can return HlsMediaTracks() directly.
     */
    data class HlsMediaTracks(
        val audioTracks: List<AudioTrackItem> = emptyList(),
        val subtitles: List<SubtitleItem> = emptyList()
    )

    /**
     * Verilen M3U8 istek adresinin ana listesini (Master Playlist) derinden tarar.
     * Ses ve Altyazı dillerini toplar.
     */
    suspend fun parseMasterPlaylist(
        masterUrl: String,
        headers: Map<String, String> = emptyMap(),
        userAgent: String? = null
    ): HlsMediaTracks = withContext(Dispatchers.IO) {
        try {
            // Schemes other than http and https are rejected before any request is built.
            if (!masterUrl.startsWith("http://") && !masterUrl.startsWith("https://")) {
                return@withContext HlsMediaTracks()
            }
            
            val currentUserAgent = if (userAgent.isNullOrBlank()) DEFAULT_USER_AGENT else userAgent
            val requestBuilder = Request.Builder()
                .url(masterUrl)
                .header("User-Agent", currentUserAgent)
                .header("Accept", "*/*")

            // Caller headers are copied except User-Agent and Accept, matched case-insensitively,
            // so the two values set above always win; header() replaces any earlier value with the
            // same name.
            for ((k, v) in headers) {
                if (!k.equals("User-Agent", ignoreCase = true) && !k.equals("Accept", ignoreCase = true)) {
                    requestBuilder.header(k, v)
                }
            }

            // use closes the response on every exit. A non-2xx status, a missing body or a body
            // rejected by sinirliListeOku all end in empty tracks.
            val content = client.newCall(requestBuilder.build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext HlsMediaTracks()
                response.body?.byteStream()?.let { sinirliListeOku(it) }
                    ?: return@withContext HlsMediaTracks()
            }

            // The raw userAgent is passed on, possibly null, so sub-playlist requests apply the
            // same default.
            return@withContext parseMasterContent(masterUrl, content, headers, userAgent)
        } catch (e: Exception) {
            // Timeouts, malformed URLs and I/O errors all end here.
            return@withContext HlsMediaTracks()
        }
    }

    /**
     * Master Playlist içeriğini parse eder.
     */
    suspend fun parseMasterContent(
        masterUrl: String,
        content: String,
        headers: Map<String, String> = emptyMap(),
        userAgent: String? = null
    ): HlsMediaTracks = withContext(Dispatchers.IO) {
        val audioTracks = ArrayList<AudioTrackItem>()
        val subtitles = ArrayList<SubtitleItem>()

        val baseUrl = getBaseUrl(masterUrl)

        // Each pattern returns the first quoted value found anywhere on the line.
        val langRegex = Pattern.compile("LANGUAGE=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
        val nameRegex = Pattern.compile("NAME=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)
        val uriRegex = Pattern.compile("URI=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE)

        for (line in content.lines()) {
            val trimmed = line.trim()
            // This is a plain prefix test, so a line only matches when TYPE=AUDIO comes right
            // after the colon; other attribute orders are skipped.
            if (trimmed.startsWith("#EXT-X-MEDIA:TYPE=AUDIO")) {
                val uriMatcher = uriRegex.matcher(trimmed)
                val uri = if (uriMatcher.find()) uriMatcher.group(1) else null

                // Renditions without a URI, or whose URI ends in "undefined", are left out.
                if (uri != null && uri.isNotBlank() && !uri.endsWith("undefined")) {
                    val langMatcher = langRegex.matcher(trimmed)
                    val nameMatcher = nameRegex.matcher(trimmed)

                    // A missing LANGUAGE attribute is recorded as "tr".
                    val langCode = if (langMatcher.find()) langMatcher.group(1) else "tr"
                    val audioName = if (nameMatcher.find()) nameMatcher.group(1) else ""

                    val displayName = getLanguageDisplayName(langCode, audioName)
                    val resolvedUri = resolveUrl(baseUrl, uri)

                    audioTracks.add(AudioTrackItem(language = langCode, name = displayName, url = resolvedUri))
                }
            } else if (trimmed.startsWith("#EXT-X-MEDIA:TYPE=SUBTITLES")) {
                val uriMatcher = uriRegex.matcher(trimmed)
                val uri = if (uriMatcher.find()) uriMatcher.group(1) else null

                if (uri != null && uri.isNotBlank() && !uri.endsWith("undefined")) {
                    val langMatcher = langRegex.matcher(trimmed)
                    val nameMatcher = nameRegex.matcher(trimmed)

                    val langCode = if (langMatcher.find()) langMatcher.group(1) else "tr"
                    val subName = if (nameMatcher.find()) nameMatcher.group(1) else ""

                    val displayName = getLanguageDisplayName(langCode, subName)
                    val resolvedUri = resolveUrl(baseUrl, uri)

                    // Alt altyazı listesine geçiliyorsa sub-playlist çözümlenip içindeki ilk .vtt adresi bulunmalı
                    val finalVttUrl = if (resolvedUri.endsWith(".vtt")) {
                        resolvedUri
                    } else {
                        // This is a blocking request made once for each such rendition, one after
                        // another. A null result becomes "" and is dropped below.
                        extractVttFromSubPlaylist(resolvedUri, headers, userAgent) ?: ""
                    }

                    if (finalVttUrl.isNotBlank()) {
                        subtitles.add(SubtitleItem(language = langCode, name = displayName, vtt_url = finalVttUrl))
                    }
                }
            }
        }

        return@withContext HlsMediaTracks(audioTracks, subtitles)
    }

    /**
     * Blocks the calling thread; from parseMasterContent it runs on the IO dispatcher. It returns
     * the first non-tag line ending in .vtt, resolved against the sub-playlist's directory. It
     * returns null on an HTTP failure, a rejected body, an exception or when no line matches. A
     * line such as "seg.vtt?t=1" does not match, because endsWith sees the query.
     */
    fun extractVttFromSubPlaylist(
        subPlaylistUrl: String,
        headers: Map<String, String> = emptyMap(),
        userAgent: String? = null
    ): String? {
        try {
            val currentUserAgent = if (userAgent.isNullOrBlank()) DEFAULT_USER_AGENT else userAgent
            val requestBuilder = Request.Builder()
                .url(subPlaylistUrl)
                .header("User-Agent", currentUserAgent)
                .header("Accept", "*/*")

            for ((k, v) in headers) {
                if (!k.equals("User-Agent", ignoreCase = true) && !k.equals("Accept", ignoreCase = true)) {
                    requestBuilder.header(k, v)
                }
            }

            val content = client.newCall(requestBuilder.build()).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.byteStream()?.let { sinirliListeOku(it) } ?: return null
            }

            val baseUrl = getBaseUrl(subPlaylistUrl)
            for (line in content.lines()) {
                val trimmed = line.trim()
                // Blank lines and # tags are skipped, so only URI lines are tested.
                if (trimmed.isEmpty() || trimmed.startsWith("#")) continue
                if (trimmed.endsWith(".vtt")) {
                    return resolveUrl(baseUrl, trimmed)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getBaseUrl(url: String): String {
        val cleanUrl = if (url.contains("?")) url.substringBefore("?") else url
        val lastSlash = cleanUrl.lastIndexOf('/')
        if (lastSlash >= 0) {
            return cleanUrl.substring(0, lastSlash + 1)
        }
        return cleanUrl + "/"
    }

    fun resolveUrl(baseUrl: String, relativeOrAbsolute: String): String {
        if (relativeOrAbsolute.startsWith("http://") || relativeOrAbsolute.startsWith("https://")) {
            return relativeOrAbsolute
        }
        
        return try {
            val baseUri = URI(baseUrl)
            val resolved = baseUri.resolve(relativeOrAbsolute)
            resolved.toString()
        } catch (e: Exception) {
            if (relativeOrAbsolute.startsWith("/")) {
                if (baseUrl.endsWith("/")) {
                    baseUrl + relativeOrAbsolute.substring(1)
                } else {
                    baseUrl + relativeOrAbsolute
                }
            } else {
                if (baseUrl.endsWith("/")) {
                    baseUrl + relativeOrAbsolute
                } else {
                    "$baseUrl/$relativeOrAbsolute"
                }
            }
        }
    }

    /**
     * A NAME that is not blank and not "unknown" takes priority. Otherwise only tr and en are
     * matched by prefix, so "en-US" gives English while "pt-br" falls through to "PT-BR".
     */
    fun getLanguageDisplayName(langCode: String, originalName: String): String {
        if (originalName.isNotBlank() && !originalName.equals("unknown", ignoreCase = true)) {
            return originalName
        }

        val normalized = langCode.trim().lowercase()
        return when {
            normalized == "tr" || normalized == "tur" || normalized.startsWith("tr") -> "Türkçe"
            normalized == "en" || normalized == "eng" || normalized.startsWith("en") -> "English"
            normalized == "de" || normalized == "deu" || normalized == "ger" -> "Deutsch"
            normalized == "fr" || normalized == "fra" || normalized == "fre" -> "Français"
            normalized == "es" || normalized == "spa" -> "Español"
            normalized == "it" || normalized == "ita" -> "Italiano"
            normalized == "ru" || normalized == "rus" -> "Русский"
            normalized == "ar" || normalized == "ara" -> "العربية"
            normalized == "pt" || normalized == "por" -> "Português"
            else -> normalized.uppercase()
        }
    }

    /**
     * Parametre Sınırları: Kaçak veya aşırı büyük ayrıştırmaları önler.
     */
    const val EN_FAZLA_LISTE_BAYTI = 2 * 1024 * 1024
    /**
     * The number of leading bytes that must contain the #EXTM3U tag.
     */
    private const val BASLIK_PENCERESI = 64

    /** Liste gövdesinin ilk anlamlı karakterleri "#EXTM3U" ile mi başlıyor? */
    fun hlsBasligiMi(baytlar: ByteArray): Boolean {
        // Decodes at most 64 bytes and strips a BOM and leading whitespace. If more than 57
        // whitespace bytes come first, the tag no longer fits in the window and the check fails.
        val pencere = String(baytlar, 0, minOf(baytlar.size, BASLIK_PENCERESI), Charsets.UTF_8)
            .trimStart('\uFEFF', ' ', '\t', '\r', '\n')
        return pencere.startsWith("#EXTM3U")
    }

    /**
     * Akıştan sınırlı bayt kadar okur ve liste gövdesini döndürür.
     * Güvenlik politikaları:
     * 1. İçerik ~64 bayttan önce "#EXTM3U" ile başlamalıdır (aksi halde ret).
     * 2. Toplam içerik [sinir] baytı geçemez.
     */
    fun sinirliListeOku(akis: java.io.InputStream, sinir: Int = EN_FAZLA_LISTE_BAYTI): String? {
        val cikti = java.io.ByteArrayOutputStream()
        val tampon = ByteArray(8192)
        var baslikDogrulandi = false
        while (true) {
            val okunan = akis.read(tampon)
            if (okunan == -1) break
            cikti.write(tampon, 0, okunan)
            if (!baslikDogrulandi && cikti.size() >= BASLIK_PENCERESI) {
                if (!hlsBasligiMi(cikti.toByteArray())) return null
                baslikDogrulandi = true
            }
            // The check runs after each write, so up to one chunk past sinir may be buffered
            // before null is returned. A body of exactly sinir bytes (2097152 by default) is
            // accepted.
            if (cikti.size() > sinir) return null
        }
        val baytlar = cikti.toByteArray()
        // Bodies shorter than the window are checked here. An empty stream fails the check and
        // returns null.
        if (!baslikDogrulandi && !hlsBasligiMi(baytlar)) return null
        // The body is always decoded as UTF-8, whatever charset the response declares.
        return String(baytlar, Charsets.UTF_8)
    }
}
