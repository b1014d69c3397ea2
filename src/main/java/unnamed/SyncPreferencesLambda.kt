/*
 * Merges a sync package into the stored preferences inside one MutablePreferences edit. It reads
 * the current favorites, media contexts, progress, recents and user lists, lets EsitlemePolicy
 * combine them with the package, and writes every section back as JSON. The list files are handed
 * to the writer first, and the whole write-back is skipped if it returns false.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.sync.EsitlemeModu
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.MevcutEsitlemeVerisi
import kotlin.jvm.internal.Ref

internal class SyncPreferencesLambda(
     private val manager: PreferenceManager,
     private val mapper: (Any?) -> Map<String, String>,
     private val syncPackage: EsitlemePaketi,
     private val writer: (Any?, Any?) -> Boolean,
     private val summaryRef: Ref.ObjectRef<Any?>
) {

    public suspend fun invoke(scope: MutablePreferences) {
        // The user lists entry may be absent, so a null string can reach kullaniciListeleriniOku.
        val s = scope.getPreference(PreferenceManager.KEY_KULLANICI_LISTELERI) as String?
        val list = manager.kullaniciListeleriniOku(s)
        val verisi = MevcutEsitlemeVerisi(
            manager.parseChannels(scope.getPreference(PreferenceManager.KEY_FAVORITES) as String?),
            manager.parseFavoriteMediaContexts(scope.getPreference(PreferenceManager.KEY_FAVORITE_MEDIA_CONTEXTS) as String?),
            manager.parseMediaProgress(scope.getPreference(PreferenceManager.KEY_MEDIA_PROGRESS) as String?),
            manager.sonIzlenenleriOku(scope),
            list,
            mapper(list)
        )
        val sonucu = EsitlemePolicy.uygula(verisi, syncPackage)
        // True only for the UZERINE_YAZ mode; every other mode passes false to the writer.
        val valMode = syncPackage.esitlemeModu == EsitlemeModu.UZERINE_YAZ
        // On false nothing is stored and summaryRef keeps its earlier value.
        if (!writer(sonucu.veri.listeDosyalari, valMode)) return
        // Each section goes through the manager's gson as a JSON string.
        scope.setPreference(
            PreferenceManager.KEY_FAVORITES,
            manager.gson.toJson(sonucu.veri.favoriler)
        )
        scope.setPreference(
            PreferenceManager.KEY_FAVORITE_MEDIA_CONTEXTS,
            manager.gson.toJson(sonucu.veri.favoriBaglamlari)
        )
        scope.setPreference(
            PreferenceManager.KEY_MEDIA_PROGRESS,
            manager.gson.toJson(sonucu.veri.izlemeIlerlemeleri)
        )
        scope.setPreference(
            PreferenceManager.KEY_RECENTS,
            manager.gson.toJson(sonucu.veri.sonIzlenenler)
        )
        scope.setPreference(
            PreferenceManager.KEY_KULLANICI_LISTELERI,
            manager.gson.toJson(sonucu.veri.kullaniciListeleri)
        )
        // The summary reaches the caller's Ref only after all five entries are set.
        summaryRef.element = sonucu.ozet
    }
}

/** MutablePreferences.get and set, as this lambda calls them. */
private fun <T> MutablePreferences.getPreference(key: Preferences.Key<T>): T? = get(key)
private fun <T> MutablePreferences.setPreference(key: Preferences.Key<T>, value: T) = set(key, value)
