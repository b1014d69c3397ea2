/*
 * File sending yields either a transfer summary or a sync error.
 */
package com.quavato.plus.data.sync

/** Dosya gönderiminin sonucu. */
sealed interface DosyaGonderimSonucu {
    data class Basarili(val ozet: DosyaTransferOzeti) : DosyaGonderimSonucu
    data class Basarisiz(val hata: EsitlemeHata) : DosyaGonderimSonucu
}
