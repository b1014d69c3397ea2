/*
 * Maps one Gson-read episode entry, turning a nullable raw title into a short display label and a
 * null url into an empty string.
 */
package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as ik2

data class EpisodeItem(
    @field:ik2("season") val season     : Int    = 1,
    @field:ik2("episode") val episode    : Int    = 1,
    @field:ik2("title") private val _title     : String? = "",
    @field:ik2("url") private val _url       : String? = ""
) {
    val title: String get() {
        val text = _title ?: ""
        // Only the first line, cut at the first separator, counts, so "Pilot • 45 dk" becomes
        // "Pilot".
        val raw = (text.lines().firstOrNull() ?: text)
            .substringBefore(" • ")
            .substringBefore(" · ")
            .substringBefore(" | ")
            .replace("play_arrow", "")
            .replace("İlk Bölümü İzle", "")
            .trim()
        val clean = if (raw.length > 40) {
            Regex("""(\d+\.\s*Bölüm|Bölüm\s*\d+|Episode\s*\d+)""", RegexOption.IGNORE_CASE).find(raw)?.value
                ?: if (raw.contains(".")) raw.substringBefore(".").trim() else "$episode. Bölüm"
        } else raw
        // A blank label, or one containing "bölüm", falls back to the item's own number, so "7.
        // Bölüm" on episode 3 shows "3. Bölüm".
        return clean.ifBlank { "$episode. Bölüm" }
            .takeIf { it.isNotBlank() && !it.lowercase().contains("bölüm") }
            ?: "$episode. Bölüm"
    }
    val url: String   get() = _url ?: ""
}
