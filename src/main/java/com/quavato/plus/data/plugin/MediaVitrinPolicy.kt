package com.quavato.plus.data.plugin

import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia

// Ana sayfa bölümlerinden vitrinde gösterilecek kayıtları seçer.
object MediaVitrinPolicy {
    /**
     * Preferred section ids. The series and film picks can never be the same item because their
     * filmMi values differ.
     */
    const val VITRIN_TERCIH_ID_FILM = "trend_filmler"
    const val VITRIN_TERCIH_ID_SERI = "trend_diziler"
    const val VITRIN_BASLIGI = "Öneriler"

    // Dizi ve film için birer kayıt (varsa önce dizi).
    fun vitrinKayitlari(bolumler: List<PluginHomeSection>): List<PluginMedia> = listOfNotNull(
        ilkKayit(bolumler, VITRIN_TERCIH_ID_SERI, filmMi = false),
        ilkKayit(bolumler, VITRIN_TERCIH_ID_FILM, filmMi = true)
    )

    // Önce tercih edilen bölümdeki, yoksa tüm bölümlerdeki ilk uygun türdeki kayıt.
    private fun ilkKayit(
        bolumler: List<PluginHomeSection>,
        tercihId: String,
        filmMi: Boolean
    ): PluginMedia? {
        val tercih = bolumler.firstOrNull { bolum -> bolum.id == tercihId }
        // If the preferred section is missing or has no item of this kind, all sections are
        // scanned in order, stopping at the first match.
        return tercih?.items?.firstOrNull { PluginDetailPolicy.filmMi(it.type) == filmMi }
            ?: bolumler.asSequence()
                .flatMap { bolum -> bolum.items.asSequence() }
                .firstOrNull { PluginDetailPolicy.filmMi(it.type) == filmMi }
    }
}
