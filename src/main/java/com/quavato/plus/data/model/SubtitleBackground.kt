package com.quavato.plus.data.model

/** Altyazı arka planı seçenekleri — anahtar, etiket ve opaklık değeri. */
enum class SubtitleBackground(val key: String, val label: String, val alpha: Float) {
    /**
     * Alpha is the background opacity, from 0 (transparent) to 1 (opaque).
     */
    NONE   ("none",    "Şeffaf", 0f),
    DIMMED ("dimmed",  "Karartma", 0.55f),
    SOLID  ("solid",   "Tam Siyah", 1f);

    companion object {
        /**
         * Null or unknown keys fall back to DIMMED, not the first entry.
         */
        fun fromKey(key: String?): SubtitleBackground =
            values().firstOrNull { it.key == key } ?: DIMMED
    }
}
