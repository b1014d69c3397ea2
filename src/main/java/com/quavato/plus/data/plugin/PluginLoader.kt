package com.quavato.plus.data.plugin

import android.content.Context
import android.util.Log
import com.quavato.plus.plugin.api.QuavaToExtractor
import dalvik.system.DexClassLoader

/**
 * Bir plugin jar'ini süreç-içi DEX sınıf yükleyiciyle belleğe alır.
 *
 * Sıra:
 *  1. Ana sınıf adını katalog kaydından ya da jar'ın kendi manifest'inden belirle.
 *  2. Jar dosyasını salt-okunur yap ([PluginFilePolicy]).
 *  3. [DexClassLoader] ile yükle.
 *  4. Tek-kopya invariant'ını denetle.
 *  5. Kurucuyu çağır; (varsa) döndürülen örneğin manifest'ini beklenen katalog kaydıyla çiftle.
 *
 * **Tek-kopya invariant'ı:** [QuavaToExtractor] eklenti yükleyicisinden adıyla istenir ve
 * uygulamanın kendi sınıfıyla karşılaştırılır. İkisi farklı [Class] nesneleriyse
 * (`classes.dex` kendi plugin-api kopyasını taşıyorsa) yükleme reddedilir.
 */
class PluginLoader(
    private val store: PluginStore,
    private val parentClassLoader: ClassLoader,
) {
    /**
     * [context]'in sınıf yükleyicisini plugin yükleyicisinin üst yükleyicisi olarak kullanır.
     */
    constructor(context: Context, store: PluginStore) : this(store, context.classLoader)

    /**
     * @param pluginId URL güvenli kimlik.
     * @param beklenen kurulumda manifest'ten çıkmış meta; `null` → yalnızca
     *   jar'ın kendi manifest'i kullanılır. Ana sınıf adı ikisinden de
     *   okunamazsa → [PluginInstallHata.KIMLIK_AYRISMASI].
     */
    fun yukle(
        pluginId: String,
        beklenen: PluginCatalogEntry? = null,
    ): PluginYukleme {
        val jar = store.jarYolu(pluginId)
            ?: return PluginYukleme.Hata(PluginInstallHata.GUVENSIZ_PLUGIN_ID, "pluginId güvensiz")
        if (!jar.isFile) return PluginYukleme.Hata(PluginInstallHata.DOSYA_YOK, jar.name)

        val manifest = store.manifestOku(pluginId)

        // Ana sınıf adı: tercihen kurulumda yakalanan katalog kaydından gelir.
        // Katalog kaydı yoksa ad, jar'ın kendi manifest'inden okunur.
        val mainClassName = beklenen?.mainClass?.takeIf { it.isNotBlank() }
            ?: manifest?.mainClass?.takeIf { it.isNotBlank() }
            ?: return PluginYukleme.Hata(PluginInstallHata.KIMLIK_AYRISMASI, "ana sınıf adı ne katalogda ne jar'da")

        // Çalışma anında plugin.json ↔ katalog kaydı doğrulaması; ikisi de
        // varsa yapılır.
        if (beklenen != null && manifest != null) {
            // This first check runs before any plugin code executes and uses only plugin.json. A
            // mismatch stops here, before the jar is touched or loaded.
            PluginInstallPolicy.kimlikKontrolu(
                beklenen,
                manifest.pluginId,
                manifest.mainClass,
                manifest.apiVersion,
            )?.let { return PluginYukleme.Hata(it, "jar plugin.json eşleşmedi") }
        }

        // The jar is made read-only before the class loader opens it, because recent Android
        // versions refuse to load writable dex files. If that cannot be done, nothing is loaded.
        if (!PluginFilePolicy.saltOkuYap(jar)) {
            return PluginYukleme.Hata(PluginInstallHata.DOSYA_KORUNAMADI, "dosya salt-okunur yapılamadı")
        }

        // A null directory means the id was rejected, the same outcome as a null jar path.
        val optimizedDir = store.dexDizini(pluginId)
            ?: return PluginYukleme.Hata(PluginInstallHata.GUVENSIZ_PLUGIN_ID, "pluginId güvensiz")
        if (!optimizedDir.isDirectory && !optimizedDir.mkdirs()) {
            return PluginYukleme.Hata(PluginInstallHata.KLASOR_YUKLENEMEDI, "dex klasörü yok")
        }

        // DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent).
        val loader = try {
            DexClassLoader(
                jar.absolutePath,
                optimizedDir.absolutePath,
                null,
                parentClassLoader,
            )
        } catch (t: Throwable) {
            return PluginYukleme.Hata(PluginInstallHata.MOTOR_YUKLENEMEDI, t.javaClass.simpleName)
        }

        val mainClass: Class<*> = try {
            loader.loadClass(mainClassName)
        } catch (t: Throwable) {
            return PluginYukleme.Hata(PluginInstallHata.SINIF_YUKLENEMEDI, "sınıf yok: ${t.javaClass.simpleName}")
        }

        // Tek-kopya invariant'ı: plugin yükleyicisinin gördüğü API arayüzü
        // uygulamanınkiyle aynı sınıf olmalı.
        val hostClass: Class<*> = try {
            // The API interface is resolved by name through the plugin's loader. If this yields a
            // different Class object than the app's, no instance could pass the QuavaToExtractor
            // check below.
            loader.loadClass(QuavaToExtractor::class.java.name)
        } catch (t: Throwable) {
            return PluginYukleme.Hata(PluginInstallHata.TEK_KOPYA_BOZUK, "API arayüzü okunamadı")
        }
        // A null class also fails this check.
        if (!tekKopyaMi(hostClass, QuavaToExtractor::class.java)) {
            return PluginYukleme.Hata(PluginInstallHata.TEK_KOPYA_BOZUK, "classes.dex plugin-api kopyası içeriyor")
        }

        val instance: Any = try {
            // This is where plugin code first runs, since loadClass does not initialize the class.
            // It needs a no-argument constructor. Failures thrown inside the constructor arrive
            // wrapped, so baslatmaHatasi maps them by their deepest cause.
            mainClass.getDeclaredConstructor().newInstance()
        } catch (t: Throwable) {
            Log.w(
                TAG,
                "ornek olusturulamadi: ${mainClass.name} -> ${t.javaClass.name}: " +
                    "${t.message} (neden=${t.cause?.javaClass?.name})",
            )
            // The log keeps the full class name and cause for diagnosis. The result carries only
            // the simple name and message.
            return PluginYukleme.Hata(baslatmaHatasi(t), "${t.javaClass.simpleName}: ${t.message}")
        }

        // The single-copy check has already passed, so a failure here means the main class does
        // not implement QuavaToExtractor.
        val extractor = when (instance) {
            is QuavaToExtractor -> instance
            else -> return PluginYukleme.Hata(PluginInstallHata.TEK_KOPYA_BOZUK, "cast başarısız")
        }

        // Çalışma anı manifest'i ↔ beklenen katalog kaydı doğrulaması.
        if (beklenen != null) {
            // This second check uses the manifest the live instance reports, which can differ from
            // its plugin.json.
            PluginInstallPolicy.kimlikKontrolu(beklenen, extractor.manifest)
                ?.let { return PluginYukleme.Hata(it, "çalışma anı manifest'i eşleşmedi") }
        }

        return PluginYukleme.Basarili(
            extractor,
            mainClass.name,
            true,
        )
    }

    companion object {
        private const val TAG = "QuavatoPlugin"

        fun tekKopyaMi(eklentiSinifi: Class<*>?, uygulamaSinifi: Class<*>) =
            eklentiSinifi != null && eklentiSinifi == uygulamaSinifi

        /**
         * Plugin örneği kurulurken atılan hatayı, neden zincirinin en sonundaki
         * istisnaya göre bir [PluginInstallHata] türüne eşler.
         */
        fun baslatmaHatasi(h: Throwable): PluginInstallHata {
            // The chain is walked until cause is null. An ExceptionInInitializerError anywhere in it
            // maps to BASLATMA_HATASI; otherwise the deepest throwable decides the category. For
            // example, InvocationTargetException wrapping NoSuchMethodException maps to KURUCU_YOK.
            if (generateSequence(h) { it.cause }.any { it is ExceptionInInitializerError }) {
                return PluginInstallHata.BASLATMA_HATASI
            }
            val rootCause = generateSequence(h) { it.cause }.last()
            return when (rootCause) {
                is NoSuchMethodException -> PluginInstallHata.KURUCU_YOK
                is IllegalAccessException, is SecurityException -> PluginInstallHata.ERISIM_RED
                is NoClassDefFoundError, is ClassNotFoundException, is VerifyError ->
                    PluginInstallHata.DOGRULAMA_HATASI
                is ExceptionInInitializerError -> PluginInstallHata.BASLATMA_HATASI
                else -> PluginInstallHata.BASLATILAMADI
            }
        }
    }
}
