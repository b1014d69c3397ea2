package com.quavato.plus.data.sync

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Gönderen protokolü (tek bağlantı):
//  1) PIN'li ise sifrele sonucunu zarfa koy; "DOSYA_PINLI" ya da "DOSYA_ONAYLI" zarfını yolla.
//  2) HAZIR yanıtı gelince dosya baytlarını doğrudan soket akışına kopyala.
//  3) TAMAM yanıtını bekle; diğer yanıtlar hataya çevrilir.
class YerelAgEsitlemeServisi(private val cihazAdi: String) {

    suspend fun dosyaGonder(
        dosyaAdi: String,
        dosyaBoyutu: Long,
        girilenPin: String,
        hedefIp: String,
        hedefPort: Int,
        girisAc: () -> InputStream?,
    ): DosyaGonderimSonucu = withContext(Dispatchers.IO) {
        val temizAd = EsitlemePolicy.dosyaAdiTemizle(dosyaAdi)
        // An empty or negative size is rejected before any connection is opened.
        if (dosyaBoyutu <= 0L) return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_OKUNAMADI)

        // A PIN that is blank after trimming selects approval mode, not a PIN error.
        val pin = girilenPin.trim()
        val pinliMi = pin.isNotEmpty()
        if (pinliMi && !EsitlemePolicy.pinGecerliMi(pin)) {
            return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PIN_HATALI)
        }

        val paylasilanAd = if (pinliMi) EsitlemePolicy.sifrele(temizAd, pin) else ""
        val zarf = TcpIstekZarfi(
            tur = if (pinliMi) "DOSYA_PINLI" else "DOSYA_ONAYLI",
            gonderenAd = cihazAdi,
            oturumAnahtari = paylasilanAd,
            dosyaAdi = temizAd,
            dosyaBoyutu = dosyaBoyutu,
        )

        try {
            _dosyaAktarimDurumu.value = DosyaAktarimDurumu(
                dosyaAdi = temizAd,
                yuzde = 0,
                aliniyorMu = false,
            )
            Socket().use { soket ->
                soket.connect(InetSocketAddress(hedefIp, hedefPort), 6000)
                // This timeout applies to every read below. A silent receiver, either before HAZIR
                // or after the bytes are sent, ends as ZAMAN_ASIMI after 60 seconds.
                soket.soTimeout = 60_000
                val cikis = BufferedOutputStream(soket.getOutputStream(), 64 * 1024)
                // Auto-flush pushes the request line out on println. The file bytes later go
                // through the same cikis buffer, so they follow the request in order.
                val istekSatiri = PrintWriter(OutputStreamWriter(cikis, Charsets.UTF_8), true)
                val giris = BufferedInputStream(soket.getInputStream())

                // 1) İsteği gönder.
                istekSatiri.println(gson.toJson(zarf))

                // 2) Alıcı onayını bekle.
                val ilkSatir = satirOku(giris)
                    ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
                val ilkYanit = runCatching { gson.fromJson(ilkSatir, TcpYanitZarfi::class.java) }.getOrNull()
                    ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)

                // Only HAZIR leads to sending bytes. Every other reply ends the transfer without
                // sending any file data.
                when (ilkYanit.durum) {
                    "HAZIR" -> {
                        // 3) Dosya baytlarını doğrudan soket akışına ver.
                        val kaynak = girisAc()
                            ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_OKUNAMADI)
                        // The lambda's giris is the file stream and is closed by use. After this
                        // block, giris again means the socket input.
                        val kopyalandi = kaynak.use { giris ->
                            DosyaKayitYardimcisi.akisiKopyala(giris, cikis, dosyaBoyutu) { ilerleme ->
                                _dosyaAktarimDurumu.value =
                                    DosyaAktarimDurumu(temizAd, ilerleme.toInt(), false)
                            }
                        }
                        if (!kopyalandi) {
                            return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_OKUNAMADI)
                        }

                        // 4) Alıcının kayıt sonucunu bekle.
                        val sonucSatiri = satirOku(giris)
                            ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_KAYDEDILEMEDI)
                        // A missing or unparsable second reply counts as a save failure, not as
                        // PAKET_BOZUK.
                        val sonuc = runCatching { gson.fromJson(sonucSatiri, TcpYanitZarfi::class.java) }.getOrNull()
                            ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_KAYDEDILEMEDI)
                        when (sonuc.durum) {
                            "TAMAM" -> {
                                // Alıcıdan özet gelmediyse varsayılan hedef yolla özet kur.
                                val ozet = sonuc.dosyaOzeti ?: DosyaTransferOzeti(
                                    gonderenAd = cihazAdi,
                                    dosyaAdi = temizAd,
                                    dosyaBoyutu = dosyaBoyutu,
                                    kayitYolu = "İndirilenler/QuavaToPlus/$temizAd",
                                )
                                DosyaGonderimSonucu.Basarili(ozet)
                            }
                            "DOSYA_KAYDEDILEMEDI" ->
                                DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_KAYDEDILEMEDI)
                            else -> DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
                        }
                    }
                    "REDDEDILDI" -> DosyaGonderimSonucu.Basarisiz(EsitlemeHata.REDDEDILDI)
                    "PIN_HATALI" -> DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PIN_HATALI)
                    "DOSYA_KAYDEDILEMEDI" ->
                        DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_KAYDEDILEMEDI)
                    else -> DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
                }
            }
        } catch (_: SocketTimeoutException) {
            DosyaGonderimSonucu.Basarisiz(EsitlemeHata.ZAMAN_ASIMI)
        } catch (_: Exception) {
            DosyaGonderimSonucu.Basarisiz(EsitlemeHata.BAGLANAMADI)
        } finally {
            // This runs on every exit, including the early return@withContext branches, so the
            // progress state is always cleared.
            _dosyaAktarimDurumu.value = null
        }
    }

    /** Alıcı tarafında verilen kararın tamamlanmasını bekler. */
    private suspend fun onaylandi(karar: CompletableDeferred<Boolean>): Boolean {
        return karar.await()
    }
}
