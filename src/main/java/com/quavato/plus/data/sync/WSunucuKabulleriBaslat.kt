package com.quavato.plus.data.sync

import java.net.ServerSocket

import kotlinx.coroutines.CoroutineScope

// İkinci sunucu soketi için aynı kabul döngüsünü çalıştıran eşyordam gövdesi
internal fun YerelAgEsitlemeServisi.wSunucuKabulleriBaslat(wSunucu: ServerSocket): suspend CoroutineScope.() -> Unit =
    { tcpKabulleriDinle(this, wSunucu) }
