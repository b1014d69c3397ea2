/*
 * Sets up the app's shared objects when the process starts and exposes them through lateinit
 * properties and a static instance. onCreate builds them in dependency order: preferences first,
 * then the HTTP config, then the repositories and plugin system that use both, and last it
 * launches a startup task on appScope. The class is also Coil's ImageLoaderFactory, setting its
 * memory cache, disk cache, call factory and event listener.
 */
package com.quavato.plus

import android.app.Application
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.plugin.DataStorePluginTercih
import com.quavato.plus.data.plugin.MediaSourceRegistry
import com.quavato.plus.data.plugin.PluginCatalogLoader
import com.quavato.plus.data.plugin.PluginManager
import com.quavato.plus.data.plugin.PluginUpdateChecker
import com.quavato.plus.util.AcilisKapisi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppUpdateRepository
import unnamed.CallFactoryProvider
import unnamed.EventListenerProvider
import unnamed.HttpConfig
import unnamed.ImageEventListener
import coil.ImageLoader.Builder as ImageLoaderBuilder
import coil.ImageLoaderFactory
import coil.ImageLoader as ImageRequest2
import unnamed.LazyInitializer
import unnamed.PointerInputTask
import unnamed.UserPlaylistRepository

class QuavaToApplication : Application(), ImageLoaderFactory {

    /**
     * Assigned only in onCreate, so reading this or any other lateinit property here before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceManager: PreferenceManager
        private set

    lateinit var networkModule: HttpConfig
        private set

    lateinit var tvRepository: UserPlaylistRepository
        private set

    lateinit var appDependencies: AppUpdateRepository
        private set

    // === Plugin Sistemi ===
    lateinit var pluginManager: PluginManager private set
    lateinit var mediaSourceRegistry: MediaSourceRegistry private set
    lateinit var pluginUpdateChecker: PluginUpdateChecker private set

    // Uygulama genelinde yaşayan scope — ve açılış kapısı
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val startupGate = AcilisKapisi()

    // OkHttp ve Retrofit lazy, ilk kullanımda oluşuyor
    private val lazyHttpClient = lazy { networkModule.httpClient }
    private val lazyRetrofit = lazy { networkModule.retrofit }

    override fun onCreate() {
        super.onCreate()
        // Set first, so the companion instance is already valid while the rest of onCreate builds
        // its objects.
        instance = this

        preferenceManager = PreferenceManager(this)

        networkModule = HttpConfig()

        tvRepository = UserPlaylistRepository(
            networkModule,
            preferenceManager,
            File(filesDir, "listelerim")
        )

        appDependencies = AppUpdateRepository(this, networkModule, preferenceManager)

        // Plugin sistemi kurulumu
        val tercihStore = DataStorePluginTercih(preferenceManager)
        pluginManager = PluginManager(this, tercihStore)
        // Needs pluginManager, so it must come after it, and it also takes the plugin-enabled flow
        // from preferences.
        mediaSourceRegistry = MediaSourceRegistry(pluginManager, preferenceManager.pluginAcikFlow)
        pluginUpdateChecker = PluginUpdateChecker(
            pluginManager,
            PluginCatalogLoader(),
            preferenceManager
        )

        // Açılış görevi uygulama scope'unda arka planda çalışır
        @Suppress("UNCHECKED_CAST")
        appScope.launch(block = PointerInputTask(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    override fun newImageLoader(): ImageRequest2 {
        val builder = ImageLoaderBuilder(this)
        builder.memoryCache(LazyInitializer(this, 2))
        builder.diskCache(LazyInitializer(this, 3))
        builder.callFactory(CallFactoryProvider(16))
        // Keeps the default options except respectCacheHeaders, which is set to false.
        builder.respectCacheHeaders(false)
        builder.eventListenerFactory(EventListenerProvider(17, ImageEventListener()))
        return builder.build()
    }

    companion object {
        lateinit var instance: QuavaToApplication
            private set
    }
}
