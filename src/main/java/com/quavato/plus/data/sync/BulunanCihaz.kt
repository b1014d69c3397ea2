package com.quavato.plus.data.sync

/** Bulunan bir cihaz. */
data class BulunanCihaz(
    val id: String,
    val ad: String,
    val ip: String,
    val port: Int,
    val tvMi: Boolean,
    val sonGorulmeMs: Long = 0,
) {
    /** ip ve porttan üretilen kısa kod. */
    val kisaKod: String get() = EsitlemePolicy.kisaKodUret(ip, port)
}
