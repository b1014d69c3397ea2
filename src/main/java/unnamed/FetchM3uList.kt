/*
 * Downloads a playlist's text over HTTP, opens its possibly encrypted content, parses it into
 * channels and groups, and stores the result in the repository's playlist cache keyed by the list
 * URL. A failed status, content that cannot be opened, an empty parse, and any thrown Exception
 * each return Resource.Error with a Turkish message instead of propagating.
 */
package unnamed

import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.parser.M3uParser
import com.quavato.plus.parser.SifreliIcerik
import com.quavato.plus.util.Resource
import com.quavato.plus.util.UserFacingError
import okhttp3.Request

/** Bir m3u listesini indirir, ayrıştırır ve önbelleğe yazar. */
class FetchM3uList(
    private val list: M3uList,
    private val repository: UserPlaylistRepository,
    private val category: Category?,
) {
    suspend operator fun invoke(): Resource<M3uList> {
        return try {
            val request = Request.Builder()
                .url(list.url)
                .build()
            // execute() runs the call synchronously on the calling thread, and use closes the
            // response whether the block returns early or finishes.
            repository.network.httpClient.value.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return Resource.Error("Liste yüklenemedi. Bağlantınızı kontrol edin.")
                val text = response.body?.string().orEmpty()
                // When ac gives null, the call ends with the decryption error; the indir callback
                // fetches an extra address for it, returning the body on success and null on a
                // failed status or any thrown error.
                val acik = SifreliIcerik.ac(adres = list.url, icerik = text, indir = { adres ->
                    // keys.bin is downloaded as SwitchFunction kind 15 does it.
                    runCatching {
                        repository.network.httpClient.value.newCall(Request.Builder().url(adres).build()).execute()
                            .use { if (it.isSuccessful) it.body?.string() else null }
                    }.getOrNull()
                })
                    ?: return Resource.Error("Şifreli liste açılamadı. Biraz sonra tekrar deneyin ya da uygulamayı güncelleyin.")
                // Without a category, 0 is passed as the category id.
                val parsed = M3uParser.parse(acik, category?.id ?: 0, list.name)
                val result = list.copy(channels = parsed.channels, groups = parsed.groups)
                // This check comes before the cache write, so an empty result is never stored
                // under the list URL.
                if (result.channels.isEmpty()) {
                    return Resource.Error("Bu liste şu an boş görünüyor.")
                }
                repository.playlistCache.put(list.url, result)
                Resource.Success(result)
            }
        } catch (e: Exception) {
            Resource.Error(UserFacingError.from(e, "Listeye"), e)
        }
    }
}
