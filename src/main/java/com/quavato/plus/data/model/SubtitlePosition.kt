/*
 * Lists vertical subtitle placements, each with a stored key and a display label.
 */
package com.quavato.plus.data.model

/** Altyazının ekrandaki dikey konumu. */
enum class SubtitlePosition(val key: String, val label: String) {
    BOTTOM  ("bottom",  "Alt"),
    RAISED  ("raised",  "Yükseltilmiş"),
    TOP     ("top",     "Üst");

    companion object {
        /**
         * A null or unmatched key resolves to BOTTOM.
         */
        fun fromKey(key: String?): SubtitlePosition =
            values().firstOrNull { it.key == key } ?: BOTTOM
    }
}
