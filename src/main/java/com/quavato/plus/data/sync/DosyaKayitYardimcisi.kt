/*
 * Streams an incoming byte stream of known length into a QuavaToPlus folder under Downloads. On
 * Android Q and later it first tries a pending MediaStore Downloads entry. If that fails, it
 * writes to the public Downloads folder, and failing that to the app's own folder. Both write
 * paths copy through akisiKopyala, which reports whole-number percent progress. The returned text
 * is a display path, not an absolute path. secilenDosyaBilgisiOku works separately: it reads a
 * picked Uri's name and size for later sending.
 */
package com.quavato.plus.data.sync

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Dosya kayıt yardımcısı.
 *
 *  • Gelen akış doğrudan MediaStore'a ya da dosyaya yazılır; dosya belleğe tamamen alınmaz.
 *  • MediaStore kullanılamazsa genel İndirilenler klasörüne, o da yazılamazsa uygulamanın
 *    kendi klasörüne kaydedilir.
 */
object DosyaKayitYardimcisi {

    /**
     * A 64 KiB buffer size, used both for copying and for counting an unknown stream length.
     */
    private const val TAMPON_BOYUTU = 64 * 1024

    /**
     * Returns a display path such as "İndirilenler/QuavaToPlus/x.pdf", or null when the size is
     * not positive or every storage route fails.
     */
    fun akistanIndirilenlereKaydet(
        context: Context,
        hamDosyaAdi: String,
        beklenenBoyut: Long,
        giris: InputStream,
        onIlerleme: (Int) -> Unit,
    ): String? {
        // A positive size is required because akisiKopyala reads exactly that many bytes and
        // divides by it for the percentage.
        if (beklenenBoyut <= 0L) return null
        val dosyaAdi = EsitlemePolicy.dosyaAdiTemizle(hamDosyaAdi)
        val mimeType = mimeTypeBul(dosyaAdi)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any exception in this block becomes null through getOrNull, so control moves on to
            // the file-system fallback.
            val disVarsayim = runCatching {
                val resolver = context.contentResolver
                val degerler = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, dosyaAdi)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/QuavaToPlus")
                    // The entry stays pending, hidden from other apps, until the copy succeeds and
                    // IS_PENDING is set back to 0.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, degerler)
                    ?: return@runCatching null
                // A null output stream, a short stream or a thrown error all count as failure.
                val basarili = try {
                    resolver.openOutputStream(uri)?.use { cikis ->
                        akisiKopyala(giris, cikis, beklenenBoyut, onIlerleme)
                    } ?: false
                } catch (_: Exception) {
                    false
                }
                if (basarili) {
                    resolver.update(
                        uri,
                        ContentValues().apply { put(MediaStore.Downloads.IS_PENDING, 0) },
                        null,
                        null,
                    )
                    "İndirilenler/QuavaToPlus/$dosyaAdi"
                } else {
                    // A failed copy removes the half-written entry, and any error from the delete
                    // is ignored.
                    runCatching { resolver.delete(uri, null, null) }
                    null
                }
            }.getOrNull()
            if (disVarsayim != null) return disVarsayim
        }

        val genelKlasor = runCatching {
            val genelIndirilenler = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS,
            )
            File(genelIndirilenler, "QuavaToPlus")
        }.getOrNull()
        // The public folder is used only if it exists or can be created and is writable. Otherwise
        // the app-specific external Downloads folder is used, or filesDir when there is no
        // external storage.
        val aktarimKlasoru =
            if (genelKlasor == null || (!genelKlasor.exists() && !genelKlasor.mkdirs()) || !genelKlasor.canWrite()) {
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir,
                    "QuavaToPlus",
                ).also { if (!it.exists()) it.mkdirs() }
            } else {
                genelKlasor
            }

        // If "a.txt" already exists, the file is written as "a (1).txt".
        val hedef = benzersizDosyaOlustur(aktarimKlasoru, dosyaAdi)
        val basarili = runCatching {
            FileOutputStream(hedef).use { cikis ->
                akisiKopyala(giris, cikis, beklenenBoyut, onIlerleme)
            }
        }.getOrDefault(false)
        if (basarili) {
            runCatching {
                // The scan lets other apps see the new file; its completion is not awaited and any
                // errors are ignored.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(hedef.absolutePath),
                    arrayOf(mimeType),
                    null,
                )
            }
            // The name returned is the one actually written, including any " (n)" suffix.
            return "İndirilenler/QuavaToPlus/${hedef.name}"
        }
        // A partial file left by a failed copy is deleted.
        runCatching { hedef.delete() }
        return null
    }

    /**
     * Returns null if any step throws or if no positive size can be found.
     */
    fun secilenDosyaBilgisiOku(context: Context, uri: Uri): SecilenDosyaBilgisi? = runCatching {
        val resolver = context.contentResolver
        var ad: String? = null
        var boyut = -1L
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val adIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val boyutIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    ad = if (adIndex >= 0 && !cursor.isNull(adIndex)) cursor.getString(adIndex) else null
                    if (boyutIndex >= 0 && !cursor.isNull(boyutIndex)) boyut = cursor.getLong(boyutIndex)
                }
            }
        // When the size column is missing, null or zero, the size is taken from the descriptor
        // length.
        if (boyut <= 0L) {
            resolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                val uzunluk = descriptor.length
                if (uzunluk > 0L) boyut = uzunluk
            }
        }
        if (boyut <= 0L) {
            // Boyut bilinmiyorsa akış sonuna kadar okunarak sayılır.
            resolver.openInputStream(uri)?.use { giris ->
                val bufer = ByteArray(TAMPON_BOYUTU)
                var toplam = 0L
                while (true) {
                    val okunan = giris.read(bufer)
                    // A read of -1 (end of stream) or 0 stops the count.
                    if (okunan <= 0) break
                    toplam += okunan
                }
                boyut = toplam
            }
        }
        // An empty or unmeasurable source yields null rather than a zero-byte entry.
        if (boyut <= 0L) return@runCatching null
        val adWithEnd = ad
        // Without a display name, a last path segment of "primary:Download/x.pdf" gives "x.pdf"
        // before it is cleaned.
        val temizAd = EsitlemePolicy.dosyaAdiTemizle(
            adWithEnd ?: uri.lastPathSegment?.substringAfterLast('/')?.substringAfterLast(':'),
        )
        SecilenDosyaBilgisi(uri, temizAd, boyut)
    }.getOrNull()

    /**
     * Copies exactly beklenenBoyut bytes and returns false if the input ends early. It closes
     * neither stream, and write errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun akisiKopyala(
        giris: InputStream,
        cikis: OutputStream,
        beklenenBoyut: Long,
        onIlerleme: (Int) -> Unit,
    ): Boolean {
        val bufer = ByteArray(TAMPON_BOYUTU)
        var kalan = beklenenBoyut
        var toplam = 0L
        // Starting at -1 means the first computed percentage is always reported, even if it is 0
        // again.
        var sonYuzde = -1
        onIlerleme(0)
        while (kalan > 0L) {
            // The read never asks for more than remains, so extra bytes in the input are left
            // unread.
            val okunacak = minOf(bufer.size.toLong(), kalan).toInt()
            val okunan = giris.read(bufer, 0, okunacak)
            if (okunan <= 0) return false
            cikis.write(bufer, 0, okunan)
            kalan -= okunan
            toplam += okunan
            // With a size of 200000 and a first read of 65536 bytes, the percentage is 6553600 /
            // 200000 = 32.
            val yuzde = ((toplam * 100L) / beklenenBoyut).toInt().coerceIn(0, 100)
            if (yuzde != sonYuzde) {
                sonYuzde = yuzde
                onIlerleme(yuzde)
            }
        }
        // The output is flushed before 100 is reported.
        cikis.flush()
        onIlerleme(100)
        return true
    }

    // Aynı adda dosya varsa "ad (n).uzanti" biçiminde boş bir ad arar.
    private fun benzersizDosyaOlustur(klasor: File, dosyaAdi: String): File {
        var hedef = File(klasor, dosyaAdi)
        if (!hedef.exists()) return hedef
        // The dot must be past index 0, so ".env" keeps its whole name as the base and becomes
        // ".env (1)".
        val noktaIndex = dosyaAdi.lastIndexOf('.')
        val tabanAd = if (noktaIndex > 0) dosyaAdi.substring(0, noktaIndex) else dosyaAdi
        val uzanti = if (noktaIndex > 0) dosyaAdi.substring(noktaIndex) else ""
        var sira = 1
        // Tries the suffixes (1) through (999) in order.
        while (hedef.exists() && sira < 1000) {
            hedef = File(klasor, "$tabanAd ($sira)$uzanti")
            sira++
        }
        return hedef
    }

    private fun mimeTypeBul(dosyaAdi: String): String {
        // A name with no extension, or one ending in a dot, maps straight to
        // application/octet-stream; the extension is lowercased with Locale.ROOT.
        val uzanti = dosyaAdi.substringAfterLast('.', "").lowercase(Locale.ROOT).takeIf { it.isNotEmpty() }
            ?: return "application/octet-stream"
        // m3u, m3u8 and apk are mapped explicitly; an extension MimeTypeMap does not know falls
        // back to octet-stream.
        return when (uzanti) {
            "m3u", "m3u8" -> "audio/x-mpegurl"
            "apk" -> "application/vnd.android.package-archive"
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(uzanti)
        } ?: "application/octet-stream"
    }
}
