/*
 * Keeps the user's playlist definitions in PreferenceManager and file-based lists as files under
 * cacheDir, and caches parsed M3uList results in a synchronized map keyed by list URL. loadLists
 * fetches all categories under refreshMutex. fetchPlaylist answers from the cache or, under
 * loadMutex, sends user-list URLs to SyncTaskLambda and other URLs to FetchM3uList. loadPlaylist
 * downloads or reads a user list, checks and parses it, and stores the result. Saving or deleting
 * a playlist evicts its cache entry, so the next fetch reloads it.
 */
package unnamed

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.KullaniciListesiTuru
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.parser.M3uParser
import com.quavato.plus.util.Resource
import com.quavato.plus.util.UserFacingError
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class UserPlaylistRepository(
    val network: HttpConfig,
    val preferences: PreferenceManager,
    val cacheDir: File?
) {
    val stateHolder = PlaylistCache()

    val favoritesFlow = preferences.favoritesFlow
    val recentsFlow = preferences.recentsFlow
    val favoriteMediaContextsFlow = preferences.favoriteMediaContextsFlow
    val playlistsFlow: Flow<List<KullaniciListesi>> = preferences.kullaniciListeleriFlow

    /**
     * An empty list counts as not loaded, so loadLists fetches again even after a fetch that found
     * no categories.
     */
    var lists: List<Category> = emptyList()

    /**
     * Entries for user lists are evicted under the key sanalAdres(id), while loadPlaylist stores
     * them under m3uList.url.
     */
    val playlistCache: MutableMap<String, M3uList> = Collections.synchronizedMap(mutableMapOf<String, M3uList>())
    private val loadMutex = Mutex()
    /**
     * The two locks are separate, so a fetchPlaylist call never waits on loadLists.
     */
    private val refreshMutex = Mutex()

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    suspend fun loadLists(force: Boolean): Resource<List<Category>> {
        if (force) {
            playlistCache.clear()
        } else if (lists.isNotEmpty()) {
            return Resource.Success(lists)
        }

        return refreshMutex.withLock {
            // Checked again under the lock: a caller that waited while another filled lists
            // returns that result instead of fetching again.
            if (!force && lists.isNotEmpty()) {
                return@withLock Resource.Success(lists)
            }
            // Clearing again inside the lock also drops cache entries that were added while this
            // call waited.
            if (force) playlistCache.clear()
            withContext(Dispatchers.IO) { FetchAllDataLambda(this@UserPlaylistRepository)(this) }
        }
    }

    /**
     * With fileBytes, the file is written first, and a failed write returns false before
     * preferences are touched. Without fileBytes, only the definition is stored.
     */
    suspend fun savePlaylist(playlist: KullaniciListesi, fileBytes: ByteArray?): Boolean {
        if (fileBytes != null) {
            val saved = withContext(Dispatchers.IO) {
                SavePlaylistWork(this@UserPlaylistRepository, playlist, fileBytes)
            }
            if (!saved) return false
        }
        preferences.kullaniciListesiKaydet(playlist)
        playlistCache.remove(KullaniciListesiPolicy.sanalAdres(playlist.id))
        return true
    }

    suspend fun deletePlaylist(playlist: KullaniciListesi) {
        // The definition and cache entry are removed before the file, so a failing file delete
        // still leaves the list gone.
        preferences.kullaniciListesiSil(playlist.id)
        playlistCache.remove(KullaniciListesiPolicy.sanalAdres(playlist.id))
        // The file goes in MultiTaskSuspendLambda variant 4 (its failures stay in the Result it returns).
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MultiTaskSuspendLambda(this, playlist, null, 4) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun loadPlaylist(id: String, m3uList: M3uList): Resource<M3uList> {
        // The id is looked up in the current stored lists, so a list deleted since the caller got
        // its M3uList gives an error.
        val playlist = preferences.kullaniciListeleriFlow.first().firstOrNull { it.id == id }
            ?: return Resource.Error("Bu liste artık kayıtlı değil.")

        val text = try {
            // A null download address marks a file-based list, which is read from cacheDir.
            when (val adres = KullaniciListesiPolicy.indirmeAdresi(playlist)) {
                null -> {
                    val file = localFileFor(playlist.id)
                    if (file == null || !file.isFile) {
                        return Resource.Error("Liste dosyası bulunamadı. Listeyi düzenleyip dosyayı yeniden seçin.")
                    }
                    file.readText()
                }

                else -> {
                    val request = Request.Builder().url(adres)
                        .header(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
                                    "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
                        )
                    // OkHttp's header() replaces earlier values, so a per-playlist User-Agent
                    // overrides the browser one set above.
                    KullaniciListesiPolicy.istekBasliklari(playlist)
                        .forEach { (k, v) -> request.header(k, v) }
                    // use closes the response on every path, including the early error return.
                    httpClient.newCall(request.build()).execute().use { response ->
                        if (!response.isSuccessful) {
                            return Resource.Error(
                                KullaniciListesiPolicy.httpHataMesaji(playlist, response.code)
                            )
                        }
                        response.body?.string().orEmpty()
                    }
                }
            }
        } catch (e: Exception) {
            return Resource.Error(
                message = UserFacingError.from(e, context = "Listeye"),
                cause = e
            )
        }

        if (!KullaniciListesiPolicy.m3uIcerigiMi(text)) {
            return Resource.Error("Bu kaynak bir M3U listesi döndürmedi. Adresi kontrol edin.")
        }

        val result = M3uParser.parse(text, 0, playlist.ad)
        if (result.channels.isEmpty()) return Resource.Error("Bu liste şu an boş görünüyor.")

        val channels = result.channels.map { ch -> KullaniciListesiPolicy.basliklariUygula(ch, playlist) }
        val loaded = m3uList.copy(channels = channels, groups = result.groups)
        // Stored under the same key that fetchPlaylist checks, so later non-forced fetches reuse
        // this result.
        playlistCache[m3uList.url] = loaded
        return Resource.Success(loaded)
    }

    /**
     * Maps id to file text for file-type entries, in input order. Entries are skipped when the id
     * is blank, cacheDir is null, or the file is missing, unreadable or blank. A duplicate id
     * keeps the later text at its first position.
     */
    fun readPlaylistFiles(list: List<KullaniciListesi>): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().apply {
            list.forEach { entry ->
                if (entry.turu == KullaniciListesiTuru.DOSYA && entry.id.isNotBlank()) {
                    val file = localFileFor(entry.id) ?: return@forEach
                    if (file.isFile) {
                        runCatching { file.readText(Charsets.UTF_8) }.getOrNull()
                            ?.takeIf { it.isNotBlank() }
                            ?.let { put(entry.id, it) }
                    }
                }
            }
        }

    /**
     * Null when there is no cacheDir, which makes file-based lists report the file as not found.
     */
    fun localFileFor(id: String): File? =
        cacheDir?.let { File(it, KullaniciListesiPolicy.dosyaAdi(id)) }

    suspend fun fetchPlaylist(m3uList: M3uList, force: Boolean): Resource<M3uList> {
        // force skips both cache checks but clears nothing, and the fresh result overwrites the
        // entry.
        if (!force) playlistCache[m3uList.url]?.let { return Resource.Success(it) }

        return loadMutex.withLock {
            if (!force) playlistCache[m3uList.url]?.let { return@withLock Resource.Success(it) }

            // A non-null id means the URL addresses one of the user's own lists.
            val listeId = KullaniciListesiPolicy.listeKimligi(m3uList.url)
            when {
                listeId != null -> {
                    // SyncTaskLambda's kinds other than 0-3 load a playlist (loadPlaylist).
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO) {
                        SyncTaskLambda(4, this@UserPlaylistRepository, listeId, m3uList).run(this) as Resource<M3uList>
                    }
                }
                else -> {
                    // Null when lists is not loaded yet or no category holds this list's id.
                    val category = lists.firstOrNull { cat -> cat.m3uLists.any { it.id == m3uList.id } }
                    withContext(Dispatchers.IO) {
                        FetchM3uList(m3uList, this@UserPlaylistRepository, category)()
                    }
                }
            }
        }
    }
}
