/*
 * Sends one sync package to a peer over a single TCP connection and turns the peer's one-line JSON
 * reply into a send result. calistir checks the PIN, picks the encryption key and builds the
 * request envelope. gonderVeAl then connects, writes the envelope as one line and reads one reply
 * line. Socket failures become timeout or connection errors.
 */
package com.quavato.plus.data.sync

import java.io.BufferedInputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import kotlin.text.Charsets
import unnamed.SaltUtils

/** Hedef cihaza tek TCP oturumunda şifreli paketi gönderir. */
internal class PaketGonderici(
    private val girilenPin: String,
    private val servis: YerelAgEsitlemeServisi,
    private val paket: EsitlemePaketi,
    private val hedefIp: String,
    private val hedefPort: Int
) {
    suspend fun calistir(): EsitlemeGonderimSonucu {
        // A PIN of only whitespace trims to empty, so the send falls back to the approval mode
        // instead of failing validation.
        val pin = girilenPin.trim()
        val pinliMod = pin.isNotEmpty()

        if (pinliMod && !EsitlemePolicy.pinGecerliMi(pin)) {
            return EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.PIN_HATALI)
        }

        // PIN girilmediyse şifreleme anahtarı iki rastgele PIN'den üretilir ve alıcıya gönderilir
        val salt = if (pinliMod) "" else SaltUtils.saltOlustur(
            EsitlemePolicy.pinUret(),
            EsitlemePolicy.pinUret()
        )
        // In PIN mode the PIN itself is the key and the salt field stays empty, so the key is
        // never sent. Otherwise the generated salt is both the key and the value sent to the
        // receiver.
        val anahtar = if (pinliMod) pin else salt
        val paketJson = servis.gson.toJson(paket)
        val zarfi = TcpIstekZarfi(
            if (pinliMod) "PINLI" else "ONAYLI",
            paket.gonderenAd,
            paket.mod,
            salt,
            EsitlemePolicy.sifrele(paketJson, anahtar),
            paket.favoriler.size,
            paket.izlemeIlerlemeleri.size,
            paket.kullaniciListeleri.size
        )

        // SocketTimeoutException must be caught before the general Exception, or timeouts would be
        // reported as BAGLANAMADI. use closes the socket on every path.
        return try {
            Socket().use { socket -> gonderVeAl(socket, zarfi) }
        } catch (e: SocketTimeoutException) {
            EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.ZAMAN_ASIMI)
        } catch (e: Exception) {
            EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.BAGLANAMADI)
        }
    }

    private fun gonderVeAl(
        socket: Socket,
        zarfi: TcpIstekZarfi
    ): EsitlemeGonderimSonucu {
        socket.connect(InetSocketAddress(hedefIp, hedefPort), 6000)
        // Connecting may take up to 6 seconds. After that, each read waits up to 50 seconds before
        // it throws a timeout, which is reported as ZAMAN_ASIMI.
        socket.soTimeout = 50000

        // Auto-flush is on, so println sends the envelope line right away without an explicit
        // flush.
        val cikis = PrintWriter(
            OutputStreamWriter(socket.outputStream, Charsets.UTF_8),
            true
        )
        val girdi = BufferedInputStream(socket.getInputStream())
        cikis.println(servis.gson.toJson(zarfi))

        // A missing reply line and a reply that is not valid JSON both end as PAKET_BOZUK.
        val ham = servis.satirOku(girdi)
            ?: return EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
        val yanit = runCatching {
            servis.gson.fromJson(
                ham,
                TcpYanitZarfi::class.java
            ) as TcpYanitZarfi
        }.getOrNull()
            ?: return EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)

        // On TAMAM with no summary from the peer, one is built from the local package's counts.
        // Any unknown status is treated as PAKET_BOZUK.
        return when (yanit.durum) {
            "TAMAM" -> EsitlemeGonderimSonucu.Basarili(
                yanit.ozet ?: EsitlemeOzeti(
                    paket.gonderenAd,
                    paket.esitlemeModu,
                    paket.favoriler.size,
                    paket.izlemeIlerlemeleri.size,
                    paket.sonIzlenenler.size,
                    paket.kullaniciListeleri.size
                )
            )
            "REDDEDILDI" -> EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.REDDEDILDI)
            "PIN_HATALI" -> EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.PIN_HATALI)
            "KAYIT_HATASI" -> EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.KAYIT_HATASI)
            else -> EsitlemeGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
        }
    }
}
