package com.quavato.plus.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Duyuru belgesi: şema sürümü ve ham duyuru kayıtları. Alanlar eksik olabilir,
 * bu yüzden varsayılan null tutulur.
 */
data class DuyuruBelgesi(
    @JsonKey("schemaVersion") val schemaVersion: Int? = null,
    @JsonKey("duyurular") val duyurular: List<DuyuruKaydi>? = null,
)
