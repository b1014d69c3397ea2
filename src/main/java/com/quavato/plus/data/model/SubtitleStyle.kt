/*
 * Holds the subtitle preferences and derives playback values from them: the cue lookup time
 * shifted by the delay, a bounded font size in sp, and the default track to show. Delays are kept
 * on a 500 ms grid within ±15 s through clampDelay, which both normalized and formatDelay use. The
 * default track is chosen only among entries with a vtt_url, following the language mode.
 */
package com.quavato.plus.data.model

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Platformdan bağımsız altyazı tercihleri.
 */
data class SubtitleStyle(
    val color: SubtitleColor = SubtitleColor.WHITE,
    val size: SubtitleSize = SubtitleSize.MEDIUM,
    val background: SubtitleBackground = SubtitleBackground.DIMMED,
    val position: SubtitlePosition = SubtitlePosition.BOTTOM,
    val shadow: Boolean = true,
    val delayMs: Int = 0,
    val languageMode: SubtitleLanguageMode = SubtitleLanguageMode.OFF
) {
    /** Cue aktivasyonu için gecikme uygulanmış efektif oynatma zamanı; negatif olmaz. */
    fun cuePositionMs(positionMs: Long): Long = (positionMs + delayMs).coerceAtLeast(0L)

    /**
     * Etkili yazı boyutu (sp): baz boyut × seçilen boyut ölçeği. Sınırlı tutulur ki altyazı
     * ekranı kaplamasın. Mobil için baz [MOBILE_BASE_FONT_SP], TV için [TV_BASE_FONT_SP].
     */
    fun fontSizeSp(baseSp: Int): Int =
        (baseSp.toFloat() * size.scale).toInt().coerceIn(MIN_FONT_SP, MAX_FONT_SP)

    /**
     * Only the delay is snapped and bounded; every other field is copied unchanged.
     */
    fun normalized(): SubtitleStyle = copy(delayMs = clampDelay(delayMs))

    /**
     * Uses this style's own languageMode, so the choice follows the saved setting.
     */
    fun pickDefaultSubtitle(subs: List<SubtitleItem>): SubtitleItem? = pickDefaultSubtitle(subs, languageMode)

    companion object {
        private val TURKISH = Locale("tr", "TR")
        const val MOBILE_BASE_FONT_SP = 20
        const val TV_BASE_FONT_SP = 24
        const val MIN_FONT_SP = 12
        const val MAX_FONT_SP = 48

        const val DELAY_STEP_MS = 500
        const val MIN_DELAY_MS = -15_000
        const val MAX_DELAY_MS = 15_000
        // (15000 − (−15000)) / 500 = 60 intervals; minus one gives 59 points between the two ends,
        // or 61 positions in all.
        const val DELAY_SLIDER_STEPS = (MAX_DELAY_MS - MIN_DELAY_MS) / DELAY_STEP_MS - 1

        // Bounds first, rounds to the nearest 500 ms, then bounds again: 1249 gives 1000, 1250
        // gives 1500 and 20000 gives 15000.
        fun clampDelay(value: Int): Int =
            ((value.coerceIn(MIN_DELAY_MS, MAX_DELAY_MS) / DELAY_STEP_MS.toFloat()).roundToInt() * DELAY_STEP_MS)
                .coerceIn(MIN_DELAY_MS, MAX_DELAY_MS)

        fun formatDelay(delayMs: Int): String {
            val clamped = clampDelay(delayMs)
            if (clamped == 0) return "0 sn"
            val sign = if (clamped > 0) "+" else "-"
            val absMs = kotlin.math.abs(clamped)
            val seconds = absMs / 1000
            // Because the value is on the 500 ms grid, the tenth is 0 or 5: 1500 gives "+1,5 sn"
            // and -500 gives "-0,5 sn".
            val tenth = (absMs % 1000) / 100
            val value = if (tenth == 0) seconds.toString() else "$seconds,$tenth"
            return "$sign$value sn"
        }

        fun pickDefaultSubtitle(subs: List<SubtitleItem>, mode: SubtitleLanguageMode): SubtitleItem? {
            if (mode == SubtitleLanguageMode.OFF || subs.isEmpty()) return null
            val usable = subs.filter { it.vtt_url.isNotBlank() }
            // If no entry has a vtt_url, no subtitle is chosen.
            if (usable.isEmpty()) return null
            return when (mode) {
                SubtitleLanguageMode.OFF -> null
                SubtitleLanguageMode.FIRST -> usable.firstOrNull()
                // With no Turkish match, the first usable track is still picked, so this mode
                // returns null only when no usable entry exists.
                SubtitleLanguageMode.PREFER_TURKISH -> usable.firstOrNull { it.matchesTurkish() }
                    ?: usable.firstOrNull()
            }
        }

        private fun SubtitleItem.matchesTurkish(): Boolean {
            val language = language.lowercase(TURKISH).trim()
            // The language code is checked before the name; any code starting with tr, such as
            // tr-TR, counts.
            if (language.startsWith("tr") || language == "tur") return true

            val name = name.lowercase(TURKISH)
            return name.contains("türkçe") ||
                name.contains("turkçe") ||
                name.contains("turkce") ||
                name.contains("turkish")
        }
    }
}
