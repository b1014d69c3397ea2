/*
 * Decrypts a two-level encrypted format. A key file holds a marker line and a Base64 AES-GCM
 * payload. A 32-byte master key turns that payload into JSON that maps key ids to Base64 keys. An
 * encrypted list holds a marker line, a key id and a payload, and the key with that id decrypts it
 * into playlist text.
 */
package com.quavato.plus.parser

import okio.ByteString.Companion.decodeBase64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.google.gson.JsonObject as JsonObjectNode
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive as JsonValueNode

object M3uSifreCozucu {
    const val LISTE_ONEKI = "QUAVATO-ENC1"
    const val ANAHTAR_ONEKI = "QUAVATO-KEYS1"
    const val ANAHTAR_DOSYASI = "keys.bin"

    private const val IV_BAYT = 12
    private const val ETIKET_BIT = 128

    /**
     * Removes a leading BOM, trims each line and drops blank ones, so callers index only non-empty
     * lines.
     */
    private fun satirlar(metin: String): List<String> =
        metin
            .removePrefix("\uFEFF")
            .lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

    fun sifreliMi(icerik: String): Boolean = satirlar(icerik).firstOrNull() == LISTE_ONEKI

    fun kid(icerik: String): String? {
        val satirlar = satirlar(icerik)
        if (satirlar.firstOrNull() != LISTE_ONEKI) return null
        return satirlar.getOrNull(1)
    }

    fun anahtarAdresi(listeAdresi: String): String {
        val taban =
            listeAdresi
                .substringBefore('?')
                .substringBefore('#')
                .substringBeforeLast('/')
        return "$taban/$ANAHTAR_DOSYASI"
    }

    /**
     * Returns null for a wrong marker, a master key that is not 32 bytes, a failed decryption or
     * bad JSON; entries that are not Base64 of exactly 32 bytes are dropped.
     */
    fun anahtarlariCoz(keysBin: String, anaAnahtar: ByteArray): Map<String, ByteArray>? {
        val s = satirlar(keysBin)
        if (s.firstOrNull() != ANAHTAR_ONEKI || anaAnahtar.size != 32) return null
        val paket = aesGcmCoz(s.getOrNull(1) ?: return null, anaAnahtar, ANAHTAR_ONEKI) ?: return null
        return try {
            val kok = JsonParser.parseString(String(paket, Charsets.UTF_8)).asJsonObject
            // A missing or non-object field makes this cast throw, and the catch below turns that
            // into null.
            @Suppress("UNCHECKED_CAST")
            val anahtarlar = kok["anahtarlar"] as JsonObjectNode
            anahtarlar.asMap().mapNotNull { (kid, deger) ->
                (deger as JsonValueNode).asString.decodeBase64()?.toByteArray()
                    ?.takeIf { it.size == 32 }
                    ?.let { kid to it }
            }.toMap()
        } catch (_: Throwable) {
            null
        }
    }

    fun listeyiCoz(icerik: String, halka: Map<String, ByteArray>): String? {
        val s = satirlar(icerik)
        if (s.firstOrNull() != LISTE_ONEKI) return null
        val kid = s.getOrNull(1) ?: return null
        val anahtar = halka[kid] ?: return null
        // The AAD binds the payload to its key id, so a payload placed under a different id fails
        // the tag check.
        val paket = aesGcmCoz(s.getOrNull(2) ?: return null, anahtar, "$LISTE_ONEKI|$kid") ?: return null
        return String(paket, Charsets.UTF_8)
    }

    /**
     * Byte i is XORed with (i*31+90) and 0xFF: index 0 uses 90, index 1 uses 121, and index 6 uses
     * 276 and 0xFF, which is 20.
     */
    fun maskeyiCoz(maskeli: IntArray): ByteArray =
        ByteArray(maskeli.size) { i -> (maskeli[i] xor ((i * 31 + 90) and 0xFF)).toByte() }

    private fun aesGcmCoz(b64: String, anahtar: ByteArray, aad: String): ByteArray? =
        try {
            val ham = b64.decodeBase64()?.toByteArray() ?: return null
            // The layout is a 12-byte IV, then ciphertext and a 16-byte tag; 28 bytes or fewer
            // would mean empty plaintext, so that is rejected.
            if (ham.size <= IV_BAYT + (ETIKET_BIT / 8)) {
                null
            } else {
                val sifre = Cipher.getInstance("AES/GCM/NoPadding")
                sifre.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(anahtar, "AES"),
                    GCMParameterSpec(ETIKET_BIT, ham, 0, IV_BAYT),
                )
                sifre.updateAAD(aad.toByteArray(Charsets.UTF_8))
                // doFinal checks the tag; a mismatch throws, and the catch turns it into null.
                sifre.doFinal(ham, IV_BAYT, ham.size - IV_BAYT)
            }
        } catch (_: Throwable) {
            null
        }
}
