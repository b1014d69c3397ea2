package com.quavato.plus.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Açılış Güncelleme Kapısı: splash'taki "güncelleme denetimi" adımını,
 * güncelleme ekranı kullanıcı tarafından geçilene kadar açık tutan ortak kapı.
 *
 * Güncelleme ekranı açıkken `acik` false kalır; [ac] çağrılınca true olur.
 *
 * Tasarım notları:
 * - `StateFlow` tabanlı: dinleyiciler [acik] değerini izleyebilir ya da [acilmasiniBekle]
 *   ile kapı açılana kadar bekleyebilir.
 * - `MutableStateFlow` aynı değeri tekrar alınca sessiz davranır (conflation),
 *   yani [ac] birden fazla çağrılsa da dinleyiciye tek değişim ulaşır.
 */
class AcilisKapisi {
    /**
     * Starts closed, so anyone waiting stays suspended until ac is called. The gate never closes
     * again once opened.
     */
    private val _acik = MutableStateFlow(false)
    val acik: StateFlow<Boolean> = _acik.asStateFlow()

    /** Güncelleme adımı tamamlandı; açılışa devam edilebilir. */
    fun ac() {
        _acik.value = true
    }

    /** Kapı açılana kadar askıya alır; kapı zaten açıksa hemen döner. */
    suspend fun acilmasiniBekle() {
        // first returns at once if the value is already true. It never resumes if ac is never
        // called.
        acik
            .first { it }
    }
}
