package com.quavato.plus.data.plugin

import java.io.File
import java.io.InputStream

/**
 * Kurulu plugin JAR dosyalarını dosya sisteminde yönetir: kurma, yedekleme, geri alma ve silme.
 *
 * Düzen: `plugins/<pluginId>/plugin.jar`.
 *
 * Geçersiz bir pluginId ile dosya sistemine gidilmez: yol üreten yardımcılar
 * `PluginIdPolicy.isSafePluginId`'den geçmeyen id için `null` döner.
 */
class PluginStore(
    private val kokDizin: File,
    private val dexKokDizin: File,
) {

    private fun <T> guvenliMi(pluginId: String, uret: () -> T?): T? =
        if (PluginIdPolicy.isSafePluginId(pluginId)) uret() else null

    /**
     * Plugin DEX çıktı dizini (`<dexKokDizin>/<pluginId>`).
     * Saf hesaplama — dosya oluşturmaz. Geçersiz pluginId için `null`.
     */
    fun dexDizini(pluginId: String): File? =
        if (PluginIdPolicy.isSafePluginId(pluginId)) File(dexKokDizin, pluginId) else null

    /**
     * Plugin JAR dosyasının yolu — `<kokDizin>/<pluginId>/plugin.jar`.
     * Geçersiz pluginId için `null`.
     */
    fun jarYolu(pluginId: String): File? =
        if (PluginIdPolicy.isSafePluginId(pluginId)) File(kokDizin, "$pluginId/$JAR_ADI") else null

    /**
     * Plugin JAR yedeği — `<kokDizin>/<pluginId>/plugin.jar.yedek`.
     * Geçersiz pluginId için `null`.
     */
    fun jarYoluYedek(pluginId: String): File? =
        if (PluginIdPolicy.isSafePluginId(pluginId)) File(kokDizin, "$pluginId/$JAR_ADI_YEDEK") else null

    /** Plugin JAR kurulu mu? */
    fun jarVar(pluginId: String): Boolean = jarYolu(pluginId)?.isFile == true

    /** Kurulu JAR'dan okunmuş manifest; JAR yoksa `null`. */
    fun manifestOku(pluginId: String): PluginJarManifest? =
        jarYolu(pluginId)?.let { dosya ->
            if (dosya.isFile) PluginJarManifest.oku(dosya) else null
        }

    /** Kurulu JAR'ın sha256 hex özeti; dosya yoksa `null`. */
    fun ozet(pluginId: String): String? =
        jarYolu(pluginId)?.let { dosya ->
            if (dosya.isFile) PluginHashPolicy.sha256Hex(dosya) else null
        }

    companion object {
        const val DIZIN_ADI = "plugins"
        const val DEX_DIZIN_ADI = "plugin-dex"
        const val JAR_ADI = "plugin.jar"
        const val JAR_ADI_YEDEK = "plugin.jar.yedek"
    }

    /** Kurulum hedef dosyasını hazırlar; hazırlanamazsa `null`. */
    fun kurGereci(pluginId: String): File? {
        val dosya = jarYolu(pluginId) ?: return null
        return if (PluginFilePolicy.hazirla(dosya)) dosya else null
    }

    /**
     * Kaynaktan ([kaynak]) plugin JAR'ını [pluginId] dizinine kopyalar; başarılıysa `true`.
     * Dosya boş kalırsa ya da hata olursa silinir ve `false` döner.
     */
    fun kur(kaynak: InputStream, pluginId: String): Boolean {
        val dosya = kurGereci(pluginId) ?: return false
        return try {
            dosya.outputStream().use { kaynak.copyTo(it) }
            // A stream that copies nothing leaves a zero-length file. It is deleted so that
            // `jarVar` does not report an empty install.
            if (dosya.length() > 0) true else { dosya.delete(); false }
        } catch (_: Throwable) {
            dosya.delete()
            false
        }
    }

    /** Plugin dizini ile DEX dizinindeki dosyaların toplam boyutu. */
    fun boyut(pluginId: String): Long {
        val dosya = jarYolu(pluginId) ?: return 0L
        // If the plugin directory is missing, the result is 0 and DEX files are not counted
        // either.
        val klasor = dosya.parentFile?.takeIf(File::isDirectory) ?: return 0L
        // This sum includes the backup file and anything else in the plugin directory.
        val jarlar = klasor.walkBottomUp()
            .filter { it.isFile }
            .sumOf(File::length)
        val dexlar = dexDizini(pluginId)?.walkBottomUp()
            ?.filter { it.isFile }
            ?.sumOf(File::length) ?: 0L
        return jarlar + dexlar
    }

    /** Kurulu JAR'ı yedek dosyasına kopyalar; başarılıysa `true`. */
    fun yedekle(pluginId: String): Boolean {
        val jar = jarYolu(pluginId) ?: return false
        if (!jar.isFile) return false
        val yedek = jarYoluYedek(pluginId) ?: return false
        yedek.parentFile?.mkdirs()
        return try {
            if (yedek.isFile) PluginFilePolicy.sil(yedek)
            // `copyTo` with `overwrite = false` throws if the backup still exists, so a failed
            // delete above ends as `false` through the catch.
            jar.copyTo(yedek, overwrite = false)
            yedek.isFile && yedek.length() > 0
        } catch (_: Throwable) {
            false
        }
    }

    /** Kurulu JAR'ı varsa yedekten geri alır; aynı güvenli dizin sınırında kalır. */
    fun geriAl(pluginId: String): Boolean {
        val yedek = jarYoluYedek(pluginId) ?: return false
        val jar = jarYolu(pluginId) ?: return false
        if (!yedek.isFile || yedek.length() <= 0) return false
        return try {
            PluginFilePolicy.hazirla(jar)
            // If `jar` still exists after `hazirla`, `copyTo` throws and the catch returns
            // `false`.
            yedek.copyTo(jar, overwrite = false)
            // Equal lengths are the only check that the restored copy is complete.
            jar.isFile && jar.length() == yedek.length()
        } catch (_: Throwable) {
            false
        }
    }

    fun yedekSil(pluginId: String) {
        val yedek = jarYoluYedek(pluginId) ?: return
        if (yedek.isFile) PluginFilePolicy.sil(yedek)
    }

    /** Yedek dosyasını siler. */
    fun yedekTemizle(pluginId: String) = yedekSil(pluginId)

    /** Plugin'i (yedeği, DEX dizini ve plugin dizini ile birlikte) siler; başarılıysa `true`. */
    fun sil(pluginId: String): Boolean {
        val jar = jarYolu(pluginId) ?: return false
        val dex = dexDizini(pluginId)
        yedekSil(pluginId)
        // The DEX directory goes first. If that fails, the JAR stays, so `kuruluIds` still lists
        // the plugin and `sil` can be retried.
        val dexSilindi = dex == null || !dex.exists() || klasoruSil(dex)
        if (!dexSilindi) return false
        val silindi = PluginFilePolicy.sil(jar)
        val dizin = jar.parentFile
        val dizinSilindi = dizin == null || !dizin.exists() || klasoruSil(dizin)
        return silindi && dizinSilindi
    }

    /** Dizini içeriğiyle birlikte siler; salt okunur dosyalar önce yazılabilir yapılır. */
    private fun klasoruSil(dizin: File): Boolean {
        dizin.walkBottomUp().forEach { dosya ->
            if (dosya.isFile && !dosya.canWrite()) dosya.setWritable(true)
            // `walkBottomUp` yields children before their parent. The root is skipped here and
            // deleted last below.
            if (dosya != dizin) dosya.delete()
        }
        // A directory that is already gone counts as deleted.
        return dizin.delete() || !dizin.exists()
    }

    /** Kurulu plugin dizinlerini (içinde `plugin.jar` olan) listeler. */
    fun kuruluIds(): List<String> =
        (kokDizin.listFiles() ?: emptyArray<File>())
            .filter { it.isDirectory && PluginIdPolicy.isSafePluginId(it.name) }
            .filter { File(it, JAR_ADI).isFile }
            .map { it.name }
            .sorted()
}
