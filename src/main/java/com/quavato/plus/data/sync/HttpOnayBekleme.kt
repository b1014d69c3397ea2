package com.quavato.plus.data.sync

import kotlinx.coroutines.CompletableDeferred

/** Kullanıcının kararı gelene kadar bekler. */
internal class HttpOnayBekleme(
    private val karar: CompletableDeferred<Boolean>
) {
    suspend fun bekle(): Boolean = karar.await()
}
