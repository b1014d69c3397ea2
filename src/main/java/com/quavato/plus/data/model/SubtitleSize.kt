/*
 * Subtitle size choices, each with a stored key, a label and a font scale; fromKey maps unknown or
 * null keys to MEDIUM.
 */
package com.quavato.plus.data.model

enum class SubtitleSize(val key: String, val label: String, val scale: Float) {
    SMALL("small", "Küçük", 0.8f),
    MEDIUM("medium", "Normal", 1.0f),
    LARGE("large", "Büyük", 1.25f),
    EXTRA_LARGE("xlarge", "Çok Büyük", 1.6f);

    companion object {
        fun fromKey(key: String?): SubtitleSize = values().find { it.key == key } ?: MEDIUM
    }
}
