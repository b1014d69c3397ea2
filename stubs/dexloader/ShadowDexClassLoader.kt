// Stand-in for dalvik.system.DexClassLoader under Robolectric, which can't open dex: the plugin jars
// that runs and tests serve hold JVM classes, and this shadow loads them from the jar with the parent
// loader the app hands in (PluginLoader: the app's own loader, so the plugin sees the app's
// QuavaToExtractor). It shadows BaseDexClassLoader, where DexClassLoader's constructor and findClass
// live. Registered for all tests and the StartApp command in src/test/resources/robolectric.properties.
package dexloader

import dalvik.system.BaseDexClassLoader
import java.io.File
import java.net.URLClassLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(BaseDexClassLoader::class)
class ShadowDexClassLoader {
    private var jarLoader: URLClassLoader? = null

    /** The constructor that DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent) ends in. */
    @Implementation
    fun __constructor__(
        dexPath: String,
        librarySearchPath: String?,
        parent: ClassLoader?,
        sharedLibraryLoaders: Array<ClassLoader>?,
        sharedLibraryLoadersAfter: Array<ClassLoader>?,
        isTrusted: Boolean,
    ) {
        val jars = dexPath.split(File.pathSeparator).filter { it.isNotEmpty() }.map { File(it).toURI().toURL() }
        jarLoader = URLClassLoader(jars.toTypedArray(), parent)
    }

    /** Reached after the parent failed: the class comes from the jar. */
    @Implementation
    protected fun findClass(name: String): Class<*> =
        jarLoader?.loadClass(name) ?: throw ClassNotFoundException(name)
}
