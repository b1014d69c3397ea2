/*
 * Turns M3U playlist text into Channel records and an ordered list of distinct group names. Lines
 * are read one at a time. #EXTINF and #EXTVLCOPT lines set pending title, logo, group and
 * user-agent values. The next stream URL line uses those values to build a Channel, then resets
 * them to defaults for the next entry.
 */
package com.quavato.plus.parser

import com.quavato.plus.data.model.Channel
import com.quavato.plus.util.StreamUrlParser
import java.io.BufferedReader
import java.io.StringReader

object M3uParser {
    private val LOGO_REGEX = Regex("tvg-logo=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
    private val GROUP_REGEX = Regex("group-title=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
    private val USER_AGENT_REGEX =
        Regex("(?:http-user-agent|user-agent)=\"([^\"]*)\"", RegexOption.IGNORE_CASE)

    /**
     * Scans left to right and flips the quote state at each double quote, so commas inside values
     * are skipped; for `#EXTINF:-1 group-title="a,b",News` it returns the comma before News, and
     * it returns -1 when every comma is quoted.
     */
    private fun indexOfTitleComma(line: String): Int {
        var inQuotes = false
        line.forEachIndexed { i, c ->
            if (c == '"') inQuotes = !inQuotes
            else if (c == ',' && !inQuotes) return i
        }
        return -1
    }

    fun parse(
        content: String,
        defaultCategoryId: Int? = null,
        defaultCategoryName: String? = null
    ): ParsedM3uResult {
        val channels = mutableListOf<Channel>()
        val groups = linkedSetOf<String>()
        val reader = BufferedReader(StringReader(content))

        var line: String?
        var currentTitle = ""
        var currentLogo: String? = null
        var currentGroup: String? = defaultCategoryName
        var currentUserAgent: String? = null
        // Increases by one only when a channel is added, so the fallback title set at an #EXTINF
        // line carries the id that the next channel receives.
        var currentId = 100000

        // readLine drops the \n or \r\n terminators, and the also block stores each line before
        // the null check that ends the loop.
        while (reader.readLine().also { line = it } != null) {
            val trimmed = line?.trim() ?: continue
            if (trimmed.isEmpty()) continue

            when {
                trimmed.startsWith("#EXTINF:") -> {
                    // Blank attribute values count as absent, so logo and user agent become null
                    // and group falls back to the default name.
                    currentLogo = LOGO_REGEX.find(trimmed)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
                    currentGroup =
                        GROUP_REGEX
                            .find(trimmed)
                            ?.groupValues
                            ?.get(1)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultCategoryName
                    // A LinkedHashSet drops duplicate names but keeps first-seen order; the
                    // default category name is added as well when it is used.
                    if (!currentGroup.isNullOrBlank()) groups.add(currentGroup)
                    currentUserAgent =
                        USER_AGENT_REGEX
                            .find(trimmed)
                            ?.groupValues
                            ?.get(1)
                            ?.takeIf { it.isNotBlank() }

                    // The title is the text after the first comma outside quoted attribute values.
                    // With no comma, or a comma as the last character, the fallback title is used.
                    val commaIndex = indexOfTitleComma(trimmed)
                    currentTitle =
                        if (commaIndex != -1 && commaIndex < trimmed.length - 1) {
                            trimmed.substring(commaIndex + 1).trim()
                        } else {
                            "Kanal $currentId"
                        }
                }
                // Everything after http-user-agent= is taken, with double quotes and apostrophes
                // trimmed from both ends; lines without that key leave the pending user agent
                // unchanged.
                trimmed.startsWith("#EXTVLCOPT:") -> {
                    if (trimmed.contains("http-user-agent=")) {
                        currentUserAgent =
                            trimmed.substringAfter("http-user-agent=").trim('"', '\'')
                    }
                }
                // Only these four schemes produce channels; other non-comment lines are ignored
                // and keep the pending values.
                !trimmed.startsWith("#") && 
                (trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("rtmp://") || trimmed.startsWith("rtsp://")) -> {
                    val streamInfo = StreamUrlParser.parse(trimmed, currentUserAgent, null)
                    // channels.size is read before the add, so it gives the channel's 0-based
                    // position; an empty headers map is stored as null.
                    channels.add(
                        Channel(
                            currentId++,
                            currentTitle.ifBlank { "İsimsiz Kanal" },
                            streamInfo.cleanUrl,
                            currentLogo,
                            defaultCategoryId,
                            channels.size,
                            streamInfo.headers.ifEmpty { null },
                            streamInfo.userAgent,
                            true,
                            currentGroup
                        )
                    )
                    // Without this reset, a URL with no #EXTINF of its own would reuse the
                    // previous title, logo and user agent; its blank title now takes the unnamed
                    // fallback.
                    currentTitle = ""
                    currentLogo = null
                    currentGroup = defaultCategoryName
                    currentUserAgent = null
                }
            }
        }
        return ParsedM3uResult(channels = channels, groups = groups.toList())
    }
}
