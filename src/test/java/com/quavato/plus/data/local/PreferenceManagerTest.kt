/*
 * Tests PreferenceManager against the app's DataStore under Robolectric. Each test first clears
 * every stored value, then writes through the manager and reads back with first() on its flows
 * inside runBlocking. The tests cover the favourites and recents caps and ordering, saving user
 * lists by id, how the subtitle style and device mode are stored, and the keys media progress is
 * kept under.
 */
package com.quavato.plus.data.local

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.KullaniciListesi
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.SubtitleColor
import com.quavato.plus.data.model.SubtitleLanguageMode
import com.quavato.plus.data.model.SubtitleSize
import com.quavato.plus.data.model.SubtitleStyle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DeviceMode
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)

    private fun kanal(id: Int, url: String = "https://k/$id") = Channel(id, "K$id", url)

    /**
     * Without this, values from one test, such as 200 favourites, would still be there when the
     * next test reads.
     */
    @Before
    fun temizle() = runBlocking { prefs.clearAll() }

    @Test
    fun favourites() = runBlocking {
        (1..201).forEach { prefs.toggleFavorite(kanal(it)) }
        var favoriler = prefs.favoritesFlow.first()
        // Newest first, capped at 200: the oldest one is dropped.
        assertEquals(200, favoriler.size)
        // Each new favourite goes in front, so 201 and 200 lead and channel 1, the oldest, is the
        // one past the cap of 200.
        assertEquals(listOf(201, 200), favoriler.take(2).map { it.id })
        assertFalse(prefs.isFavorite(kanal(1)))

        prefs.clearAll()
        (1..5).forEach { prefs.toggleFavorite(kanal(it)) }
        // Same id under another address is another favourite; toggling again removes only that one.
        prefs.toggleFavorite(kanal(5, "https://baska"))
        prefs.toggleFavorite(kanal(5, "https://baska"))
        assertTrue(prefs.isFavorite(kanal(5)))
        // From 5,4,3,2,1, k/4 is taken out and put at k/1's old index 4, which gives 5,3,2,1,4.
        prefs.favoriTasi("https://k/4", "https://k/1")
        assertEquals(listOf(5, 3, 2, 1, 4), prefs.favoritesFlow.first().map { it.id })
        // An address that is not among the favourites leaves the order unchanged.
        prefs.favoriTasi("https://k/yok", "https://k/1")
        assertEquals(listOf(5, 3, 2, 1, 4), prefs.favoritesFlow.first().map { it.id })
    }

    @Test
    fun recents() = runBlocking {
        (1..31).forEach { prefs.addRecentChannel(kanal(it)) }
        // After 31 adds with a cap of 30, channel 1 is gone; adding 10 again moves it to the front
        // without making a second copy.
        prefs.addRecentChannel(kanal(10))
        val son = prefs.recentsFlow.first()
        assertEquals(30, son.size)
        assertEquals(listOf(10, 31), son.take(2).map { it.id })
        assertEquals(1, son.count { it.id == 10 })
        assertFalse(son.any { it.id == 1 })
        prefs.removeRecentChannel(kanal(10))
        // With 10 removed, 31, the next newest, is at the front.
        assertEquals(31, prefs.recentsFlow.first().first().id)
    }

    @Test
    fun userLists() = runBlocking {
        prefs.kullaniciListesiKaydet(KullaniciListesi(id = "a", ad = "A"))
        prefs.kullaniciListesiKaydet(KullaniciListesi(id = "b", ad = "B"))
        // Saving under an existing id replaces that entry in place, so "a" keeps its place before
        // "b".
        prefs.kullaniciListesiKaydet(KullaniciListesi(id = "a", ad = "A2"))
        assertEquals(listOf("a" to "A2", "b" to "B"), prefs.kullaniciListeleriFlow.first().map { it.id to it.ad })
        prefs.kullaniciListesiSil("a")
        assertEquals(listOf("b"), prefs.kullaniciListeleriFlow.first().map { it.id })
    }

    @Test
    fun subtitleStyleAndDeviceModeReadBack() = runBlocking {
        assertEquals(SubtitleStyle(), prefs.subtitleStyleFlow.first())
        val stil = SubtitleStyle(SubtitleColor.CYAN, SubtitleSize.LARGE, shadow = false, delayMs = 1_249,
            languageMode = SubtitleLanguageMode.PREFER_TURKISH)
        prefs.saveSubtitleStyle(stil)
        // The 1249 ms delay comes back as 1000 ms, snapped onto a 500 ms step.
        assertEquals(stil.copy(delayMs = 1_000), prefs.subtitleStyleFlow.first())
        // Stored under the keys the settings screen reads.
        assertEquals("cyan", context.dataStore.data.first()[PreferenceManager.KEY_SUBTITLE_COLOR])

        // A fresh store reports UNSET, not TV or mobile.
        assertEquals(DeviceMode.UNSET, prefs.getDeviceMode())
        prefs.saveDeviceMode(DeviceMode.TV)
        assertEquals(DeviceMode.TV, prefs.getDeviceMode())
        assertTrue(prefs.isEffectiveTvMode())
        // The mode is stored as the string "tv" under the key the settings screen reads.
        assertEquals("tv", context.dataStore.data.first()[PreferenceManager.KEY_DEVICE_MODE])
        prefs.saveDeviceMode(DeviceMode.MOBILE)
        assertFalse(prefs.isEffectiveTvMode())
    }

    @Test
    fun mediaProgress() = runBlocking {
        val film = MediaProgress(slug = "f", isMovie = true, positionMs = 5, durationMs = 100)
        prefs.saveMediaProgress(film)
        prefs.saveMediaProgress(MediaProgress(slug = "d", season = 1, episode = 2))
        prefs.saveMediaProgress(film.copy(positionMs = 50))
        // A blank slug is not stored. Saving "f" again replaces its entry and keeps its place.
        prefs.saveMediaProgress(MediaProgress(slug = " "))
        // A movie's key is slug#movie and an episode's key is slug#season#episode.
        assertEquals(listOf("f#movie", "d#1#2"), prefs.mediaProgressFlow.first().map { it.progressKey })
        assertEquals(50L, prefs.getMediaProgress("f#movie")?.positionMs)
        prefs.removeMediaProgress("f#movie")
        assertNull(prefs.getMediaProgress("f#movie"))
        assertEquals(1, prefs.mediaProgressFlow.first().size)
    }
}
