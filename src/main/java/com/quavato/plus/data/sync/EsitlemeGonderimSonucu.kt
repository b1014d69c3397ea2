/*
 * Result of a sync send: either a summary on success or an error.
 */
package com.quavato.plus.data.sync

sealed interface EsitlemeGonderimSonucu {
    data class Basarili(
        val ozet: EsitlemeOzeti,
    ) : EsitlemeGonderimSonucu

    data class Basarisiz(
        val hata: EsitlemeHata,
    ) : EsitlemeGonderimSonucu
}
