/*
 * Stores device mode, subtitle style, update-check state, favorites, recent channels, watch
 * progress, plugin settings, user lists and seen announcements in one Preferences DataStore.
 * Collections are kept as Gson JSON strings under single keys. Each read Flow maps dataStore.data
 * and turns blank or unparsable JSON into an empty collection. Each write runs inside
 * dataStore.edit, which reads the stored JSON, changes it in memory and writes it back in one
 * atomic update. Sync packages are built from one snapshot and merged back through EsitlemePolicy
 * inside a single edit.
 */
package com.quavato.plus.data.local

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.SubtitleBackground
import com.quavato.plus.data.model.SubtitleColor
import com.quavato.plus.data.model.SubtitleLanguageMode
import com.quavato.plus.data.model.SubtitlePosition
import com.quavato.plus.data.model.SubtitleSize
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.EsitlemeModu
import com.quavato.plus.data.sync.EsitlemeOzeti
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.MevcutEsitlemeVerisi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.DeviceMode
import unnamed.dataStore

/**
 * The context is used for the dataStore extension, for the UI mode system service and for the
 * package manager.
 */
class PreferenceManager(private val context: android.content.Context) {

    /**
     * One Gson instance handles every parse and every serialization in the class, so all stored
     * JSON shares one format.
     */
    val gson = Gson()

    /**
     * A stored key that matches no DeviceMode constant falls back to UNSET, the same as an unset
     * key.
     */
    val deviceModeFlow: Flow<DeviceMode> =
        context.dataStore.data.map { prefs ->
            prefs[KEY_DEVICE_MODE]?.let { ad -> DeviceMode.values().firstOrNull { it.key == ad } }
                ?: DeviceMode.UNSET
        }

    /**
     * Every field is rebuilt from its own key on each emission. A missing shadow takes the default
     * SubtitleStyle's value. A missing delay becomes 0 before clampDelay, so a stored out-of-range
     * delay is clamped again on read.
     */
    val subtitleStyleFlow: Flow<SubtitleStyle> =
        context.dataStore.data.map { prefs ->
            SubtitleStyle(
                color = SubtitleColor.fromKey(prefs[KEY_SUBTITLE_COLOR]),
                size = SubtitleSize.fromKey(prefs[KEY_SUBTITLE_SIZE]),
                background = SubtitleBackground.fromKey(prefs[KEY_SUBTITLE_BACKGROUND]),
                position = SubtitlePosition.fromKey(prefs[KEY_SUBTITLE_POSITION]),
                shadow = prefs[KEY_SUBTITLE_SHADOW] ?: SubtitleStyle().shadow,
                delayMs = SubtitleStyle.clampDelay(prefs[KEY_SUBTITLE_DELAY_MS] ?: 0),
                languageMode = SubtitleLanguageMode.fromKey(prefs[KEY_SUBTITLE_LANGUAGE_MODE]),
            )
        }

    /**
     * A missing key reads as true, so the remote shortcuts are on until the user saves false.
     */
    val kumandaKisayollariFlow: Flow<Boolean> =
        context.dataStore.data.map { prefs ->
            prefs[KEY_KUMANDA_KISAYOLLARI] ?: true
        }

    /**
     * Reads one snapshot of the Flow and returns it, rather than staying subscribed.
     */
    suspend fun getDeviceMode(): DeviceMode =
        deviceModeFlow.first()

    /**
     * UNSET counts as non-TV here. The hardware check in isTvModeActive is not consulted.
     */
    suspend fun isEffectiveTvMode(): Boolean =
        when (getDeviceMode()) {
            // The when has no else branch, so a new DeviceMode constant will not compile here
            // until it is given a case.
            DeviceMode.UNSET, DeviceMode.MOBILE -> false
            DeviceMode.TV -> true
        }

    /**
     * The mode is stored by its key string, and deviceModeFlow maps that string back to a
     * constant.
     */
    suspend fun saveDeviceMode(mode: DeviceMode) {
        context.dataStore.edit { prefs ->
            prefs[KEY_DEVICE_MODE] = mode.key
        }
    }

