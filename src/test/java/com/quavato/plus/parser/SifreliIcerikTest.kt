package com.quavato.plus.parser

import java.security.SecureRandom
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ÜcretsizKeys

class SifreliIcerikTest {
    private val anaAnahtar = M3uSifreCozucu.maskeyiCoz(ÜcretsizKeys.maskeliAnahtar)
    private val listeAnahtari = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val indirilen = mutableListOf<String>()

    private fun liste(kid: String, metin: String, anahtar: ByteArray = listeAnahtari) =
        "QUAVATO-ENC1\n$kid\n${gcmSifrele(anahtar, "QUAVATO-ENC1|$kid", metin)}\n"

    private val keysBin = "QUAVATO-KEYS1\n" + gcmSifrele(
        anaAnahtar, "QUAVATO-KEYS1", """{"anahtarlar":{"k1":"${Base64.getEncoder().encodeToString(listeAnahtari)}"}}""",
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
