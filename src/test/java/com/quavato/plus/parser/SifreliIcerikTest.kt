package com.quavato.plus.parser

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ÜcretsizKeys

class SifreliIcerikTest {
    private val anaAnahtar = M3uSifreCozucu.maskeyiCoz(ÜcretsizKeys.maskeliAnahtar)
    private val listeAnahtari = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val indirilen = mutableListOf<String>()

    private fun sifrele(veri: String, anahtar: ByteArray, aad: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(anahtar, "AES"), GCMParameterSpec(128, iv))
        c.updateAAD(aad.toByteArray())
        return Base64.getEncoder().encodeToString(iv + c.doFinal(veri.toByteArray()))
    }

    private fun liste(kid: String, metin: String, anahtar: ByteArray = listeAnahtari) =
        "QUAVATO-ENC1\n$kid\n${sifrele(metin, anahtar, "QUAVATO-ENC1|$kid")}\n"

    private val keysBin = "QUAVATO-KEYS1\n" + sifrele(
        """{"anahtarlar":{"k1":"${Base64.getEncoder().encodeToString(listeAnahtari)}"}}""",
        anaAnahtar, "QUAVATO-KEYS1",
    )

    private fun ac(adres: String, icerik: String) = SifreliIcerik.ac(adres, icerik) { url ->
        indirilen += url
        keysBin
    }

    @After
    fun temizle() = SifreliIcerik.onbellegiTemizle()

    @Test
    fun decryptsWithTheKeyRingBesideTheList() {
        val metin = "#EXTM3U\n#EXTINF:-1,A\nhttp://s/a\n"
        assertEquals(metin, ac("http://h/d/liste.m3u?x=1", liste("k1", metin)))
        assertEquals(listOf("http://h/d/keys.bin"), indirilen)
        // The cached ring serves the next list of the same folder.
        assertEquals("b", ac("http://h/d/diger.m3u", liste("k1", "b")))
        assertEquals(1, indirilen.size)
        // Plain content passes through untouched.
        assertEquals("#EXTM3U", ac("http://h/d/p.m3u", "#EXTM3U"))
    }

    @Test
    fun refusesAnUnknownOrWrongKey() {
        // An unknown kid downloads the ring again and still fails.
        assertNull(ac("http://h/d/l.m3u", liste("k2", "x")))
        assertEquals(1, indirilen.size)
        // The right kid with a blob made under another key fails the tag check.
        assertNull(ac("http://h/d/l.m3u", liste("k1", "x", ByteArray(32))))
        // A ring sealed with another master key gives nothing.
        assertNull(M3uSifreCozucu.anahtarlariCoz(keysBin, ByteArray(32)))
    }
}
