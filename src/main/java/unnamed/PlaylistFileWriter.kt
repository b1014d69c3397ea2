package unnamed

import kotlin.io.writeText
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to UserPlaylistRepository.listeDosyalariYaz (mode 1): writes playlist files
 * for the bound repository and returns whether that succeeded. (The R8-merged mode 0, a library
 * reference to AutofillView.dispatch, is AutofillDispatchReference.)
 */
class PlaylistFileWriter : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    val mode: Int

    /**
     * This constructor binds a repository and always selects mode 1, the file-writing path.
     */
    constructor(receiver: Any?) : super(
        2,
        receiver,
        UserPlaylistRepository::class.java,
        "listeDosyalariYaz",
        "listeDosyalariYaz(Ljava/util/Map;Z)Z",
        0,
    ) {
        mode = 1
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (mode) {
            else -> {
                val files = p1 as Map<String, String>
                val deleteOld = p2 as Boolean
                val repo = boundReceiver as UserPlaylistRepository
                val dir = repo.cacheDir
                // With no cache directory nothing is written, yet the result is still true.
                if (dir == null) {
                    true
                } else {
                    // An exception from mkdirs, delete or writeText becomes false instead of
                    // propagating. Files written before the failure stay on disk.
                    runCatching {
                        dir.mkdirs()
                        // Remove the previously written playlists first
                        if (deleteOld) {
                            dir.listFiles()?.forEach { file ->
                                if (file.isFile && (file.name.contains(".m3u"))) file.delete()
                            }
                        }
                        // Ids for which localFileFor returns null are skipped without error.
                        files.forEach { (id, content) ->
                            repo.localFileFor(id)?.writeText(content, Charsets.UTF_8)
                        }
                    }.isSuccess
                }
            }
        }
}
