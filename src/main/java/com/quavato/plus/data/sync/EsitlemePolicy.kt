/*
 * Holds the rules for syncing user data between devices: converting IPv4 addresses and ports to
 * and from short codes, making and checking four-digit pairing PINs, sealing payloads with AES-GCM
 * under a key hashed from a shared secret, and applying a received package to the local data.
 * uygula picks merge or overwrite from the package's mode. Both paths cap favorites at
 * AZAMI_FAVORI and progress and last-watched entries at AZAMI_SON_IZLENEN. Both also keep a
 * file-type list only while content accepted by KullaniciListesiPolicy.m3uIcerigiMi stays bound to
 * its id. sifrele and sifreCoz interoperate only when given the same shared secret, because both
 * derive the key through anahtarTuret.
 */
package com.quavato.plus.data.sync

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.KullaniciListesiTuru
import com.quavato.plus.data.model.MediaProgress

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object EsitlemePolicy {
    const val VARSAYILAN_TCP_PORT = 49877
    const val KESIF_UDP_PORT = 49876
    const val PIN_UZUNLUGU = 4
    const val AZAMI_FAVORI = 200
    const val AZAMI_SON_IZLENEN = 30

    /** Kısa kodu IP adresinden türetir; port varsayılandan farklıysa eklenir. */
    fun kisaKodUret(ip: String, port: Int = VARSAYILAN_TCP_PORT): String {
        val kisaIp = ip.trim().split('.')
            .takeIf { parcalar ->
                parcalar.size == 4 && parcalar.all { parca ->
                    parca.toIntOrNull()?.let { it in 0..255 } == true
                }
            }
            ?.let { parcalar -> "${parcalar[2]}.${parcalar[3]}" }
            ?: ip.trim()
        // The port is appended only when it differs from the default, so port 5000 gives
        // "1.25:5000". This matches kisaKodCoz, which assumes the default port when no colon is
        // present.
        return if (port == VARSAYILAN_TCP_PORT) kisaIp else "$kisaIp:$port"
    }

    /** Kısa girişleri geçerli IPv4/port adresine çözer. Geçersizde null döner. */
    fun kisaKodCoz(girilenKod: String, yerelIp: String?): CozulenAdres? {
        val ham = girilenKod.trim()
        if (ham.isEmpty()) return null

        val hamIp = ham.substringBefore(':').trim()
        // A colon followed by a non-numeric port makes the whole input invalid rather than falling
        // back to the default port.
        val port = if (ham.contains(':')) {
            ham.substringAfter(':').trim().toIntOrNull() ?: return null
        } else {
            VARSAYILAN_TCP_PORT
        }
        if (port !in 1024..65535) return null

        val baz = yerelIp?.trim()
            ?.split('.')
            ?.takeIf { parcalar ->
                parcalar.size == 4 && parcalar.all { parca ->
                    parca.toIntOrNull()?.let { it in 0..255 } == true
                }
            }
            ?: listOf("192", "168", "1", "1")

        // Dashes and commas are accepted as octet separators, so "2-25" and "2,25" both read as
        // "2.25".
        val sonrakiIp = hamIp
            .replace('-', '.')
            .replace(',', '.')
            .split('.')
        // Every part must be a number from 0 to 255. Empty parts, such as those from "1..2" or a
        // trailing dot, reject the input.
        if (sonrakiIp.any { parca -> parca.toIntOrNull()?.let { it in 0..255 } != true }) return null

        val parcalar = when (sonrakiIp.size) {
            1 -> listOf(baz[0], baz[1], baz[2], sonrakiIp[0])
            2 -> listOf(baz[0], baz[1], sonrakiIp[0], sonrakiIp[1])
            4 -> sonrakiIp
            else -> return null
        }
        return CozulenAdres(ip = parcalar.joinToString("."), port = port)
    }

    /** PIN'in tam 4 rakamdan oluşup oluşmadığını denetler. */
    fun pinGecerliMi(pin: String): Boolean {
        val temiz = pin.trim()
        return temiz.length == PIN_UZUNLUGU && temiz.all(Char::isDigit)
    }

    /** 4 haneli eşleşme kodu üretir. */
    fun pinUret(random: SecureRandom = SecureRandom()): String =
        (1000 + random.nextInt(9000)).toString()

    /** AES-256-GCM: 12 bayt rastgele IV + 16 bayt doğrulama etiketi. */
    fun sifrele(acikMetin: String, ortakSir: String): String {
        val anahtar = anahtarTuret(ortakSir)
        // A fresh random IV is needed on every call because the key is fixed for a given secret,
        // and GCM must not reuse an IV under the same key.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val sifre = Cipher.getInstance("AES/GCM/NoPadding")
        sifre.init(Cipher.ENCRYPT_MODE, SecretKeySpec(anahtar, "AES"), GCMParameterSpec(128, iv))
        val yuk = sifre.doFinal(acikMetin.toByteArray(Charsets.UTF_8))
        // The output layout is the 12-byte IV followed by the ciphertext with its 16-byte tag
        // appended. sifreCoz splits the stream at that same 12-byte offset.
        val akim = ByteArray(iv.size + yuk.size)
        System.arraycopy(iv, 0, akim, 0, iv.size)
        System.arraycopy(yuk, 0, akim, iv.size, yuk.size)
        return Base64.getEncoder().encodeToString(akim)
    }

    /** Çözülemezse (ör. etiket doğrulanmazsa) null döner. */
    fun sifreCoz(sifreliBase64: String, ortakSir: String): String? = runCatching {
        // Invalid Base64, a wrong secret or an altered payload all throw. runCatching turns each
        // of these into null.
        val akim = Base64.getDecoder().decode(sifreliBase64.trim())
        // The stream must be longer than the IV plus the tag; anything this short is rejected
        // before any cipher work.
        if (akim.size <= 12 + 16) return null
        val iv = akim.copyOfRange(0, 12)
        val yuk = akim.copyOfRange(12, akim.size)
        val anahtar = anahtarTuret(ortakSir)
        val sifre = Cipher.getInstance("AES/GCM/NoPadding")
        sifre.init(Cipher.DECRYPT_MODE, SecretKeySpec(anahtar, "AES"), GCMParameterSpec(128, iv))
        String(sifre.doFinal(yuk), Charsets.UTF_8)
    }.getOrNull()

    /**
     * The raw package passes through guvenli before dispatch, so both modes work only on its
     * result.
     */
    fun uygula(mevcut: MevcutEsitlemeVerisi, gelenHam: EsitlemePaketi): EsitlemeUygulamaSonucu {
        val gelen = gelenHam.guvenli()
        return when (gelen.esitlemeModu) {
            EsitlemeModu.BIRLESTIR -> birlestir(mevcut, gelen)
            EsitlemeModu.UZERINE_YAZ -> uzerineYaz(gelen)
        }
    }

    /**
     * Builds the result from the incoming package alone and discards all existing local data.
     */
    private fun uzerineYaz(gelen: EsitlemePaketi): EsitlemeUygulamaSonucu {
        // distinctBy keeps the first entry for each anahtar, so the sender's order decides which
        // duplicate survives, and only the first 200 are kept.
        val favoriler = gelen.favoriler.distinctBy(FavoriSiralama::anahtar).take(AZAMI_FAVORI)
        val favoriIdleri = favoriler.map { it.id }.toSet()
        // Contexts whose ids are not among the kept favorites, or whose slug is blank, are
        // dropped.
        val favoriBaglamlari = gelen.favoriBaglamlari
            .filterKeys(favoriIdleri::contains)
            .filterValues { it.slug.isNotBlank() }
        // Duplicates are removed before sorting, so the first occurrence in the package wins even
        // if a later one is newer. The survivors are then ordered newest first and cut to 30.
        val ilerlemeler = gelen.izlemeIlerlemeleri
            .filter { it.slug.isNotBlank() && !it.isFinished }
            .distinctBy(MediaProgress::progressKey)
            .sortedByDescending(MediaProgress::updatedAt)
            .take(AZAMI_SON_IZLENEN)
        val sonIzlenen = gelen.sonIzlenenler.distinctBy(FavoriSiralama::anahtar).take(AZAMI_SON_IZLENEN)
        val dosyalar = gelen.listeDosyalari.filterValues(KullaniciListesiPolicy::m3uIcerigiMi)
        // A file-type list is kept only if valid M3U content arrived under its id. Other list
        // types need only a non-blank id and name.
        val secilenListeler = gelen.kullaniciListeleri
            .map { KullaniciListesiPolicy.temizle(it.guvenli()) }
            .filter { it.id.isNotBlank() && it.ad.isNotBlank() }
            .distinctBy(KullaniciListesi::id)
            .filter { it.turu != KullaniciListesiTuru.DOSYA || dosyalar.containsKey(it.id) }
        val kullanilanDosyaIdleri = secilenListeler
            .filter { it.turu == KullaniciListesiTuru.DOSYA }
            .mapTo(mutableSetOf()) { it.id }
        // File contents not referenced by any kept file-type list are dropped, so lists and files
        // stay paired one to one.
        val listeDosyalari = dosyalar.filterKeys(kullanilanDosyaIdleri::contains)
        val sonuc = MevcutEsitlemeVerisi(
            favoriler = favoriler,
            favoriBaglamlari = favoriBaglamlari,
            sonIzlenenler = sonIzlenen,
            izlemeIlerlemeleri = ilerlemeler,
            kullaniciListeleri = secilenListeler,
            listeDosyalari = listeDosyalari,
        )
        return EsitlemeUygulamaSonucu(
            veri = sonuc,
            ozet = EsitlemeOzeti(
                gonderenAd = gelen.gonderenAd,
                mod = EsitlemeModu.UZERINE_YAZ,
                favoriSayisi = favoriler.size,
                ilerlemeSayisi = ilerlemeler.size,
                sonIzlenenSayisi = sonIzlenen.size,
                listeSayisi = secilenListeler.size,
            ),
        )
    }

    /**
     * Merges incoming data into local data. Local favorites and list ids take priority, while
     * newer incoming timestamps win for contexts and progress.
     */
    private fun birlestir(mevcut: MevcutEsitlemeVerisi, gelen: EsitlemePaketi): EsitlemeUygulamaSonucu {
        val favoriAnahtarlari = mevcut.favoriler.mapTo(mutableSetOf(), FavoriSiralama::anahtar)
        // Local favorites come first and incoming ones are appended only when their key is new.
        // When the total exceeds 200, the overflow cut falls on incoming items.
        val birlesikFavoriler = (mevcut.favoriler + gelen.favoriler.filterNot { favoriAnahtarlari.contains(FavoriSiralama.anahtar(it)) })
            .distinctBy(FavoriSiralama::anahtar)
            .take(AZAMI_FAVORI)
        val favoriIdleri = birlesikFavoriler.mapTo(mutableSetOf(), Channel::id)

        // A linked map keeps local contexts in their original order and appends new ids after
        // them.
        val birlesikBaglamlar = linkedMapOf<Int, MediaProgress>()
        mevcut.favoriBaglamlari
            .filterKeys(favoriIdleri::contains)
            .filterValues { it.slug.isNotBlank() }
            .forEach { (id, baglam) -> birlesikBaglamlar[id] = baglam }
        gelen.favoriBaglamlari
            .filterKeys(favoriIdleri::contains)
            .filterValues { it.slug.isNotBlank() }
            .forEach { (id, gelenBaglam) ->
                val mevcutBaglam = birlesikBaglamlar[id]
                // The incoming context wins when there is no local one, when it is at least as new
                // (ties go to incoming), or when the local one has a blank kaynakId.
                if (mevcutBaglam == null ||
                    gelenBaglam.updatedAt >= mevcutBaglam.updatedAt ||
                    mevcutBaglam.kaynakId.isBlank()
                ) {
                    birlesikBaglamlar[id] = mevcutBaglam?.guncelKimlikle(gelenBaglam) ?: gelenBaglam
                }
            }

        val ilerlemeleri = linkedMapOf<String, MediaProgress>()
        mevcut.izlemeIlerlemeleri
            .map { it.guvenliIlerleme() }
            .filter { it.slug.isNotBlank() && !it.isFinished }
            .forEach { ilerlemeleri[it.progressKey] = it }
        gelen.izlemeIlerlemeleri
            .map { it.guvenliIlerleme() }
            .filter { it.slug.isNotBlank() && !it.isFinished }
            .forEach { gelenIlerleme ->
                // Daha yeni ilerleme gösterim bilgisini getirir; boş alanlar eski kayıttan doldurulur.
                val curKey = gelenIlerleme.progressKey
                val mevcutIlerleme = ilerlemeleri[curKey]
                // When the incoming entry is at least as new, it is used but keeps the local
                // title, poster and kaynakId wherever its own are blank. For example, an incoming
                // entry with an empty title takes the local title.
                ilerlemeleri[curKey] = when {
                    mevcutIlerleme == null -> gelenIlerleme
                    gelenIlerleme.updatedAt >= mevcutIlerleme.updatedAt -> gelenIlerleme.copy(
                        title = gelenIlerleme.title.ifBlank { mevcutIlerleme.title },
                        poster = gelenIlerleme.poster?.takeIf(String::isNotBlank) ?: mevcutIlerleme.poster,
                        kaynakId = gelenIlerleme.kaynakId.ifBlank { mevcutIlerleme.kaynakId },
                    )

                    else -> mevcutIlerleme.guncelKimlikle(gelenIlerleme)
                }
            }
        // Sorting happens after merging, so the 30 most recently updated entries from either side
        // survive.
        val birlesikIlerlemeler = ilerlemeleri.values
            .sortedByDescending(MediaProgress::updatedAt)
            .take(AZAMI_SON_IZLENEN)

        // Incoming entries are placed first, so after deduplication the sender's order leads and
        // local-only entries follow, up to 30.
        val birlesikSonIzlenenler = (gelen.sonIzlenenler + mevcut.sonIzlenenler)
            .distinctBy(FavoriSiralama::anahtar)
            .take(AZAMI_SON_IZLENEN)

        val mevcutListeler = mevcut.kullaniciListeleri.map(KullaniciListesi::guvenli).toMutableList()
        val birlesikDosyalar = mevcut.listeDosyalari.toMutableMap()
        gelen.kullaniciListeleri.forEach { gelenListe ->
            val temizGelen = KullaniciListesiPolicy.temizle(gelenListe.guvenli())
            if (temizGelen.id.isBlank() || temizGelen.ad.isBlank()) return@forEach
            // A list matches by id. A non-file list also matches by the same type, the same
            // non-blank address compared case-insensitively, and the same username.
            val mevcutIndex = mevcutListeler.indexOfFirst { mevcutListe ->
                // Farklı cihazlarda aynı sunucu farklı kimliklerle üretilirse çift liste oluşmasın.
                mevcutListe.id == temizGelen.id ||
                    (
                        temizGelen.turu != KullaniciListesiTuru.DOSYA &&
                            mevcutListe.turu == temizGelen.turu &&
                            temizGelen.adres.isNotBlank() &&
                            mevcutListe.adres.equals(temizGelen.adres, true) &&
                            mevcutListe.kullaniciAdi == temizGelen.kullaniciAdi
                        )
            }
            // A matched list keeps the local id, but its other fields are fully replaced by the
            // incoming ones.
            val hedefId = if (mevcutIndex >= 0) mevcutListeler[mevcutIndex].id else temizGelen.id
            val kayit = temizGelen.copy(id = hedefId)
            if (mevcutIndex >= 0) mevcutListeler[mevcutIndex] = kayit else mevcutListeler += kayit
            if (kayit.turu == KullaniciListesiTuru.DOSYA) {
                // Content is looked up under the sender's id but stored under the local target id,
                // so a renamed match still finds its file.
                val m3u = gelen.listeDosyalari[temizGelen.id]
                if (!m3u.isNullOrBlank() && KullaniciListesiPolicy.m3uIcerigiMi(m3u)) {
                    // Dosya içeriği eşleşen liste kimliğine bağlanır.
                    birlesikDosyalar[hedefId] = m3u
                }
            }
        }

        // Only ids of file-type lists count as valid, so file contents left over from replaced
        // lists are pruned next.
        val gecerliDosyaIdleri = mevcutListeler.mapNotNullTo(mutableSetOf()) { liste ->
            liste.id.takeIf { liste.turu == KullaniciListesiTuru.DOSYA }
        }
        val birlesikListeDosyalari = birlesikDosyalar
            .filterKeys(gecerliDosyaIdleri::contains)
            .filterValues(KullaniciListesiPolicy::m3uIcerigiMi)
        // Local file-type lists without valid content are also removed here, not only incoming
        // ones.
        val geciciSonuc = MevcutEsitlemeVerisi(
            favoriler = birlesikFavoriler,
            favoriBaglamlari = birlesikBaglamlar,
            sonIzlenenler = birlesikSonIzlenenler,
            izlemeIlerlemeleri = birlesikIlerlemeler,
            kullaniciListeleri = mevcutListeler.filter { liste ->
                liste.turu != KullaniciListesiTuru.DOSYA || birlesikListeDosyalari.containsKey(liste.id)
            },
            listeDosyalari = birlesikListeDosyalari,
        )
        return EsitlemeUygulamaSonucu(
            veri = geciciSonuc,
            ozet = EsitlemeOzeti(
                gonderenAd = gelen.gonderenAd,
                mod = EsitlemeModu.BIRLESTIR,
                favoriSayisi = birlesikFavoriler.size,
                ilerlemeSayisi = birlesikIlerlemeler.size,
                sonIzlenenSayisi = birlesikSonIzlenenler.size,
                listeSayisi = geciciSonuc.kullaniciListeleri.size,
            ),
        )
    }

    /** Ortak sırdan SHA-256 ile 32 baytlık AES anahtarı türetir. */
    private fun anahtarTuret(ortakSir: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(("QuavaToPlus-LAN-Sync-v1:" + ortakSir.trim()).toByteArray(Charsets.UTF_8))

    /**
     * Zero or negative sizes give an empty string. Sizes under 1024 are printed as a bare number
     * with no unit. For example, 1536 gives "1.5 KB". Locale.US forces a dot as the decimal
     * separator.
     */
    fun boyutMetni(bayt: Long): String = when {
        bayt <= 0L -> ""
        bayt >= 1024.0 * 1024.0 * 1024.0 -> "%.2f GB".format(Locale.US, bayt / (1024.0 * 1024.0 * 1024.0))
        bayt >= 1024.0 * 1024.0 -> "%.1f MB".format(Locale.US, bayt / (1024.0 * 1024.0))
        bayt >= 1024.0 -> "%.1f KB".format(Locale.US, bayt / 1024.0)
        else -> "$bayt"
    }

    fun dosyaAdiTemizle(hamAd: String?): String {
        // Only the part after the last forward slash or backslash is kept, so "a/b\c:d.txt"
        // reduces to "c:d.txt" and then to "c_d.txt".
        val temel = hamAd.orEmpty().substringAfterLast('/').substringAfterLast('\\').trim()
        val temiz = temel.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim('_', ' ')
        // An empty or dot-only result is replaced by a name stamped with the current millis. Any
        // other name is cut to 180 characters.
        if (temiz.isBlank() || temiz == "." || temiz == "..") return "dosya_${System.currentTimeMillis()}"
        return temiz.take(180)
    }

    const val INDIRILENLER_ALT_KLASOR = "QuavaToPlus"
}
