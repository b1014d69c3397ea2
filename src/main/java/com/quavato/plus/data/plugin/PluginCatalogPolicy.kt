/*
 * Holds the pure decisions the loader relies on: whether an input is a short code and well-formed,
 * whether a catalog address is allowed, whether the schema version matches, and how each catalog
 * entry is classified. The loader calls kisayolMu before kisayolFormatiGecerliMi and
 * katalogAdresiKontrolu before downloading. semaKontrolu comes before durumlandir. Address rules
 * are delegated to PluginInstallPolicy.
 */
package com.quavato.plus.data.plugin

/**
 * Plugin kataloğunun saf güvenlik/uygunluk kuralları.
 *
 * Bu politika hangi girdilerin indirilmeye çalışılacağını belirler.
 *
 * Tamamı saf; Android/ağ bağımlılığı yok.
 */
object PluginCatalogPolicy {

    /** Tanıdığımız katalog şeması. */
    const val DESTEKLENEN_SEMA_SURUMU = 1

    /**
     * Her girdiyi kurulabilir ya da kurulamaz olarak sınıflandırır; kontroller
     * sırayla uygulanır, ilk başarısız olanın hatası raporlanır.
     */
    fun durumlandir(katalog: PluginCatalog): List<KatalogDurumu> {
        // Holds trimmed ids, so " a" and "a" count as the same plugin.
        val goruldu = HashSet<String>()
        return katalog.plugins.mapNotNull { p ->
            val id = p.pluginId.trim()
            when {
                // The first occurrence of an id is kept even when it is Kurulamaz, and later
                // duplicates are dropped entirely, even installable ones.
                !goruldu.add(id) -> null                                 // yinelenenler sessizce düşer
                !PluginIdPolicy.isSafePluginId(id) ->
                    KatalogDurumu.Kurulamaz(p, PluginKatalogHata.ID_GUVENSIZ)
                // Desteklenen plugin API sürümü 1.
                p.apiVersion != 1 ->
                    KatalogDurumu.Kurulamaz(p, PluginKatalogHata.API_UYUSMUYOR)
                // Checks run in the order id, API version, download URL, then sha256, so an entry
                // failing several reports only the first.
                PluginInstallPolicy.indirmeAdresiKontrolu(p.downloadUrl) != null ->
                    KatalogDurumu.Kurulamaz(p, PluginKatalogHata.ADRES_GECERSIZ)
                // Any non-blank value passes at this point.
                p.sha256.isBlank() ->
                    // sha256 zorunlu: özetsiz girdi kurulamaz.
                    KatalogDurumu.Kurulamaz(p, PluginKatalogHata.OZET_EKSIK)
                else -> KatalogDurumu.Kurulabilir(p)
            }
        }
    }

    /**
     * Katalog adresini [PluginInstallPolicy.indirmeAdresiKontrolu] ile denetler;
     * reddedilirse [PluginKatalogHata.ADRES_GUVENSIZ] döner.
     */
    fun katalogAdresiKontrolu(adres: String): PluginKatalogHata? =
        if (PluginInstallPolicy.indirmeAdresiKontrolu(adres) != null)
            /**
             * Any rejection reason from the install policy collapses into the single
             * ADRES_GUVENSIZ code.
             */
            PluginKatalogHata.ADRES_GUVENSIZ else null

    /**
     * Bir girdi tam bir adres değil *kısa kod* mu? Boş değilse ve şema (://)
     * veya slash (/) içermiyorsa kısa koddur.
     */
    fun kisayolMu(girdi: String): Boolean {
        val t = girdi.trim()
        return t.isNotBlank() && !t.contains("://") && !t.contains("/")
    }

    /**
     * Kısa kod bir tablo anahtarı olmaya uygun mu? 2–64 karakter, yalnızca
     * `A–Z a–z 0–9 _ . -`.
     */
    fun kisayolFormatiGecerliMi(kod: String): Boolean {
        val t = kod.trim()
        // Length is measured after trimming. "a" fails at one character, "my-list.v2" passes, and
        // "ab cd" fails because of the space.
        return t.length in 2..64 && t.matches(KISAYOL_REGEX)
    }

    private val KISAYOL_REGEX = Regex("^[a-zA-Z0-9_.-]+$")

    /** Şema kontrolü: desteklenmeyen sürümde [PluginKatalogHata.SEMA_UYUSMUYOR] döner. */
    fun semaKontrolu(schemaVersion: Int): PluginKatalogHata? =
        if (schemaVersion == DESTEKLENEN_SEMA_SURUMU) null else PluginKatalogHata.SEMA_UYUSMUYOR
}
