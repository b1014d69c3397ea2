package com.quavato.plus.data.model

/**
 * Görüntülenmeye hazır, normalize edilmiş duyuru (DuyuruPolicy'den döner).
 */
data class Duyuru(
    val id: Int,
    val baslik: String,
    val metin: String,
    val herAcilista: Boolean,
    val dugmeMetni: String?,
    val dugmeAdresi: String?,
)
