/*
 * Runs one device's side of a local-network sync: a UDP broadcaster announces this device every 3
 * s and a UDP listener keeps a map of other devices, dropping any unseen for 10 s. A TCP server
 * reads each connection's first line: a line starting with "{" is a JSON envelope carrying a data
 * packet or a file, and anything else is handled as a small HTTP server for a browser upload page.
 * Requests without a PIN go through kararBekle, which shows one request at a time through
 * istekGeldi and waits for gelenIstegiYanitla. File bytes in either direction report progress
 * through dosyaAktarimDurumu. All loops share the kapsam scope, so baslat starts them and durdur
 * cancels them and closes their sockets.
 */
package com.quavato.plus.data.sync

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

import java.io.OutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import com.google.gson.Gson

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Gönderen protokolü (tek bağlantı):
//  1) PIN'li ise sifrele sonucunu zarfa koy; "DOSYA_PINLI" ya da "DOSYA_ONAYLI" zarfını yolla.
//  2) HAZIR yanıtı gelince dosya baytlarını doğrudan soket akışına kopyala.
//  3) TAMAM yanıtını bekle; diğer yanıtlar hataya çevrilir.
class YerelAgEsitlemeServisi(
    private val cihazAdi: String,
    private val tvMi: Boolean,
    private val paketGeldi: suspend (EsitlemePaketi) -> EsitlemeOzeti?,
    private val istekGeldi: (GelenEsitlemeIstegi?) -> Unit,
    private val dosyaKaydet: DosyaAktarimIslemi,
    private val cihazlarDegisti: (List<BulunanCihaz>) -> Unit,
) {
    /**
     * One Gson instance serialises UDP announcements, TCP envelopes and HTTP JSON replies from
     * concurrent coroutines; Gson instances are thread-safe.
     */
    val gson = Gson()

    /** Gelen PIN'li isteklerin doğrulandığı 4 haneli PIN. */
    @Volatile
    var pin: String = EsitlemePolicy.pinUret()
        // A new PIN (renewed on the screen) ends the web page's lockout.
        set(value) {
            field = value
            // Resetting the counter to zero lets webKontrol accept page PINs again; the JSON paths
            // check pin but never touch this counter.
            webPinHatalari.set(0)
        }

    /**
     * Non-null only while a file is being sent or received; dosyaAl, dosyaGonder and durdur all
     * set it back to null, and they all share this one value.
     */
    private val _dosyaAktarimDurumu = MutableStateFlow<DosyaAktarimDurumu?>(null)
    val dosyaAktarimDurumu: StateFlow<DosyaAktarimDurumu?> = _dosyaAktarimDurumu.asStateFlow()
    /**
     * Refreshed at start and again on each 3 s broadcast cycle, so it follows network changes.
     */
    private val _yerelIp = MutableStateFlow<String?>(null)
    val yerelIp: StateFlow<String?> = _yerelIp.asStateFlow()
    /**
     * Starts at the default port and is overwritten with the port actually bound, which is
     * YEDEK_WEB_PORT when the default is taken.
     */
    private val _webPort = MutableStateFlow(WebDosyaSunucusu.VARSAYILAN_WEB_PORT)
    val webPort: StateFlow<Int> = _webPort.asStateFlow()

    /**
     * Random per instance; broadcasts also reach this device's own listener, and this id is how
     * they are ignored.
     */
    private val kimlik = UUID.randomUUID().toString()
    /**
     * SupervisorJob keeps one failing connection from cancelling its siblings. Once durdur cancels
     * it, the scope launches nothing more.
     */
    private val kapsam = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by device id, so a device that changes IP replaces its own entry instead of adding a
     * second one.
     */
    private val bulunanlar = ConcurrentHashMap<String, BulunanCihaz>()
    /**
     * One-time upload tokens issued by /check and consumed by /upload.
     */
    private val webJetonlari = ConcurrentHashMap.newKeySet<String>()
    private val webPinHatalari = AtomicInteger()
    /**
     * Non-null exactly while a request is on screen; it is set and cleared only under
     * synchronized(this) in kararBekle.
     */
    @Volatile private var bekleyenKarar: CompletableDeferred<Boolean>? = null
    /**
     * Held so that durdur can close the sockets, which unblocks a pending accept or receive.
     */
    @Volatile private var tcpSunucu: ServerSocket? = null
    @Volatile private var webSunucu: ServerSocket? = null
    @Volatile private var udpSoket: DatagramSocket? = null

    /** Keşif, yayın, TCP ve web sunucusu döngülerini başlatır. */
    fun baslat() {
        kapsam.launch {
            // The IP is resolved before the loops start, so it is already published when the first
            // broadcast goes out.
            _yerelIp.value = yerelIpv4Bul()
            launch(block = udpKesifBaslat())
            launch(block = udpKesifYayinlaBaslat())
            // If the TCP port cannot be bound, no TCP loop starts, and broadcasts still advertise
            // VARSAYILAN_TCP_PORT because tcpSunucu stays null.
            runCatching { ServerSocket(EsitlemePolicy.VARSAYILAN_TCP_PORT) }.getOrNull()?.let { sunucu ->
                tcpSunucu = sunucu
                if (!isActive) sunucu.close() // durdur() ran while it was being bound
                launch(block = tcpKabulleriBaslat(sunucu))
            }
            // Tries the default web port, then the fallback; if both fail, no web loop runs and
            // webPort keeps its default value.
            val web = runCatching { ServerSocket(WebDosyaSunucusu.VARSAYILAN_WEB_PORT) }.getOrNull()
                ?: runCatching { ServerSocket(WebDosyaSunucusu.YEDEK_WEB_PORT) }.getOrNull()
            if (web != null) {
                webSunucu = web
                if (!isActive) web.close()
                _webPort.value = web.localPort
                launch(block = wSunucuKabulleriBaslat(web))
            }
        }
    }

    /** Tüm döngüleri durdurur ve soketleri kapatır. */
    fun durdur() {
        // Cancelling first makes every loop see !isActive. Closing the sockets is still needed,
        // because a blocking accept or receive does not react to coroutine cancellation.
        kapsam.cancel()
        runCatching { tcpSunucu?.close() }
        runCatching { webSunucu?.close() }
        runCatching { udpSoket?.close() }
        // A kararBekle that is still waiting gets false, so its connection answers as refused.
        bekleyenKarar?.complete(false)
        _dosyaAktarimDurumu.value = null
    }

    /** Ekrandaki onay isteğine verilen yanıtı bekleyen bağlantıya iletir. */
    fun gelenIstegiYanitla(kabul: Boolean) {
        // Does nothing when no request is pending; a second answer to an already completed
        // deferred is ignored.
        bekleyenKarar?.complete(kabul)
    }

    suspend fun paketiGonder(
        hedefIp: String,
        hedefPort: Int,
        girilenPin: String,
        paket: EsitlemePaketi,
    ): EsitlemeGonderimSonucu = withContext(Dispatchers.IO) {
        // Hands the send to PaketGonderici on the IO dispatcher, passing this service along with
        // the target and PIN.
        PaketGonderici(girilenPin, this@YerelAgEsitlemeServisi, paket, hedefIp, hedefPort).calistir()
    }

    /** Akıştan '\n' ile biten bir satırı, sonrasındaki baytlara dokunmadan okur. */
    fun satirOku(giris: InputStream): String? {
        // Reads one byte at a time so nothing past the newline is consumed. For "{...}\nABC" it
        // returns "{...}" and leaves ABC in the stream for the file payload. It returns null only
        // on end of stream before any byte; a partial last line is still returned.
        val tampon = java.io.ByteArrayOutputStream()
        while (true) {
            val b = giris.read()
            if (b < 0) {
                if (tampon.size() == 0) return null
                break
            }
            if (b == '\n'.code) break
            tampon.write(b)
        }
        // Removing the trailing '\r' lets the same reader handle HTTP's CRLF lines.
        return tampon.toString(Charsets.UTF_8.name()).trimEnd('\r')
    }

    suspend fun udpKesifDinle(kapsam: CoroutineScope) {
        val soket = runCatching {
            // The socket is created unbound so reuseAddress can be set before bind; Java requires
            // that order.
            DatagramSocket(null).apply {
                reuseAddress = true
                broadcast = true
                // The 2 s timeout wakes the loop even without traffic, so stale devices are pruned
                // and cancellation is noticed.
                soTimeout = 2000
                bind(java.net.InetSocketAddress(EsitlemePolicy.KESIF_UDP_PORT))
            }
        }.getOrNull() ?: return
        udpSoket = soket
        val tampon = ByteArray(2048)
        soket.use {
            // Closing udpSoket from durdur makes receive throw, which breaks out of the loop.
            while (kapsam.isActive && !soket.isClosed) {
                val paket = DatagramPacket(tampon, tampon.size)
                val alindi = try {
                    soket.receive(paket)
                    true
                } catch (_: SocketTimeoutException) {
                    false
                } catch (_: Exception) {
                    break
                }
                val simdi = System.currentTimeMillis()
                // Announcements come every 3 s, so a device is dropped once it has missed about
                // three in a row (more than 10 000 ms since last seen).
                var degisti = bulunanlar.values.removeIf { simdi - it.sonGorulmeMs > 10_000 }
                if (alindi) {
                    val metin = String(paket.data, paket.offset, paket.length, Charsets.UTF_8)
                    val mesaj = runCatching { gson.fromJson(metin, UdpKesifMesaji::class.java) }.getOrNull()
                    // Accepts only messages with the expected signature and skips this device's
                    // own announcements.
                    if (mesaj != null && mesaj.imza == UdpKesifMesaji.IMZA && mesaj.id != kimlik) {
                        // The address comes from the packet's sender, not from the message body.
                        val ip = paket.address.hostAddress.orEmpty()
                        val onceki = bulunanlar.put(
                            mesaj.id,
                            BulunanCihaz(mesaj.id, mesaj.ad, ip, mesaj.port, mesaj.tvMi, simdi),
                        )
                        // A timestamp refresh alone does not count as a change, so cihazlarDegisti
                        // fires only when a device appears, disappears, or changes name, IP, port
                        // or TV flag.
                        if (onceki == null || onceki.ad != mesaj.ad || onceki.ip != ip ||
                            onceki.port != mesaj.port || onceki.tvMi != mesaj.tvMi
                        ) degisti = true
                    }
                }
                if (degisti) cihazlarDegisti(bulunanlar.values.sortedWith(UdpKesifSiralayici()))
            }
        }
    }

    suspend fun udpKesifYayinla(kapsam: CoroutineScope) {
        // A separate unbound socket with broadcast enabled; only the listener needs the fixed
        // discovery port.
        val soket = runCatching { DatagramSocket().apply { broadcast = true } }.getOrNull() ?: return
        soket.use {
            while (kapsam.isActive) {
                _yerelIp.value = yerelIpv4Bul()
                val mesaj = UdpKesifMesaji(
                    id = kimlik,
                    ad = cihazAdi,
                    port = tcpSunucu?.localPort ?: EsitlemePolicy.VARSAYILAN_TCP_PORT,
                    tvMi = tvMi,
                )
                val veri = gson.toJson(mesaj).toByteArray(Charsets.UTF_8)
                // Send errors are ignored, and the next attempt comes after the 3 s delay.
                runCatching {
                    soket.send(
                        DatagramPacket(
                            veri,
                            veri.size,
                            InetAddress.getByName("255.255.255.255"),
                            EsitlemePolicy.KESIF_UDP_PORT,
                        ),
                    )
                }
                delay(3000)
            }
        }
    }

    suspend fun tcpKabulleriDinle(kapsam: CoroutineScope, sunucu: ServerSocket) {
        while (kapsam.isActive && !sunucu.isClosed) {
            // accept fails once durdur closes the server, and that ends the loop.
            val soket = runCatching { sunucu.accept() }.getOrNull() ?: break
            // Each connection runs in its own coroutine, so a slow approval does not block other
            // accepts.
            kapsam.launch { baglantiyiIsle(soket) }
        }
    }

    // JSON satırıyla başlayan bağlantı uygulamalar arası protokoldür, diğerleri HTTP isteğidir.
    private suspend fun baglantiyiIsle(soket: Socket) {
        runCatching {
            soket.use {
                // Bounds each blocking read: a peer that stops sending for 2 minutes ends the
                // connection.
                soket.soTimeout = 120_000
                val giris = BufferedInputStream(soket.getInputStream())
                val cikis = BufferedOutputStream(soket.getOutputStream())
                // This return leaves baglantiyiIsle itself, because use and runCatching are
                // inline; use still closes the socket. It is taken when the peer closes without
                // sending a line.
                val ilkSatir = satirOku(giris) ?: return
                if (ilkSatir.trimStart().startsWith("{")) {
                    // The JSON path always ends with exactly one response line. The HTTP path
                    // writes its own response.
                    val yanit = jsonIstegiIsle(ilkSatir, giris, cikis)
                    yanitYaz(cikis, yanit)
                } else {
                    httpIstegiIsle(ilkSatir, giris, cikis, soket.inetAddress?.hostAddress.orEmpty())
                }
            }
        }
    }

    private fun yanitYaz(cikis: OutputStream, yanit: TcpYanitZarfi) {
        // Newline-terminated so the peer can read it with satirOku.
        cikis.write((gson.toJson(yanit) + "\n").toByteArray(Charsets.UTF_8))
        cikis.flush()
    }

    private suspend fun jsonIstegiIsle(satir: String, giris: InputStream, cikis: OutputStream): TcpYanitZarfi {
        // Unparseable JSON and an unknown tur both yield PAKET_BOZUK.
        val zarf = runCatching { gson.fromJson(satir, TcpIstekZarfi::class.java) }.getOrNull()
            ?: return TcpYanitZarfi("PAKET_BOZUK")
        return when (zarf.tur) {
            "PINLI", "ONAYLI" -> paketIstegiIsle(zarf)
            "DOSYA_PINLI", "DOSYA_ONAYLI" -> dosyaIstegiIsle(zarf, giris, cikis)
            else -> TcpYanitZarfi("PAKET_BOZUK")
        }
    }

    private suspend fun paketIstegiIsle(zarf: TcpIstekZarfi): TcpYanitZarfi {
        val json = if (zarf.tur == "PINLI") {
            // With a PIN, the packet is decrypted with this device's current pin, and a failed
            // decryption is reported as PIN_HATALI.
            EsitlemePolicy.sifreCoz(zarf.sifreliPaket, pin) ?: return TcpYanitZarfi("PIN_HATALI")
        } else {
            val istek = GelenEsitlemeIstegi(
                istekId = UUID.randomUUID().toString(),
                gonderenAd = zarf.gonderenAd,
                mod = EsitlemeModu.anahtardan(zarf.mod),
                favoriSayisi = zarf.favoriSayisi,
                ilerlemeSayisi = zarf.ilerlemeSayisi,
                listeSayisi = zarf.listeSayisi,
            )
            // The sender gives up reading after 50 s.
            if (!kararBekle(istek, 45_000) { JsonOnayBekleme(it).bekle() }) return TcpYanitZarfi("REDDEDILDI")
            // Without a PIN, the user must approve first; the packet is then decrypted with the
            // session key sent in the envelope.
            EsitlemePolicy.sifreCoz(zarf.sifreliPaket, zarf.oturumAnahtari) ?: return TcpYanitZarfi("PAKET_BOZUK")
        }
        val paket = runCatching { gson.fromJson(json, EsitlemePaketi::class.java) }.getOrNull()
            ?: return TcpYanitZarfi("PAKET_BOZUK")
        // An exception from paketGeldi and a null summary both become KAYIT_HATASI.
        val ozet = runCatching { paketGeldi(paket) }.getOrNull() ?: return TcpYanitZarfi("KAYIT_HATASI")
        return TcpYanitZarfi("TAMAM", ozet = ozet)
    }

    private suspend fun dosyaIstegiIsle(zarf: TcpIstekZarfi, giris: InputStream, cikis: OutputStream): TcpYanitZarfi {
        // The cleaned name is the one shown to the user and saved; the PIN check below compares
        // against the raw dosyaAdi.
        val ad = EsitlemePolicy.dosyaAdiTemizle(zarf.dosyaAdi)
        if (zarf.tur == "DOSYA_PINLI") {
            // The sender proves the PIN by encrypting the file name with it.
            if (EsitlemePolicy.sifreCoz(zarf.oturumAnahtari, pin) != zarf.dosyaAdi) return TcpYanitZarfi("PIN_HATALI")
        } else {
            val istek = GelenEsitlemeIstegi(
                istekId = UUID.randomUUID().toString(),
                gonderenAd = zarf.gonderenAd,
                mod = EsitlemeModu.anahtardan(zarf.mod),
                favoriSayisi = 0,
                ilerlemeSayisi = 0,
                listeSayisi = 0,
                dosyaIstegiMi = true,
                dosyaAdi = ad,
                dosyaBoyutu = zarf.dosyaBoyutu,
            )
            // The sender gives up reading after 60 s.
            if (!kararBekle(istek, 55_000) { onaylandi(it) }) return TcpYanitZarfi("REDDEDILDI")
        }
        // Size is checked after the PIN or approval step, so a zero-size request is still shown on
        // screen first.
        if (zarf.dosyaBoyutu <= 0L) return TcpYanitZarfi("DOSYA_KAYDEDILEMEDI")
        // The sender waits for this line before streaming any bytes.
        yanitYaz(cikis, TcpYanitZarfi("HAZIR"))
        // The payload is read from the same buffered stream used for the envelope line, so bytes
        // it has already buffered are not lost.
        val yol = dosyaAl(ad, zarf.dosyaBoyutu, giris) ?: return TcpYanitZarfi("DOSYA_KAYDEDILEMEDI")
        return TcpYanitZarfi("TAMAM", dosyaOzeti = DosyaTransferOzeti(zarf.gonderenAd, ad, zarf.dosyaBoyutu, yol))
    }

    // Alınan baytları kaydediciye verir; ilerleme dosyaAktarimDurumu'nda görünür.
    private fun dosyaAl(ad: String, boyut: Long, giris: InputStream): String? = try {
        // Progress starts at 0 before the first byte. Any exception from dosyaKaydet becomes null,
        // which callers report as a save failure.
        _dosyaAktarimDurumu.value = DosyaAktarimDurumu(ad, 0, true)
        runCatching {
            dosyaKaydet(ad, boyut, giris) { yuzde -> _dosyaAktarimDurumu.value = DosyaAktarimDurumu(ad, yuzde, true) }
        }.getOrNull()
    } finally {
        // Cleared on every exit path, including an exception.
        _dosyaAktarimDurumu.value = null
    }

    // Tek seferde bir istek ekranda sorulur; süresi dolan ya da aynı anda gelen istek reddedilir.
    private suspend fun kararBekle(
        istek: GelenEsitlemeIstegi,
        sureMs: Long,
        bekle: suspend (CompletableDeferred<Boolean>) -> Boolean,
    ): Boolean {
        val karar = CompletableDeferred<Boolean>()
        // Check and claim happen under one lock, so two connections cannot both take the slot; the
        // later one gets false at once.
        synchronized(this) {
            if (bekleyenKarar != null) return false
            bekleyenKarar = karar
        }
        return try {
            istekGeldi(istek)
            // A timeout gives null, which counts as refusal. Callers choose how to wait:
            // onaylandi, JsonOnayBekleme or HttpOnayBekleme.
            withTimeoutOrNull(sureMs) { bekle(karar) } ?: false
        } finally {
            // The slot is freed before the screen is told to hide the request, so a new request
            // can claim it right away.
            synchronized(this) { bekleyenKarar = null }
            istekGeldi(null)
        }
    }

    private suspend fun httpIstegiIsle(istekSatiri: String, giris: InputStream, cikis: OutputStream, istemciIp: String) {
        // Başlıklar boş satıra kadar okunur.
        while (true) {
            val baslik = satirOku(giris) ?: break
            if (baslik.isEmpty()) break
        }
        // "POST /upload?name=a.txt&size=5 HTTP/1.1" gives method POST, target
        // "/upload?name=a.txt&size=5" and path "/upload".
        val parcalar = istekSatiri.split(' ')
        val yontem = parcalar.getOrNull(0).orEmpty()
        val yolVeSorgu = parcalar.getOrNull(1).orEmpty()
        val yol = yolVeSorgu.substringBefore('?')
        val parametreler = WebDosyaSunucusu.sorguParametreleriniCoz(yolVeSorgu)
        when {
            yontem == "GET" && (yol == "/" || yol == "/index.html") ->
                httpYaz(cikis, 200, "text/html", WebDosyaSunucusu.htmlSayfasiUret(cihazAdi))
            yontem == "POST" && yol == "/check" ->
                httpJsonYaz(cikis, 200, webKontrol(parametreler, istemciIp))
            yontem == "POST" && yol == "/upload" -> {
                val ad = EsitlemePolicy.dosyaAdiTemizle(parametreler["name"])
                val boyut = parametreler["size"]?.toLongOrNull() ?: 0L
                val jeton = parametreler["token"].orEmpty()
                // Set.remove returns true only for an issued token, so each token allows exactly
                // one upload.
                if (!webJetonlari.remove(jeton)) {
                    httpJsonYaz(cikis, 403, WebKontrolYaniti("REDDEDILDI", mesaj = EsitlemeHata.REDDEDILDI.kullaniciMesaji))
                } else if (dosyaAl(ad, boyut, giris) == null) {
                    httpJsonYaz(cikis, 500, WebKontrolYaniti("HATA", mesaj = EsitlemeHata.DOSYA_KAYDEDILEMEDI.kullaniciMesaji))
                } else {
                    httpJsonYaz(cikis, 200, WebKontrolYaniti("TAMAM"))
                }
            }
            else -> httpYaz(cikis, 404, "text/plain", "Not Found")
        }
    }

    // PIN verildiyse doğrular, verilmediyse ekranda onay ister; onaylanırsa yükleme jetonu döner.
    private suspend fun webKontrol(parametreler: Map<String, String>, istemciIp: String): WebKontrolYaniti {
        val ad = EsitlemePolicy.dosyaAdiTemizle(parametreler["name"])
        val boyut = parametreler["size"]?.toLongOrNull() ?: 0L
        // Rejects a missing or non-positive size before asking the user anything.
        if (boyut <= 0L) return WebKontrolYaniti("HATA", mesaj = EsitlemeHata.DOSYA_OKUNAMADI.kullaniciMesaji)
        val girilenPin = parametreler["pin"].orEmpty().trim()
        if (girilenPin.isNotEmpty()) {
            // After WEB_PIN_HATA_SINIRI wrong PINs the page's PINs are refused until the PIN is renewed.
            if (webPinHatalari.get() >= WEB_PIN_HATA_SINIRI || girilenPin != pin) {
                webPinHatalari.incrementAndGet()
                return WebKontrolYaniti("PIN_HATALI", mesaj = EsitlemeHata.PIN_HATALI.kullaniciMesaji)
            }
        } else {
            val istek = GelenEsitlemeIstegi(
                istekId = UUID.randomUUID().toString(),
                gonderenAd = istemciIp,
                mod = EsitlemeModu.BIRLESTIR,
                favoriSayisi = 0,
                ilerlemeSayisi = 0,
                listeSayisi = 0,
                dosyaIstegiMi = true,
                dosyaAdi = ad,
                dosyaBoyutu = boyut,
            )
            if (!kararBekle(istek, 60_000) { HttpOnayBekleme(it).bekle() }) {
                return WebKontrolYaniti("REDDEDILDI", mesaj = EsitlemeHata.REDDEDILDI.kullaniciMesaji)
            }
        }
        // The token is stored before it is returned, so /upload can find it right after the page
        // receives it.
        val jeton = UUID.randomUUID().toString()
        webJetonlari.add(jeton)
        return WebKontrolYaniti("HAZIR", token = jeton)
    }

    private fun httpJsonYaz(cikis: OutputStream, kod: Int, yanit: WebKontrolYaniti) =
        httpYaz(cikis, kod, "application/json", gson.toJson(yanit))

    private fun httpYaz(cikis: OutputStream, kod: Int, tur: String, govde: String) {
        // Content-Length counts bytes, not characters: "ü" counts as 2.
        val baytlar = govde.toByteArray(Charsets.UTF_8)
        // Only 200, 403 and 404 have their own text; every other code, including the 500 used
        // here, is labelled Internal Server Error.
        val durumMetni = when (kod) {
            200 -> "OK"
            403 -> "Forbidden"
            404 -> "Not Found"
            else -> "Internal Server Error"
        }
        val baslik = "HTTP/1.1 $kod $durumMetni\r\n" +
            "Content-Type: $tur; charset=utf-8\r\n" +
            "Content-Length: ${baytlar.size}\r\n" +
            "Connection: close\r\n\r\n"
        cikis.write(baslik.toByteArray(Charsets.UTF_8))
        cikis.write(baytlar)
        cikis.flush()
    }


    suspend fun dosyaGonder(
        dosyaAdi: String,
        dosyaBoyutu: Long,
        girilenPin: String,
        hedefIp: String,
        hedefPort: Int,
        girisAc: () -> InputStream?,
    ): DosyaGonderimSonucu = withContext(Dispatchers.IO) {
        val temizAd = EsitlemePolicy.dosyaAdiTemizle(dosyaAdi)
        // Refuses before connecting, so an empty file never reaches the receiver.
        if (dosyaBoyutu <= 0L) return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_OKUNAMADI)

        val pin = girilenPin.trim()
        val pinliMi = pin.isNotEmpty()
        // An entered PIN must pass pinGecerliMi; a blank PIN means the approval path instead.
        if (pinliMi && !EsitlemePolicy.pinGecerliMi(pin)) {
            return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PIN_HATALI)
        }

        // Proves the PIN by encrypting the file name with it; the receiver decrypts with its own
        // pin and compares the result to dosyaAdi. The approval path sends an empty key.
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
            // Connects with a 6 s timeout, then allows 60 s per read, which leaves time for the
            // receiver's 55 s approval wait.
            Socket().use { soket ->
                soket.connect(InetSocketAddress(hedefIp, hedefPort), 6000)
                soket.soTimeout = 60_000
                val cikis = BufferedOutputStream(soket.getOutputStream(), 64 * 1024)
                // With autoflush, println flushes the writer and the buffered socket stream, so
                // the envelope is sent before the reply is awaited.
                val istekSatiri = PrintWriter(OutputStreamWriter(cikis, Charsets.UTF_8), true)
                val giris = BufferedInputStream(soket.getInputStream())

                // 1) İsteği gönder.
                istekSatiri.println(gson.toJson(zarf))

                // 2) Alıcı onayını bekle.
                val ilkSatir = satirOku(giris)
                    ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)
                val ilkYanit = runCatching { gson.fromJson(ilkSatir, TcpYanitZarfi::class.java) }.getOrNull()
                    ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.PAKET_BOZUK)

                // Only HAZIR leads to the upload. Every other first reply ends the send without
                // sending file bytes.
                when (ilkYanit.durum) {
                    "HAZIR" -> {
                        // 3) Dosya baytlarını doğrudan soket akışına ver.
                        val kaynak = girisAc()
                            ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_OKUNAMADI)
                        // use closes the source stream whether or not the copy succeeds.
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
                        val sonuc = runCatching { gson.fromJson(sonucSatiri, TcpYanitZarfi::class.java) }.getOrNull()
                            ?: return@withContext DosyaGonderimSonucu.Basarisiz(EsitlemeHata.DOSYA_KAYDEDILEMEDI)
                        // The second line is the receiver's result after it has saved the file.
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
            // Any other I/O failure, including one in the middle of a transfer, is reported as
            // BAGLANAMADI.
            DosyaGonderimSonucu.Basarisiz(EsitlemeHata.BAGLANAMADI)
        } finally {
            _dosyaAktarimDurumu.value = null
        }
    }

    /** Alıcı tarafında verilen kararın tamamlanmasını bekler. */
    private suspend fun onaylandi(karar: CompletableDeferred<Boolean>): Boolean {
        // Has no timeout of its own; kararBekle's withTimeoutOrNull is what bounds this wait.
        return karar.await()
    }

    companion object {
        /**
         * Number of wrong page PINs after which webKontrol refuses every PIN.
         */
        private const val WEB_PIN_HATA_SINIRI = 5

        /** Yerel ağdaki ilk IPv4 adresini (loopback dışı) döner. */
        @JvmStatic
        fun yerelIpv4Bul(): String? = runCatching {
            // Keeps interfaces that are up and not loopback, then takes the first site-local IPv4
            // address (10/8, 172.16/12, 192.168/16). The result follows the order in which the
            // system lists interfaces, and it is null when none match or the lookup throws.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress && it.isSiteLocalAddress }
                ?.hostAddress
        }.getOrNull()

        /**
         * Returns the summary's aciklamaMetni unchanged.
         */
        @JvmStatic
        fun mapTransfer(ozet: DosyaTransferOzeti): String = ozet.aciklamaMetni()
    }
}
