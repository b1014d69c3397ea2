/*
 * Records a finished incoming file: sender, file name, size in bytes and saved path, with the Gson
 * field names fixed.
 */
package com.quavato.plus.data.sync

import com.google.gson.annotations.SerializedName as SerializedFieldName

data class DosyaTransferOzeti(
    @field:SerializedFieldName("gonderenAd")
    val gonderenAd: String,
    @field:SerializedFieldName("dosyaAdi")
    val dosyaAdi: String,
    @field:SerializedFieldName("dosyaBoyutu")
    val dosyaBoyutu: Long,
    @field:SerializedFieldName("kayitYolu")
    val kayitYolu: String,
) {
    /**
     * Builds a one-line message using the size text from EsitlemePolicy.boyutMetni.
     */
    fun aciklamaMetni(): String {
        val boyut = EsitlemePolicy.boyutMetni(dosyaBoyutu)
        return "\"$dosyaAdi\" ($boyut) -> $kayitYolu klasörüne kaydedildi."
    }
}
