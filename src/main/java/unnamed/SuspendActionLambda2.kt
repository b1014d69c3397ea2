/*
 * Dispatches a suspend action by kind, casting the captured values and the receiver to the types
 * each branch needs and returning that branch's result. Kind 0 clears an updates folder, 3 reads a
 * picked playlist file, 6 and 7 write preferences, 8 reads picked-file info and 9 raises a flag,
 * while every other kind returns Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.DosyaKayitYardimcisi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File

// Kinds 0, 1, 2, 6 and 7 act on the receiver; the others use both captured values.
class SuspendActionLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val repository = second as AppUpdateRepository
                // The runCatching Result is returned as is, so a failed delete comes back as a
                // failure value instead of being thrown.
                runCatching { File(repository.context.filesDir, "updates").deleteRecursively() }
            }
            3 -> {
                val importer = first as PlaylistImporter
                val uri = second as Uri
                val resolver = importer.context.contentResolver
                // If the display-name lookup fails or returns a blank name, the default file name
                // is used.
                val ad = runCatching {
                    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                }.getOrNull().orEmpty().ifBlank { "liste.m3u" }
                val userBytes = runCatching {
                    resolver.openInputStream(uri)?.use { input ->
                        val out = ByteArrayOutputStream()
                        val buf = ByteArray(64 * 1024)
                        // Bytes are counted before each write, so a file of exactly 64 MiB is
                        // accepted and one byte more is rejected.
                        var total = 0L
                        var len = input.read(buf)
                        while (len >= 0) {
                            total += len
                            // This return leaves invoke itself because use and runCatching are
                            // inline, so the size error skips the checks below.
                            if (total > 64L * 1024 * 1024) return ErrorState2("Dosya çok büyük (en fazla 64 MB).")
                            out.write(buf, 0, len)
                            len = input.read(buf)
                        }
                        out.toByteArray()
                    }
                }.getOrNull()
                // Null means no stream could be opened or the read threw. Otherwise the bytes must
                // pass the M3U content check after UTF-8 decoding.
                if (userBytes == null) ErrorState2("Dosya okunamadı.")
                else if (!KullaniciListesiPolicy.m3uIcerigiMi(String(userBytes, Charsets.UTF_8))) ErrorState2("Seçilen dosya bir M3U listesi değil.")
                else NamedBytes(ad, userBytes)
            }
            6 -> {
                val prefs = receiver as PreferencesEditor
                val mode = second as DeviceMode
                // The stored value is the mode's key, not the mode itself.
                prefs[PreferenceManager.KEY_DEVICE_MODE] = mode.key
                Unit
            }
            7 -> {
                val prefs = receiver as PreferencesEditor
                val style = second as SubtitleStyle
                prefs[PreferenceManager.KEY_SUBTITLE_COLOR] = style.color.key
                prefs[PreferenceManager.KEY_SUBTITLE_SIZE] = style.size.key
                prefs[PreferenceManager.KEY_SUBTITLE_BACKGROUND] = style.background.key
                prefs[PreferenceManager.KEY_SUBTITLE_POSITION] = style.position.key
                // Shadow and delay are stored as raw values, while the other style fields store
                // their keys.
                prefs[PreferenceManager.KEY_SUBTITLE_SHADOW] = style.shadow
                prefs[PreferenceManager.KEY_SUBTITLE_DELAY_MS] = style.delayMs
                prefs[PreferenceManager.KEY_SUBTITLE_LANGUAGE_MODE] = style.languageMode.key
                Unit
            }
            8 -> {
                val context = first as Context
                val uri = second as Uri
                DosyaKayitYardimcisi.secilenDosyaBilgisiOku(context, uri)
            }
            9 -> {
                val missing = first as String
                val updates = second as androidx.compose.runtime.MutableState<Boolean>
                // The flag is only ever raised here and never cleared, and only for a non-blank
                // string.
                if (missing.isNotBlank()) updates.value = true
                Unit
            }
            // Kinds 1, 2, 4, 5 and the default (library internals: job slot, snapshot, window
            // insets, focus, click interceptor) are in SuspendActionLambda2Rest, left out.
            else -> Unit
        }
    }
}
