package unnamed

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * Builds one of the image loader's caches when it is first needed: kind 2 the memory cache, kind 3
 * the disk cache under the app's cache folder.
 */
class LazyInitializer<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    } as T
}
