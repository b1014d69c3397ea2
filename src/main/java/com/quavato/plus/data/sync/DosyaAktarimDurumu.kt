package com.quavato.plus.data.sync

/** Süren bir dosya aktarımının ilerlemesi. */
data class DosyaAktarimDurumu(
    val dosyaAdi: String,
    val yuzde: Int, // 0..100
    val aliniyorMu: Boolean,
)
