/*
 * Downloads an update APK from the address resolved from `karar`, writes it to a `.part` file
 * under `filesDir/updates` while hashing it with SHA-256 and reporting progress, then checks its
 * size and hash and moves it to its final name. The inner `use` block yields a `Resource.Error` to
 * return at once, or null so control goes on to the signature check. A signature verdict that
 * `GuncellemeKurulumPolicy` rejects deletes the final file. Every exit path returns a `Resource`
 * with a user-facing message, except cancellation, which is rethrown.
 */
package unnamed

import android.util.Log
import com.quavato.plus.util.ApkVerifier
import com.quavato.plus.util.EndpointProvider
import com.quavato.plus.util.GithubUpdatePolicy
import com.quavato.plus.util.GuncellemeKurulumPolicy
import com.quavato.plus.util.Resource
import com.quavato.plus.util.UserFacingError
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request

suspend fun CoroutineScope.downloadApk(
    karar: GithubUpdatePolicy.Karar.Var,
    humOrc: AppUpdateRepository,
    ilerleme: (Float) -> Unit
): Resource<File> {
    val indirmeAdresi = EndpointProvider.resolveDownloadPath(karar.indirmeYolu)
    // The address is checked before any file is created or deleted, so a non-HTTPS address leaves
    // earlier files untouched.
    if (!indirmeAdresi.startsWith("https://")) {
        Log.w("QuavaToUpdate", "Guvenli olmayan guncelleme adresi reddedildi.")
        return Resource.Error("Güncelleme adresi güvenli değil.")
    }

    val guncellemeDir = File(humOrc.context.filesDir, "updates")
    guncellemeDir.mkdirs()
    val hedefApk = File(guncellemeDir, "${HashUtils2.surround(karar.hedefSurumKodu, "sectvplus-", ".apk")}")
    val partDosyasi = File(guncellemeDir, "${HashUtils2.surround(karar.hedefSurumKodu, "sectvplus-", ".apk.part")}")
    // Both names are cleared first so that bytes or an APK from an earlier attempt for the same
    // version can never be mixed with or mistaken for this download.
    partDosyasi.delete()
    hedefApk.delete()

    return try {
        val request = Request.Builder().url(indirmeAdresi).build()
        // The response is closed by `use` whether the block yields an error or null.
        humOrc.httpClientHolder.httpClient.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Log.w("QuavaToUpdate", "APK indirilemedi: HTTP ${response.code}")
                return@use Resource.Error(
                    if (response.code == 410 || response.code == 404) {
                        "Güncelleme paketi şu anda sunucuda bulunmuyor."
                    } else {
                        "Güncelleme indirilemedi."
                    },
                    code = response.code
                )
            }

            val body = response.body ?: return@use Resource.Error("Güncelleme indirilemedi.")
            // An unknown length (-1) or zero falls back to `karar.boyutBayt`; if that is also not
            // positive, no progress is reported until the final `ilerleme(1f)`.
            val contentLength = body.contentLength().takeIf { it > 0L }
            val toplamBoyut = contentLength ?: karar.boyutBayt
            val digest = MessageDigest.getInstance("SHA-256")
            var indirilenBoyut = 0L
            val tampon = ByteArray(16 * 1024)
            var sonYuzde = -1

            body.byteStream().use { input ->
                FileOutputStream(partDosyasi).use { output ->
                    while (true) {
                        // Cancellation throws here between chunks; the Exception branch below deletes
                        // the part file and rethrows it.
                        ensureActive()
                        val okunan = input.read(tampon)
                        if (okunan == -1) break
                        output.write(tampon, 0, okunan)
                        digest.update(tampon, 0, okunan)
                        indirilenBoyut += okunan
                        if (toplamBoyut > 0L) {
                            // The callback fires only when the whole percentage changes, for
                            // example with `toplamBoyut` 1,000,000, after 16,384 bytes the
                            // percentage becomes 1 and `ilerleme` gets about 0.016.
                            val yeniYuzde = ((indirilenBoyut * 100) / toplamBoyut).toInt()
                            if (yeniYuzde != sonYuzde) {
                                sonYuzde = yeniYuzde
                                ilerleme((indirilenBoyut.toFloat() / toplamBoyut).coerceIn(0f, 1f))
                            }
                        }
                    }
                    output.flush()
                }
            }

            // The exact-size check applies only when the decision carries a positive size.
            if (karar.boyutBayt > 0L && indirilenBoyut != karar.boyutBayt) {
                partDosyasi.delete()
                return@use Resource.Error("Güncelleme dosyası eksik indirildi.")
            }

            // Hex-encode the digest with the repository's lookup table
            val ozetBaytlari = digest.digest()
            val hexChars = humOrc.hexChars
            val hexBuilder = StringBuilder(ozetBaytlari.size * 2)
            for (b in ozetBaytlari) {
                // The high nibble is written first, then the low one; masking with 0xff stops sign
                // extension, so byte -1 gives 255 and indices 15 and 15.
                hexBuilder.append(hexChars[(b.toInt() and 0xff) ushr 4])
                hexBuilder.append(hexChars[b.toInt() and 0xf])
            }
            val sha = hexBuilder.toString()
            // Surrounding whitespace in the expected hash is ignored, and case is ignored in the
            // comparison.
            if (!sha.equals(karar.sha256.trim(), ignoreCase = true)) {
                partDosyasi.delete()
                Log.w("QuavaToUpdate", "APK butunluk dogrulamasi basarisiz.")
                return@use Resource.Error("Güncelleme dosyası doğrulanamadı.")
            }
            // If the rename fails, the file is copied and the part file removed; `hedefApk` was
            // deleted earlier, so the copy does not meet an existing target.
            if (!partDosyasi.renameTo(hedefApk)) {
                partDosyasi.copyTo(hedefApk, overwrite = false)
                partDosyasi.delete()
            }
            null
        }?.let { return it }

        ilerleme(1f)
        val imzaKarari = ApkVerifier.imzaKarari(humOrc.context, hedefApk)
        if (GuncellemeKurulumPolicy.reddedilirMi(imzaKarari)) {
            hedefApk.delete()
            Log.w(
                "QuavaToUpdate",
                "APK imza dogrulamasi basarisiz (${imzaKarari}); kurulum iptal."
            )
            return Resource.Error(
                GuncellemeKurulumPolicy.redMetni(imzaKarari)
                    ?: "Güncelleme dosyası doğrulanamadı."
            )
        }
        // An unreadable signature is only logged; the file is kept and returned as a success.
        if (imzaKarari == GuncellemeKurulumPolicy.ImzaKarari.OKUNAMADI) {
            Log.w(
                "QuavaToUpdate",
                "APK imzasi okunamadi; karar sistem yukleyicisine birakildi."
            )
        }
        humOrc.preferenceManager.clearDismissedUpdate()
        Resource.Success(hedefApk)
    } catch (e: IOException) {
        partDosyasi.delete()
        Log.w("QuavaToUpdate", "APK indirme hatasi: ${e.javaClass.simpleName}")
        Resource.Error(UserFacingError.from(e, "Güncelleme paketine"))
    } catch (e: Exception) {
        partDosyasi.delete()
        // The part file is removed before cancellation is rethrown, so a cancelled download also
        // leaves no partial file.
        if (e is CancellationException) throw e
        Log.e("QuavaToUpdate", "APK indirme hatasi: ${e.javaClass.simpleName}", e)
        Resource.Error("Güncelleme indirilemedi.")
    }
}
