package unnamed

import com.quavato.plus.data.model.KullaniciListesi

/**
 * Writes a file-type playlist's bytes to its local file. False when there is no cache directory
 * or the write fails.
 */
fun SavePlaylistWork(repository: UserPlaylistRepository, playlist: KullaniciListesi, bytes: ByteArray): Boolean {
    val file = repository.localFileFor(playlist.id) ?: return false
    return runCatching {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }.isSuccess
}
