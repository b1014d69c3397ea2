package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.QuavaToExtractor

/**
 * Oynatıcı kaynak seçicisinde tek bir kaynak.
 */
data class MediaKaynak(
    val id: String,            // "eklenti:<pluginId>"
    val ad: String,
    val ikonUrl: String?,
    val tur: MediaKaynakTuru,
    val extractor: QuavaToExtractor?,   // null → araması yok
) {
    /**
     * EKLENTI is the only enum value, so this is currently always true.
     */
    val eklentiMi: Boolean get() = tur == MediaKaynakTuru.EKLENTI
}
