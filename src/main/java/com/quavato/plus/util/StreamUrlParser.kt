/*
 * Splits a stream address of the form url|Key=Value&Key=Value into the bare address and its
 * headers, laid over any user agent and headers passed in. parse finds the earliest literal or
 * percent-encoded pipe and percent-decodes each pair. User-agent aliases go to the userAgent
 * field, referer and origin aliases get canonical names, and other keys are stored as given in an
 * insertion-ordered map. Without a separator, only the trimmed input and the passed-in values come
 * back.
 */
package com.quavato.plus.util

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Stream URL'leri bazen `url|Header=Value&Other=Value` formatinda gelir.
 * Bu sinif bu formati URL ve header'lara cozer.
 */
object StreamUrlParser {
    fun parse(
        rawUrl: String,
        existingUserAgent: String? = null,
        existingHeaders: Map<String, String>? = null,
    ): StreamSourceInfo {
        val trimmed = rawUrl.trim()
        val headers = linkedMapOf<String, String>().apply { existingHeaders?.let { putAll(it) } }
        var userAgent = existingUserAgent

        // Takes the earliest of the three separator spellings: "a%7Cb|c" splits at index 1, not at
        // the later pipe.
        val splitIndex = listOf(
            trimmed.indexOf('|'),
            trimmed.indexOf("%7C"),
            trimmed.indexOf("%7c"),
        )
            .filter { it != -1 }
            .minOrNull()
            ?: -1

        if (splitIndex == -1) {
            return StreamSourceInfo(
                cleanUrl = trimmed,
                userAgent = userAgent,
                headers = headers,
            )
        }

        val cleanUrl = trimmed.substring(0, splitIndex).trim()
        // Skips one character for a literal pipe or three for %7C or %7c.
        val headerPart = trimmed.substring(splitIndex + if (trimmed.getOrNull(splitIndex) == '|') 1 else 3).trim()

        // Pairs may be split by &, | or ;, and a pair without = is ignored. A later duplicate key
        // overwrites an earlier one or a passed-in header.
        headerPart.split(Regex("""[&|;]""")).forEach { pair ->
            val separator = pair.indexOf('=')
            if (separator == -1) return@forEach
            val key = pair.substring(0, separator).trim()
            val value = pair.substring(separator + 1).trim()
            val decodedKey = decodeSafe(key)
            val decodedValue = decodeSafe(value)

            // Pairs that decode to a blank key or value are dropped rather than stored.
            if (decodedKey.isBlank() || decodedValue.isBlank()) return@forEach

            when {
                decodedKey.equals("user-agent", ignoreCase = true) ||
                    decodedKey.equals("http-user-agent", ignoreCase = true) -> {
                    userAgent = decodedValue
                }
                decodedKey.equals("referer", ignoreCase = true) ||
                    decodedKey.equals("http-referer", ignoreCase = true) -> {
                    headers["Referer"] = decodedValue
                }
                decodedKey.equals("origin", ignoreCase = true) ||
                    decodedKey.equals("http-origin", ignoreCase = true) -> {
                    headers["Origin"] = decodedValue
                }
                else -> {
                    headers[decodedKey] = decodedValue
                }
            }
        }

        return StreamSourceInfo(
            cleanUrl = cleanUrl,
            userAgent = userAgent,
            headers = headers,
        )
    }

    /**
     * URLDecoder also turns + into a space, and malformed escapes such as a trailing % throw, so
     * the raw text is kept in that case.
     */
    private fun decodeSafe(input: String): String =
        try {
            URLDecoder.decode(input, StandardCharsets.UTF_8.name())
        } catch (_: Exception) {
            input
        }
}
