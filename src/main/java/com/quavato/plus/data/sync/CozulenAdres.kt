package com.quavato.plus.data.sync

/** Çözümlenmiş adres. */
data class CozulenAdres(val ip: String, val port: Int)
