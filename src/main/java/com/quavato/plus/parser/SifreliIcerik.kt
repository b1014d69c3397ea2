/*
 * Returns plaintext input unchanged and decrypts encrypted lists. Key rings are cached per
 * key-file URL, so keys.bin is downloaded again only when the cached ring lacks the list's key id.
 */
package com.quavato.plus.parser

import java.util.concurrent.ConcurrentHashMap
import unnamed.ÜcretsizKeys

object SifreliIcerik {
    private val halkalar = ConcurrentHashMap<String, Map<String, ByteArray>>()

    fun ac(
        adres: String,
        icerik: String,
        anaAnahtar: () -> ByteArray = { M3uSifreCozucu.maskeyiCoz(ÜcretsizKeys.maskeliAnahtar) },
        indir: (String) -> String?,
    ): String? {
        if (!M3uSifreCozucu.sifreliMi(icerik)) return icerik
        val etkinKid = M3uSifreCozucu.kid(icerik)
        val keyAdres = M3uSifreCozucu.anahtarAdresi(adres)
        // A cached ring that holds the id returns directly, even if decryption then gives null.
        halkalar[keyAdres]
            ?.takeIf { etkinKid != null && it.containsKey(etkinKid) }
            ?.let { return M3uSifreCozucu.listeyiCoz(icerik, it) }
        val keysBin = indir(keyAdres) ?: return null
        val yeniHalka = M3uSifreCozucu.anahtarlariCoz(keysBin, anaAnahtar()) ?: return null
        // This overwrites any cached ring; when two calls run at once, both download and the last
        // write wins.
        halkalar[keyAdres] = yeniHalka
        return M3uSifreCozucu.listeyiCoz(icerik, yeniHalka)
    }

    internal fun onbellegiTemizle() = halkalar.clear()
}
