package com.quavato.plus.data.sync

import java.net.ServerSocket

import kotlinx.coroutines.CoroutineScope

// Verilen sunucu soketinde TCP bağlantı kabul döngüsünü çalıştıran eşyordam gövdesi
internal fun YerelAgEsitlemeServisi.tcpKabulleriBaslat(sunucu: ServerSocket): suspend CoroutineScope.() -> Unit =
    { tcpKabulleriDinle(this, sunucu) }
