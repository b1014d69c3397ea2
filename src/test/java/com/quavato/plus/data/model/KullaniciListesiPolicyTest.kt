/*
 * Tests KullaniciListesiPolicy: the message dogrula returns for each invalid field, and the
 * download address for address lists, picked files and xtream panels.
 */
package com.quavato.plus.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class KullaniciListesiPolicyTest {
    /**
     * The padded address, the spaced user name and the "&" in the password show how the built
     * address trims and encodes its values.
     */
    private val xtream = KullaniciListesi(
        id = "x", ad = "X", tur = "xtream", adres = " http://srv:8080/panel?a=1 ",
        kullaniciAdi = " ali veli ", sifre = "p&s",
    )

    @Test
    fun validationErrors() {
        val dogrula = KullaniciListesiPolicy::dogrula
        assertEquals("Liste adı girin.", dogrula(KullaniciListesi(ad = " "), false))
        assertEquals("Liste adı en fazla 60 karakter olabilir.", dogrula(KullaniciListesi(ad = "a".repeat(61)), false))
        // The name passes at 60 characters after trimming, so the limit counts the trimmed name.
        assertNull(dogrula(KullaniciListesi(ad = "  " + "a".repeat(60) + "  ", adres = "https://h/l.m3u"), false))
        assertEquals(
            "Geçerli bir liste adresi girin (http:// ya da https:// ile başlamalı).",
            dogrula(KullaniciListesi(ad = "a", adres = "ftp://h/l"), false),
        )
        assertEquals("Bir M3U dosyası seçin.", dogrula(KullaniciListesi(ad = "a", tur = "dosya"), false))
        // The second argument says whether a file is picked; with it, a file list passes.
        assertNull(dogrula(KullaniciListesi(ad = "a", tur = "dosya"), true))
        assertEquals("Şifreyi girin.", dogrula(xtream.copy(sifre = ""), false))
        assertEquals("Kullanıcı adını girin.", dogrula(xtream.copy(kullaniciAdi = " "), false))
        assertNull(dogrula(xtream, false))
    }

    @Test
    fun downloadAndXtreamAddresses() {
        // The panel's path and query are dropped while its scheme, host and port are kept. The
        // user name is encoded as ali+veli and "&" as %26.
        assertEquals(
            "http://srv:8080/get.php?username=ali+veli&password=p%26s&type=m3u_plus&output=ts",
            KullaniciListesiPolicy.indirmeAdresi(xtream),
        )
        assertEquals("https://h/l.m3u", KullaniciListesiPolicy.indirmeAdresi(KullaniciListesi(adres = " https://h/l.m3u ")))
        // A file list has no download address.
        assertNull(KullaniciListesiPolicy.indirmeAdresi(KullaniciListesi(tur = "dosya")))
        // An unknown type reads as an address list.
        assertEquals("u", KullaniciListesiPolicy.indirmeAdresi(KullaniciListesi(tur = "?", adres = "u")))
    }
}