    suspend fun saveSubtitleStyle(style: SubtitleStyle) {
        // The style is normalized before any key is written, so the stored values are the
        // normalized ones and not the caller's raw input.
        val normalized = style.normalized()
        // All seven subtitle keys are written in one edit, so a collector of subtitleStyleFlow
        // never sees a half-updated style.
        context.dataStore.edit { prefs ->
            prefs[KEY_SUBTITLE_COLOR] = normalized.color.key
            prefs[KEY_SUBTITLE_SIZE] = normalized.size.key
            prefs[KEY_SUBTITLE_BACKGROUND] = normalized.background.key
            prefs[KEY_SUBTITLE_POSITION] = normalized.position.key
            prefs[KEY_SUBTITLE_SHADOW] = normalized.shadow
            prefs[KEY_SUBTITLE_DELAY_MS] = normalized.delayMs
            prefs[KEY_SUBTITLE_LANGUAGE_MODE] = normalized.languageMode.key
        }
    }

    suspend fun saveKumandaKisayollari(acik: Boolean) {
        context.dataStore.edit { prefs ->
            prefs[KEY_KUMANDA_KISAYOLLARI] = acik
        }
    }

    /**
     * Detects TV hardware, whatever mode is stored. The current UI mode type is checked first; if
     * it is not television, the leanback or television system features are checked next.
     */
    fun isTvModeActive(): Boolean {
        val uiModeManager = context.getSystemService(android.content.Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiModeManager?.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
            return true
        }

        val packageManager = context.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            packageManager.hasSystemFeature("android.hardware.type.television")
    }

    /**
     * Null or blank input, a null result from Gson and any parse exception all yield an empty
     * list, so corrupt stored JSON reads as "no channels" instead of failing.
     */
    fun parseChannels(json: String?): List<Channel> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val type = object : TypeToken<List<Channel>>() {}.type
            gson.fromJson<List<Channel>>(json, type) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Removes every key, including favorites, progress, plugin settings and user lists, not only
     * the cached settings.
     */
    suspend fun clearAll() {
        context.dataStore.edit { it.clear() }
    }

    /**
     * After the key is removed, getDismissedUpdateVersion falls back to 0.
     */
    suspend fun clearDismissedUpdate() {
        context.dataStore.edit {
            it.remove(KEY_UPDATE_DISMISSED)
        }
    }

    /**
     * Returns 0 when no check has ever been recorded, so elapsed time measured from it comes out
     * very large.
     */
    suspend fun getLastUpdateCheck(): Long =
        context.dataStore.data.first()[KEY_UPDATE_LAST_CHECK] ?: 0L

    suspend fun getDismissedUpdateVersion(): Int =
        context.dataStore.data.first()[KEY_UPDATE_DISMISSED] ?: 0

    /**
     * The timestamp defaults to the current wall-clock time; callers may pass an explicit value.
     */
    suspend fun markUpdateChecked(nowMs: Long = System.currentTimeMillis()) {
        context.dataStore.edit {
            it[KEY_UPDATE_LAST_CHECK] = nowMs
        }
    }

    suspend fun dismissUpdateVersion(versionCode: Int) {
        context.dataStore.edit {
            it[KEY_UPDATE_DISMISSED] = versionCode
        }
    }

    /**
     * Parses the same way as parseChannels, written inline.
     */
    val favoritesFlow: Flow<List<Channel>> =
        context.dataStore.data.map { prefs ->
            val json = prefs[KEY_FAVORITES]
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                try {
                    val type = object : TypeToken<List<Channel>>() {}.type
                    gson.fromJson<List<Channel>>(json, type) ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            }
        }

    val recentsFlow: Flow<List<Channel>> =
        context.dataStore.data.map { prefs ->
            parseChannels(prefs[KEY_RECENTS])
        }

