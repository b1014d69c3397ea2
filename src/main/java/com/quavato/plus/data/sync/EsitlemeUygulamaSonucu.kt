/*
 * Pairs the resulting sync data with a summary of the applied changes.
 */
package com.quavato.plus.data.sync

data class EsitlemeUygulamaSonucu(
    val veri: MevcutEsitlemeVerisi,
    val ozet: EsitlemeOzeti
)
