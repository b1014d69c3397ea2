package com.quavato.plus.data.sync

import kotlinx.coroutines.CoroutineScope

// UDP keşif mesajlarını yayınlayan eşyordam gövdesi
internal fun YerelAgEsitlemeServisi.udpKesifYayinlaBaslat(): suspend CoroutineScope.() -> Unit =
    { udpKesifYayinla(this) }
