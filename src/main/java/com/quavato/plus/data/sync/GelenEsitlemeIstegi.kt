/*
 * Holds an incoming sync request as a Gson-mapped record: its id, sender name, EsitlemeModu, three
 * item counts and optional file details.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName as JsonKey

data class GelenEsitlemeIstegi(
    @field:JsonKey("istekId") val istekId: String,
    @field:JsonKey("gonderenAd") val gonderenAd: String,
    @field:JsonKey("mod") val mod: EsitlemeModu,
    @field:JsonKey("favoriSayisi") val favoriSayisi: Int,
    @field:JsonKey("ilerlemeSayisi") val ilerlemeSayisi: Int,
    @field:JsonKey("listeSayisi") val listeSayisi: Int,
    @field:JsonKey("dosyaIstegiMi") val dosyaIstegiMi: Boolean = false,
    @field:JsonKey("dosyaAdi") val dosyaAdi: String = "",
    @field:JsonKey("dosyaBoyutu") val dosyaBoyutu: Long = 0L
)
