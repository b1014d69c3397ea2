package com.quavato.plus.data.sync

import kotlinx.coroutines.CoroutineScope

// UDP keşif mesajlarını dinleyen eşyordam gövdesi
internal fun YerelAgEsitlemeServisi.udpKesifBaslat(): suspend CoroutineScope.() -> Unit =
    { udpKesifDinle(this) }