    /**
     * A favorite is identified by the pair of id and streamUrl, while its media context is keyed
     * by channel id alone. Calling it on an existing favorite removes it; otherwise the channel is
     * added at the front.
     */
    suspend fun toggleFavorite(channel: Channel, mediaContext: MediaProgress? = null) {
        context.dataStore.edit { prefs ->
            val raw = parseChannels(prefs[KEY_FAVORITES]).toMutableList()
            val existing = raw.indexOfFirst { it.id == channel.id && it.streamUrl == channel.streamUrl }
            if (existing >= 0) {
                raw.removeAt(existing)
                // On removal, the context entry for this channel id is dropped in the same edit.
                prefs[KEY_FAVORITE_MEDIA_CONTEXTS] = gson.toJson(
                    parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]).toMutableMap().apply {
                        remove(channel.id)
                    },
                )
            } else {
                // Yeni favori başa eklenir; üst sınıra ulaşıldıysa en eski
                // favori (listenin sonu) en yeni istek için yer açmak üzere
                // düşürülür.
                raw.add(0, channel)
                // Example: with 200 favorites, adding one gives 201 entries. Index 200 is the
                // oldest, so it is cut off and its context entry is removed.
                if (raw.size > MAX_FAVORITES) {
                    // The dropped tail is copied with toList before the clear, because subList is
                    // a view that clear would empty.
                    val dusen = raw.subList(MAX_FAVORITES, raw.size).toList()
                    raw.subList(MAX_FAVORITES, raw.size).clear()
                    val contexts = parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]).toMutableMap()
                    dusen.forEach { contexts.remove(it.id) }
                    prefs[KEY_FAVORITE_MEDIA_CONTEXTS] = gson.toJson(contexts)
                }
                // A context is stored only when its slug is not blank. The map is parsed again
                // from prefs because the trimming branch above may have just rewritten that key.
                // The lambda parameter named context shadows the class's context property inside
                // this block.
                mediaContext?.takeIf { it.slug.isNotBlank() }?.let { context ->
                    prefs[KEY_FAVORITE_MEDIA_CONTEXTS] = gson.toJson(
                        parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]).toMutableMap().apply {
                            put(channel.id, context)
                        },
                    )
                }
            }
            // The favorites list is written in both branches, after any change to the contexts.
            prefs[KEY_FAVORITES] = gson.toJson(raw)
        }
    }

    // Favori listesinde kaynak kanalı hedef kanalın konumuna taşır.
    suspend fun favoriTasi(kaynakAnahtar: String, hedefAnahtar: String) {
        // Channels are found by streamUrl. Example: [A,B,C] moving A to C's slot removes index 0
        // to give [B,C], then inserts at 2 to give [B,C,A]. Moving C to A's slot gives [C,A,B].
        // Unknown or equal keys leave the stored list untouched.
        context.dataStore.edit { prefs ->
            val favoriler = parseChannels(prefs[KEY_FAVORITES]).toMutableList()
            val kaynak = favoriler.indexOfFirst { it.streamUrl == kaynakAnahtar }
            val hedef = favoriler.indexOfFirst { it.streamUrl == hedefAnahtar }
            if (kaynak < 0 || hedef < 0 || kaynak == hedef) return@edit
            favoriler.add(hedef, favoriler.removeAt(kaynak))
            prefs[KEY_FAVORITES] = gson.toJson(favoriler)
        }
    }

    /**
     * Uses the same id and streamUrl match as toggleFavorite, read from one snapshot.
     */
    suspend fun isFavorite(channel: Channel): Boolean {
        val favs = favoritesFlow.first()
        return favs.any { it.id == channel.id && it.streamUrl == channel.streamUrl }
    }

    /**
     * Keys are channel ids. Gson turns the JSON object's string keys back into Int.
     */
    val favoriteMediaContextsFlow: Flow<Map<Int, MediaProgress>> =
        context.dataStore.data.map { prefs -> parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]) }

    /**
     * Recents are kept newest first and de-duplicated by id only, so a channel with a new
     * streamUrl replaces the old entry. Example: with 30 recents, adding a new id gives 31, and
     * take keeps the first 30.
     */
    suspend fun addRecentChannel(channel: Channel) {
        context.dataStore.edit { prefs ->
            val recents = parseChannels(prefs[KEY_RECENTS]).toMutableList()
            recents.removeAll { it.id == channel.id }
            recents.add(0, channel)
            val trimmed = if (recents.size > MAX_RECENTS) recents.take(MAX_RECENTS) else recents
            prefs[KEY_RECENTS] = gson.toJson(trimmed)
        }
    }

    /**
     * Removes every entry with this id and writes the list back, even if nothing matched.
     */
    suspend fun removeRecentChannel(channel: Channel) {
        context.dataStore.edit { prefs ->
            val recents = parseChannels(prefs[KEY_RECENTS]).toMutableList()
            recents.removeAll { it.id == channel.id }
            prefs[KEY_RECENTS] = gson.toJson(recents)
        }
    }

    /**
     * Uses the same fallbacks as parseChannels: null, blank, null result or exception give an
     * empty list.
     */
    fun parseMediaProgress(json: String?): List<MediaProgress> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val type = object : TypeToken<List<MediaProgress>>() {}.type
            gson.fromJson<List<MediaProgress>>(json, type) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    val mediaProgressFlow: Flow<List<MediaProgress>> =
        context.dataStore.data.map { prefs ->
            val json = prefs[KEY_MEDIA_PROGRESS]
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                try {
                    val type = object : TypeToken<List<MediaProgress>>() {}.type
                    gson.fromJson<List<MediaProgress>>(json, type) ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            }
        }

    /**
     * Null, blank, a null result or a parse exception all give an empty map, so toggleFavorite can
     * always build on the result.
     */
    fun parseFavoriteMediaContexts(json: String?): Map<Int, MediaProgress> {
        if (json.isNullOrBlank()) return emptyMap()
        return try {
            val type = object : TypeToken<Map<Int, MediaProgress>>() {}.type
            gson.fromJson<Map<Int, MediaProgress>>(json, type) ?: emptyMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }

    /**
     * Takes a Preferences snapshot directly, so it can run inside an edit or a single read. Only a
     * missing key returns early; a blank string still reaches Gson, and a null result or exception
     * yields an empty list.
     */
    fun sonIzlenenleriOku(prefs: Preferences): List<Channel> {
        val json = prefs[KEY_RECENTS] ?: return emptyList()
        return try {
            val type = object : TypeToken<List<Channel>>() {}.type
            gson.fromJson<List<Channel>>(json, type) ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * The ids are stored as a JSON list and returned as a set, so duplicate entries collapse.
     */
    fun parsePluginAcik(json: String?): Set<String> {
        if (json.isNullOrBlank()) return emptySet()
        return try {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(json, type)?.toSet() ?: emptySet()
        } catch (_: Exception) {
            emptySet()
        }
    }

    // Eklenti ekosistemi: açık eklenti kimlikleri.
    val pluginAcikFlow: Flow<Set<String>> =
        context.dataStore.data.map { prefs -> parsePluginAcik(prefs[KEY_PLUGIN_ACIK]) }

    /**
     * A missing address reads as an empty string, not null.
     */
    val pluginKatalogAdresiFlow: Flow<String> =
        context.dataStore.data.map { prefs ->
            prefs[KEY_PLUGIN_KATALOG_ADRESI] ?: ""
        }

    /**
     * A blank stored message is exposed as null, matching setPluginGuncellemeMesaji, which removes
     * the key for blank input.
     */
    val pluginGuncellemeMesajiFlow: Flow<String?> =
        context.dataStore.data.map { prefs ->
            prefs[KEY_PLUGIN_GUNCELLEME_MESAJI]?.takeIf { it.isNotBlank() }
        }

    /**
     * Blank ids are ignored before any edit. The set is written back as a JSON list, which
     * parsePluginAcik reads back.
     */
    suspend fun setPluginAcik(pluginId: String, acik: Boolean) {
        if (pluginId.isBlank()) return
        context.dataStore.edit { prefs ->
            val mevcut = parsePluginAcik(prefs[KEY_PLUGIN_ACIK]).toMutableSet()
            if (acik) mevcut.add(pluginId) else mevcut.remove(pluginId)
            prefs[KEY_PLUGIN_ACIK] = gson.toJson(mevcut.toList())
        }
    }

    suspend fun setPluginKatalogAdresi(adres: String) {
        context.dataStore.edit { prefs ->
            prefs[KEY_PLUGIN_KATALOG_ADRESI] = adres
        }
    }

    /**
     * Null or blank removes the key instead of storing an empty value.
     */
    suspend fun setPluginGuncellemeMesaji(mesaj: String?) {
        context.dataStore.edit { prefs ->
            if (mesaj.isNullOrBlank()) {
                prefs.remove(KEY_PLUGIN_GUNCELLEME_MESAJI)
            } else {
                prefs[KEY_PLUGIN_GUNCELLEME_MESAJI] = mesaj
            }
        }
    }

    // Eklenti ekosistemi: kullanıcıya ait özel listeler.
    val kullaniciListeleriFlow: Flow<List<KullaniciListesi>> =
        context.dataStore.data.map { prefs -> kullaniciListeleriniOku(prefs[KEY_KULLANICI_LISTELERI]) }

    /**
     * Each parsed list is passed through guvenli, and entries whose id is then blank are dropped.
     * Any failure in parsing or mapping gives an empty list.
     */
    fun kullaniciListeleriniOku(json: String?): List<KullaniciListesi> {
        if (json.isNullOrBlank()) return emptyList()
        return runCatching {
            val type = object : TypeToken<List<KullaniciListesi>>() {}.type
            val liste = gson.fromJson<List<KullaniciListesi>>(json, type) ?: emptyList()
            liste.map(KullaniciListesi::guvenli).filter { it.id.isNotBlank() }
        }.getOrDefault(emptyList())
    }

    /**
     * The list is passed through guvenli first, then matched by id. A match is replaced in place;
     * a new id is added at the end.
     */
    suspend fun kullaniciListesiKaydet(liste: KullaniciListesi) {
        context.dataStore.edit { prefs ->
            val guvenli = liste.guvenli()
            val mevcut = kullaniciListeleriniOku(prefs[KEY_KULLANICI_LISTELERI]).toMutableList()
            val index = mevcut.indexOfFirst { it.id == guvenli.id }
            if (index >= 0) mevcut[index] = guvenli else mevcut.add(guvenli)
            prefs[KEY_KULLANICI_LISTELERI] = gson.toJson(mevcut)
        }
    }

    /**
     * An unknown id leaves the content unchanged, but the list is still rewritten.
     */
    suspend fun kullaniciListesiSil(id: String) {
        context.dataStore.edit { prefs ->
            val mevcut = kullaniciListeleriniOku(prefs[KEY_KULLANICI_LISTELERI]).filterNot { it.id == id }
            prefs[KEY_KULLANICI_LISTELERI] = gson.toJson(mevcut)
        }
    }

    /**
     * Kayıtlı tercihleri tek bir eşitleme paketinde toplar; bitmiş medya
     * ilerlemeleri pakete alınmaz.
     */
    suspend fun esitlemePaketiOlustur(
        gonderenAd: String,
        mod: EsitlemeModu,
        listeDosyalariOku: (List<KullaniciListesi>) -> Map<String, String>
    ): EsitlemePaketi {
        // Everything is read from one snapshot, so favorites, contexts, progress, recents and
        // lists in the package are consistent with each other.
        val prefs = context.dataStore.data.first()
        val listeler = kullaniciListeleriniOku(prefs[KEY_KULLANICI_LISTELERI])
        // The caller-supplied reader gets the parsed user lists and returns file contents as a
        // string map.
        val dosyalar = listeDosyalariOku(listeler)
        return EsitlemePaketi(
            gonderenAd = gonderenAd,
            mod = mod.anahtar,
            favoriler = parseChannels(prefs[KEY_FAVORITES]),
            favoriBaglamlari = parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]),
            izlemeIlerlemeleri = parseMediaProgress(prefs[KEY_MEDIA_PROGRESS]).filterNot(MediaProgress::isFinished),
            sonIzlenenler = sonIzlenenleriOku(prefs),
            kullaniciListeleri = listeler,
            listeDosyalari = dosyalar,
        ).guvenli()
    }

    /**
     * Gelen eşitleme paketini mevcut tercihlerle birleştirip tek bir DataStore
     * güncellemesinde işler. Liste dosyaları yazılamazsa güncelleme hata ile kesilir.
     */
    suspend fun esitlemePaketiUygula(
        paket: EsitlemePaketi,
        listeDosyalariOku: (List<KullaniciListesi>) -> Map<String, String>,
        listeDosyalariYaz: (Map<String, String>, Boolean) -> Boolean
    ): EsitlemeOzeti? {
        // The summary is captured from inside the edit lambda. It is set only when the edit block
        // reaches its end; if the block throws, the exception leaves this method before the
        // return.
        var ozet: EsitlemeOzeti? = null

        context.dataStore.edit { prefs ->
            val mevcutListeler = kullaniciListeleriniOku(prefs[KEY_KULLANICI_LISTELERI])
            // The file reader runs inside the edit, so it sees the same list state that the merge
            // uses.
            val mevcutDosyalar = listeDosyalariOku(mevcutListeler)
            // EsitlemePolicy.uygula returns both the merged data and the summary, and they are
            // destructured here.
            val (yeniSonuc, uygulamaOzeti) = EsitlemePolicy.uygula(
                mevcut = MevcutEsitlemeVerisi(
                    favoriler = parseChannels(prefs[KEY_FAVORITES]),
                    favoriBaglamlari = parseFavoriteMediaContexts(prefs[KEY_FAVORITE_MEDIA_CONTEXTS]),
                    izlemeIlerlemeleri = parseMediaProgress(prefs[KEY_MEDIA_PROGRESS]),
                    sonIzlenenler = sonIzlenenleriOku(prefs),
                    kullaniciListeleri = mevcutListeler,
                    listeDosyalari = mevcutDosyalar,
                ),
                gelenHam = paket,
            )

            prefs[KEY_FAVORITES] = gson.toJson(yeniSonuc.favoriler)
            prefs[KEY_FAVORITE_MEDIA_CONTEXTS] = gson.toJson(yeniSonuc.favoriBaglamlari)
            // Only watch progress is capped to the recents limit here; the other merged lists are
            // stored at the size the policy returned.
            prefs[KEY_MEDIA_PROGRESS] = gson.toJson(
                yeniSonuc.izlemeIlerlemeleri.limitSize()
            )
            prefs[KEY_RECENTS] = gson.toJson(yeniSonuc.sonIzlenenler)
            prefs[KEY_KULLANICI_LISTELERI] = gson.toJson(yeniSonuc.kullaniciListeleri)

            // The writer gets the incoming package's files, plus true only when the package's mode
            // is UZERINE_YAZ. It runs after the preference changes are staged but before the edit
            // commits.
            val dosyalarYazildi = listeDosyalariYaz(
                paket.listeDosyalari,
                paket.esitlemeModu == EsitlemeModu.UZERINE_YAZ,
            )
            // Throwing inside edit makes DataStore drop the staged preference changes, so merged
            // preferences are not kept when the list files could not be written.
            if (!dosyalarYazildi) {
                throw IllegalStateException("eşitleme_listeleri_yazılamadı")
            }
            ozet = uygulamaOzeti
        }

        return ozet
    }

    /**
     * Entries with a blank slug are ignored. Progress is keyed by progressKey and stored newest
     * first: an old entry with the same key is removed, the new one goes to the front, and the
     * list is cut to 30.
     */
    suspend fun saveMediaProgress(progress: MediaProgress) {
        if (progress.slug.isBlank()) return
        context.dataStore.edit { prefs ->
            val existing = parseMediaProgress(prefs[KEY_MEDIA_PROGRESS]).toMutableList()
            existing.removeAll { it.progressKey == progress.progressKey }
            existing.add(0, progress)
            val trimmed = existing.take(MAX_RECENTS)
            prefs[KEY_MEDIA_PROGRESS] = gson.toJson(trimmed)
        }
    }

    /**
     * Reads one snapshot and returns the first entry whose progressKey matches, or null.
     */
    suspend fun getMediaProgress(key: String): MediaProgress? {
        val list = mediaProgressFlow.first()
        return list.firstOrNull { it.progressKey == key }
    }

    /**
     * Gives the same stored list as saveMediaProgress: same-key entries removed, the given entry
     * placed first, and at most 30 kept.
     */
    suspend fun restoreMediaProgress(progress: MediaProgress) {
        if (progress.slug.isBlank()) return
        context.dataStore.edit { prefs ->
            val existing = parseMediaProgress(prefs[KEY_MEDIA_PROGRESS])
                .filterNot { it.progressKey == progress.progressKey }
                .toMutableList()
            existing.add(0, progress)
            prefs[KEY_MEDIA_PROGRESS] = gson.toJson(existing.take(MAX_RECENTS))
        }
    }

    /**
     * Removes every entry with this progressKey; the list is rewritten even if nothing matched.
     */
    suspend fun removeMediaProgress(key: String) {
        context.dataStore.edit { prefs ->
            val raw = parseMediaProgress(prefs[KEY_MEDIA_PROGRESS]).toMutableList()
            raw.removeAll { it.progressKey == key }
            prefs[KEY_MEDIA_PROGRESS] = gson.toJson(raw)
        }
    }

    /**
     * Clears progress and favorite media contexts together. The favorite channels themselves stay.
     */
    suspend fun clearMediaProgress() {
        context.dataStore.edit {
            it.remove(KEY_MEDIA_PROGRESS)
            it.remove(KEY_FAVORITE_MEDIA_CONTEXTS)
        }
    }

    private fun noOpClose() {}

    // ── Görülen duyuru kaydı ─────────────────────────────────
    suspend fun gorulenDuyurular(): Set<Int> =
        (context.dataStore.data.first()[KEY_GORULEN_DUYURULAR] ?: emptySet())
            .mapNotNull { it.toIntOrNull() }
            .toSet()

    /**
     * The key holds a set, so marking the same id twice leaves it unchanged.
     */
    suspend fun duyuruGorulduIsaretle(id: Int) {
        context.dataStore.edit { prefs ->
            prefs[KEY_GORULEN_DUYURULAR] =
                (prefs[KEY_GORULEN_DUYURULAR] ?: emptySet()) + id.toString()
        }
    }

    /**
     * A member extension, so it can only be called inside this class. Lists longer than 30 are cut
     * to their first 30 entries; shorter ones are returned as they are.
     */
    fun List<MediaProgress>.limitSize(): List<MediaProgress> {
        return if (size > MAX_RECENTS) take(MAX_RECENTS) else this
    }

    /**
     * The key name strings are what is persisted on disk. Renaming one makes the existing stored
     * value unreachable under the new key.
     */
    companion object {
        val KEY_FAVORITES = stringPreferencesKey("favorite_channels")
        val KEY_KULLANICI_LISTELERI = stringPreferencesKey("kullanici_listeleri")
        val KEY_RECENTS = stringPreferencesKey("recent_channels")
        val KEY_DEVICE_MODE = stringPreferencesKey("device_mode")
        val KEY_MEDIA_PROGRESS = stringPreferencesKey("media_progress")
        val KEY_FAVORITE_MEDIA_CONTEXTS = stringPreferencesKey("favorite_media_contexts")
        val KEY_UPDATE_LAST_CHECK = longPreferencesKey("update_last_check_ms")
        val KEY_UPDATE_DISMISSED = intPreferencesKey("update_dismissed_version")
        val KEY_PLUGIN_ACIK = stringPreferencesKey("plugin_acik_ids")
        val KEY_PLUGIN_KATALOG_ADRESI = stringPreferencesKey("plugin_katalog_adresi")
        val KEY_PLUGIN_GUNCELLEME_MESAJI = stringPreferencesKey("plugin_guncelleme_mesaji")
        val KEY_SUBTITLE_COLOR = stringPreferencesKey("subtitle_color")
        val KEY_SUBTITLE_SIZE = stringPreferencesKey("subtitle_size")
        val KEY_SUBTITLE_BACKGROUND = stringPreferencesKey("subtitle_background")
        val KEY_SUBTITLE_POSITION = stringPreferencesKey("subtitle_position")
        val KEY_SUBTITLE_SHADOW = booleanPreferencesKey("subtitle_shadow")
        val KEY_SUBTITLE_DELAY_MS = intPreferencesKey("subtitle_delay_ms")
        val KEY_SUBTITLE_LANGUAGE_MODE = stringPreferencesKey("subtitle_language_mode")
        val KEY_KUMANDA_KISAYOLLARI = booleanPreferencesKey("kumanda_kisayollari")
        // Görülen duyuruların kimlikleri.
        val KEY_GORULEN_DUYURULAR = stringSetPreferencesKey("gorulen_duyurular")
        /**
         * The favorites cap is public. The recents cap below is private and also limits
         * watch-progress lists.
         */
        const val MAX_FAVORITES = 200
        private const val MAX_RECENTS = 30
    }
}
