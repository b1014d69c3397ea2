/*
 * Lists subtitle text colors, each with a stored key, a display label and an ARGB value; fromKey
 * turns a saved key back into an entry.
 */
package com.quavato.plus.data.model

/** Altyazı renk seçenekleri — renk ARGB Long olarak tutulur. */
enum class SubtitleColor(val key: String, val label: String, val argb: Long) {
    WHITE ("white",  "Beyaz",      0xFFFFFFFF),
    YELLOW("yellow", "Sarı",       0xFFFFE44D),
    ORANGE("orange", "Turuncu",    0xFFFF9A3C),
    GREEN ("green",  "Yeşil",      0xFF5BE37A),
    CYAN  ("cyan",   "Camgöbeği",  0xFF4DE1F5),
    PINK  ("pink",   "Pembe",      0xFFFF87B5);

    companion object {
        /**
         * Keys must match exactly, case included, so null or an unknown key such as "Yellow" falls
         * back to WHITE.
         */
        fun fromKey(key: String?): SubtitleColor =
            values().firstOrNull { it.key == key } ?: WHITE
    }
}
