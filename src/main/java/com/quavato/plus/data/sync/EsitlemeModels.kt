package com.quavato.plus.data.sync

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.MediaProgress

// Gelen paketlerde null gelebilecek metin alanlarını ?: ile boş metne çevirerek güvenli hâle getirir.

fun MediaProgress.guvenliIlerleme(): MediaProgress =
    copy(slug = slug ?: "", title = title ?: "", poster = poster, kaynakId = kaynakId ?: "")


/**
 * Only name and streamUrl get an empty default. Other fields are copied unchanged, nulls included.
 */
fun Channel.guvenliKanal(): Channel =
    copy(name = name ?: "", streamUrl = streamUrl ?: "")
