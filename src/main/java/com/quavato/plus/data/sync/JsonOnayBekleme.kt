package com.quavato.plus.data.sync

import kotlinx.coroutines.CompletableDeferred

/** Onay bekleyen paket için kullanıcının kararını bekler. */
internal class JsonOnayBekleme(
    private val karar: CompletableDeferred<Boolean>
) {
    suspend fun bekle(): Boolean = karar.await()
}
