/*
 * Defines the JSON request envelope sent over TCP for syncing, with sender, mode, session key,
 * encrypted payload, item counts and file details.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin supplies a no-argument constructor and any field
 * missing from the JSON keeps its default value.
 */
internal data class TcpIstekZarfi(
    @SerializedName("tur") val tur: String = "PINLI",
    @SerializedName("gonderenAd") val gonderenAd: String = "",
    @SerializedName("mod") val mod: String = EsitlemeModu.BIRLESTIR.anahtar,
    @SerializedName("oturumAnahtari") val oturumAnahtari: String = "",
    @SerializedName("sifreliPaket") val sifreliPaket: String = "",
    @SerializedName("favoriSayisi") val favoriSayisi: Int = 0,
    @SerializedName("ilerlemeSayisi") val ilerlemeSayisi: Int = 0,
    @SerializedName("listeSayisi") val listeSayisi: Int = 0,
    @SerializedName("dosyaAdi") val dosyaAdi: String = "",
    @SerializedName("dosyaBoyutu") val dosyaBoyutu: Long = 0L,
)
