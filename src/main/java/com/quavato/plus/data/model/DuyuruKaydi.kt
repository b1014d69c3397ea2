package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Ham duyuru kaydı. Alanların hepsi boş olabilir; doğrulama ve gösterim kararı
 * DuyuruPolicy.normallestir içinde yapılır.
 */
data class DuyuruKaydi(
    @JsonKey("id") val id: Int? = null,
    @JsonKey("baslik") val baslik: String? = null,
    @JsonKey("metin") val metin: String? = null,
    @JsonKey("gosterim") val gosterim: String? = null,
    @JsonKey("dugme_metni") val dugmeMetni: String? = null,
    @JsonKey("dugme_adresi") val dugmeAdresi: String? = null,
)
