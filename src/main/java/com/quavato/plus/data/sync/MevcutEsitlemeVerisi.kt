/*
 * Groups the channel lists favoriler and sonIzlenenler, MediaProgress data, KullaniciListesi lists
 * and listeDosyalari into one immutable value.
 */
package com.quavato.plus.data.sync

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaProgress

/**
 * Every field defaults to empty, so callers can pass only the parts they have.
 */
data class MevcutEsitlemeVerisi(
    val favoriler: List<Channel> = emptyList(),
    val favoriBaglamlari: Map<Int, MediaProgress> = emptyMap(),
    val izlemeIlerlemeleri: List<MediaProgress> = emptyList(),
    val sonIzlenenler: List<Channel> = emptyList(),
    val kullaniciListeleri: List<KullaniciListesi> = emptyList(),
    val listeDosyalari: Map<String, String> = emptyMap()
)
