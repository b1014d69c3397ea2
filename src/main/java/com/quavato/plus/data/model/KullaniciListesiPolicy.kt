package com.quavato.plus.data.model

import java.net.URLEncoder

/**
 * Kullanıcı listesi oluşturma/Xtream/M3U indirme kurallarının tek merkezi.
 */
object KullaniciListesiPolicy {
    const val SEMA = "quavato-liste://"
    const val AD_AZAMI = 60
    const val M3U_DEGIL =
        "Bu kaynak bir M3U listesi döndürmedi. Adresi kontrol edin."
    const val DOSYA_AZAMI_BAYT = 64L * 1024L * 1024L

    /** Eklenen liste için uygulama içi sanal bir adres üretir. */
    fun sanalAdres(id: String): String = SEMA + id

    /** Sanal adresten liste kimliğini çıkarır; sanal adres değilse null döner. */
    fun listeKimligi(adres: String?): String? {
        val kimlik = adres
            ?.takeIf { it.startsWith(SEMA) }
            ?.removePrefix(SEMA)
        return kimlik?.takeIf { it.isNotBlank() }
    }

    /** Kullanıcı listesi için sanal adresli bir M3U kaydı üretir. */
    fun sanalM3uList(liste: KullaniciListesi): M3uList =
        M3uList(
            // Kimlikten türetilen negatif ve oturumlar arası sabit bir değer.
            -((liste.id.hashCode() and 0x3FFFFFFF) + 1),
            liste.ad,
            sanalAdres(liste.id),
            null,
            0,
            true,
            emptyList(),
            emptyList(),
        )

    /** Listeyi türüne göre doğrular; geçersizse hata mesajı, geçerliyse null döner. */
    fun dogrula(liste: KullaniciListesi, dosyaSecildi: Boolean): String? {
        if (liste.ad.isBlank()) return "Liste adı girin."
        // Only the trimmed length counts, so surrounding spaces do not count toward the
        // 60-character limit.
        if (liste.ad.trim().length > AD_AZAMI) return "Liste adı en fazla $AD_AZAMI karakter olabilir."
        return when (liste.turu) {
            KullaniciListesiTuru.ADRES -> if (webAdresiMi(liste.adres)) null
                else "Geçerli bir liste adresi girin (http:// ya da https:// ile başlamalı)."
            KullaniciListesiTuru.DOSYA -> if (dosyaSecildi) null else "Bir M3U dosyası seçin."
            KullaniciListesiTuru.XTREAM -> when {
                !webAdresiMi(liste.adres) -> "Geçerli bir sunucu adresi girin (http:// ya da https:// ile başlamalı)."
                liste.kullaniciAdi.isBlank() -> "Kullanıcı adını girin."
                liste.sifre.isBlank() -> "Şifreyi girin."
                else -> null
            }
        }
    }

    /** Listenin türüne göre indirme adresini üretir; dosya listelerinde null döner. */
    fun indirmeAdresi(liste: KullaniciListesi): String? =
        when (liste.turu) {
            KullaniciListesiTuru.ADRES -> liste.adres.trim()
            KullaniciListesiTuru.DOSYA -> null
            KullaniciListesiTuru.XTREAM -> xtreamAdresi(
                liste.adres,
                liste.kullaniciAdi,
                liste.sifre,
            )
        }

    /** Listeye girilen User-Agent/Referer değerlerinden istek başlıklarını üretir. */
    fun istekBasliklari(liste: KullaniciListesi): Map<String, String> =
        buildMap {
            if (liste.userAgent.isNotBlank()) put("User-Agent", liste.userAgent.trim())
            if (liste.referer.isNotBlank()) put("Referer", liste.referer.trim())
        }

    /** Listenin türüne uygun kısa kaynak açıklaması verir. */
    fun aciklama(liste: KullaniciListesi): String =
        when (liste.turu) {
            KullaniciListesiTuru.ADRES -> "Adres • ${hostu(liste.adres)}"
            KullaniciListesiTuru.DOSYA ->
                "Dosya • ${liste.dosyaAdi.ifBlank { "M3U dosyası" }}"
            KullaniciListesiTuru.XTREAM ->
                "Xtream • ${hostu(liste.adres)} • ${liste.kullaniciAdi}"
        }

