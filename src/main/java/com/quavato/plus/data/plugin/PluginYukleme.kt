/*
 * Plugin loading yields either a loaded extractor or an install error.
 */
package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.QuavaToExtractor

/** Yükleme sonucu. */
sealed interface PluginYukleme {
    data class Basarili(val extractor: QuavaToExtractor, val sinifYolu: String, val tekKopya: Boolean) : PluginYukleme
    /**
     * ayrinti defaults to an empty string.
     */
    data class Hata(val hata: PluginInstallHata, val ayrinti: String = "") : PluginYukleme
}
