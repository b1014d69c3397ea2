package com.quavato.plus.data.model

/**
 * Altyazı seçimi davranışı.
 *  - [OFF]: altyazı kapalı (bilinmeyen anahtarda varsayılan)
 *  - [PREFER_TURKISH]: Türkçe altyazı tercih edilir
 *  - [FIRST]: ilk bulunan altyazı
 */
enum class SubtitleLanguageMode(val key: String, val label: String) {
    OFF("off",       "Kapalı"),
    /**
     * The stored key is "tr", not the enum name.
     */
    PREFER_TURKISH("tr",  "Türkçe"),
    FIRST("first",   "İlk Bulunan");

    companion object {
        /**
         * Null or unrecognized keys fall back to OFF, so no subtitle is chosen.
         */
        fun fromKey(key: String?): SubtitleLanguageMode =
            values().firstOrNull { it.key == key } ?: OFF
    }
}
