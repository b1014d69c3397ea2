/*
 * Validates and stores a user list from a coroutine, reporting through onResult with null on
 * success or a message on failure. It matches any stored list with the same non-blank id,
 * normalizes the input, assigns a UUID and timestamp when the id is blank, then validates.
 * File-type lists either read new bytes from the uri on the IO dispatcher or keep the stored file
 * name before the repository save.
 */
package unnamed

import android.net.Uri
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.KullaniciListesiTuru
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistSaveLambda(
    private val repository: UserViewModel,
    private val playlist: KullaniciListesi,
    private val uri: Uri?,
    private val onResult: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val previous = repository.playlists.value.firstOrNull {
            // A blank incoming id never matches, so a new list is never paired with a stored
            // entry.
            it.id == playlist.id && playlist.id.isNotBlank()
        }
        // Only a stored file-type list with a non-blank file name counts as already having a file.
        val fileExists = previous?.turu == KullaniciListesiTuru.DOSYA && previous.dosyaAdi.isNotBlank()
        var normalized = KullaniciListesiPolicy.temizle(playlist)
        if (normalized.id.isBlank()) {
            val id = UUID.randomUUID().toString()
            normalized = normalized.copy(id = id, eklenme = System.currentTimeMillis())
        }
        val validationError = KullaniciListesiPolicy.dogrula(
            liste = normalized,
            dosyaSecildi = uri != null || fileExists
        )
        if (validationError != null) {
            onResult(validationError)
            return
        }
        var fileBytes: ByteArray? = null
        // Bytes are read only for a new uri; otherwise fileBytes stays null for the save.
        if (normalized.turu == KullaniciListesiTuru.DOSYA && uri != null) {
            val uploadResult = withContext(Dispatchers.IO) { repository.readPlaylistFile(uri) }
            when (uploadResult) {
                is Hata2 -> {
                    onResult(uploadResult.message)
                    return
                }
                is NamedBytes -> {
                    fileBytes = uploadResult.bytes
                    normalized = normalized.copy(dosyaAdi = uploadResult.name)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (normalized.turu == KullaniciListesiTuru.DOSYA && previous != null) {
            // Keeps the stored file name so saving without a new uri does not drop it.
            normalized = normalized.copy(dosyaAdi = previous.dosyaAdi)
        }
        val saved = repository.repository.savePlaylist(normalized, fileBytes)
        if (!saved) {
            onResult("Liste dosyası kaydedilemedi. Cihazda yer olduğundan emin olun.")
            return
        }
        onResult(null)
    }
}
