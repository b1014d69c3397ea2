package com.quavato.plus.util

/**
 * Açılış Güncelleme Kapısı'nın (`AcilisKapisi`) **salt kural** katmanı — Android'siz, test edilebilir.
 *
 * Çağıran taraf yalnız şunları verir:
 * - [denetimBitti] = güncelleme denetimi bitti mi;
 * - [pencereAcik] = bir güncelleme penceresi açılacak durumda mı;
 * - [guncellemeVar] = yeni sürüm bulundu mu;
 *
 * ve bu sınıf "içerik yüklenebilir mi?"yi söyler.
 */
object AcilisKapisiPolicy {

    /**
     * İçerik ne zaman yüklenebilir?
     *
     * Denetim bitmişse ve güncelleme penceresi açık olup güncelleme bulunmuş durumda değilse.
     */
    fun icerikYuklenebilir(
        denetimBitti: Boolean,
        pencereAcik: Boolean,
        guncellemeVar: Boolean,
    ): Boolean = denetimBitti && !(pencereAcik && guncellemeVar)
}