    /**
     * Kullanıcı listesinde kaydedilen başlıkları oynatmaya uygular; kanalın kendi
     * Referer ve User-Agent değerleri varsa onlar korunur.
     */
    fun basliklariUygula(kanal: Channel, liste: KullaniciListesi): Channel {
        val userAgent = liste.userAgent.trim()
        val referer = liste.referer.trim()
        if (userAgent.isBlank() && referer.isBlank()) return kanal
        // M3U segmentindeki başlıklara dokunmadan yalnızca kullanıcı listesindeki
        // açık üst değerleri ekler; boş girdi ayrıştırıcının başlığını bozmaz.
        val headers = kanal.headers.orEmpty().toMutableMap()
        // An existing Referer key wins whatever its case. User-Agent goes to the channel field
        // instead of the header map.
        if (referer.isNotEmpty() && headers.keys.none { it.equals("Referer", true) }) {
            headers["Referer"] = referer
        }
        // An empty map falls back to the channel's original headers, which may be null. A
        // non-blank channel User-Agent wins over the list's. A blank list value keeps the
        // channel's own value.
        return kanal.copy(
            headers = headers.ifEmpty { kanal.headers },
            userAgent = kanal.userAgent?.takeIf { it.isNotBlank() } ?: userAgent.ifEmpty { kanal.userAgent },
        )
    }

    /** İçeriğin M3U biçiminde olup olmadığını basitçe denetler. */
    fun m3uIcerigiMi(icerik: String): Boolean {
        // Skips a leading BOM and whitespace before checking for #EXTM3U. An #EXTINF anywhere in
        // the raw text is also accepted.
        val bas = icerik.trimStart('\uFEFF', ' ', '\n', '\r', '\t')
        return bas.startsWith("#EXTM3U") || icerik.contains("#EXTINF")
    }

    /** HTTP durum kodunu kullanıcıya gösterilecek mesaja çevirir. */
    fun httpHataMesaji(liste: KullaniciListesi, kod: Int): String =
        when {
            // Must come before the general 401/403 branch, or Xtream login failures would get the
            // generic access message.
            liste.turu == KullaniciListesiTuru.XTREAM && (kod == 401 || kod == 403) ->
                "Kullanıcı adı ya da şifre kabul edilmedi."
            kod == 401 || kod == 403 ->
                "Sunucu listeye erişimi reddetti. Gerekirse User-Agent/Referer girin."
            kod == 404 -> "Liste adreste bulunamadı (404)."
            // Any 5xx gets this message. Other codes, such as 400 or 429, fall through to the
            // numbered message.
            kod >= 500 -> "Liste sunucusu şu an yanıt vermiyor. Biraz sonra tekrar deneyin."
            else -> "Liste yüklenemedi (hata $kod)."
        }

    /** Kimlikten güvenli ve kararlı yerel M3U dosya adı üretir. */
    fun dosyaAdi(id: String): String = id.filter { it.isLetterOrDigit() || it == '-' } + ".m3u"

    /** Girdileri kırpar ve listenin türüne ait olmayan alanları boşaltır. */
    fun temizle(ham: KullaniciListesi): KullaniciListesi {
        // The password is never trimmed, here or in xtreamAdresi, so surrounding spaces are sent
        // as typed.
        val temiz = ham.copy(
            ad = ham.ad.trim(),
            userAgent = ham.userAgent.trim(),
            referer = ham.referer.trim(),
        )
        return when (ham.turu) {
            KullaniciListesiTuru.ADRES -> temiz.copy(
                adres = ham.adres.trim(),
                kullaniciAdi = "",
                sifre = "",
                dosyaAdi = "",
            )
            // File lists keep dosyaAdi, which aciklama shows.
            KullaniciListesiTuru.DOSYA -> temiz.copy(
                adres = "",
                kullaniciAdi = "",
                sifre = "",
            )
            KullaniciListesiTuru.XTREAM -> temiz.copy(
                adres = ham.adres.trim(),
                kullaniciAdi = ham.kullaniciAdi.trim(),
                dosyaAdi = "",
            )
        }
    }

    fun webAdresiMi(adres: String): Boolean {
        val temiz = adres.trim()
        return (temiz.startsWith("http://") || temiz.startsWith("https://")) &&
            temiz.substringAfter("://").isNotBlank() &&
            temiz.none { it.isWhitespace() }
    }

    private fun hostu(adres: String): String =
        adres.trim()
            .substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .ifBlank { adres }

    fun xtreamAdresi(
        sunucu: String,
        kullaniciAdi: String,
        sifre: String,
    ): String {
        val temiz = sunucu.trim()
        val kok = "${temiz.substringBefore("://")}://${temiz.substringAfter("://").substringBefore('/').substringBefore('?')}"
        // URLEncoder applies form encoding, so a space becomes "+" and "&" becomes "%26".
        val k = URLEncoder.encode(kullaniciAdi.trim(), "UTF-8")
        val s = URLEncoder.encode(sifre, "UTF-8")
        return "$kok/get.php?username=$k&password=$s&type=m3u_plus&output=ts"
    }
}
