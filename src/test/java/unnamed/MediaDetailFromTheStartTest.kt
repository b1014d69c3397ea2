package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.plugin.CozulecekBolum
import com.quavato.plus.data.plugin.PluginKurulumSonuc
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29 from the start, with a plugin that really loads (TestPluginJar): its film's tile on the home
 * opens the media route, where MediaPlayerViewModel.playMedia's detail (PluginDetailLoader) is drawn
 * by the first commit's detail screen, and its "Hemen İzle" hands the resolved stream to the player.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDetailFromTheStartTest {
    private val app get() = QuavaToApplication.instance
    private var screen: Screen? = null

    @After
    fun close() {
        screen?.close()
        runBlocking { app.preferenceManager.clearAll() }
    }

    /** The phone's home with the test plugin installed and switched on, its section drawn. */
    private fun home(): Screen {
        val jar = TestPluginJar.bytes()
        runBlocking {
            app.preferenceManager.clearAll()
            app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE)
            assertTrue(app.pluginManager.kur(TestPluginJar.entry(jar, "https://x/p.jar")) { jar.inputStream() } is PluginKurulumSonuc.Kuruldu)
            app.pluginManager.acKapat(TestPluginJar.ID, true)
        }
        return Screen.start().also { screen = it }.settle { "Trend Filmler" in it.texts() }
    }

    @Test
    fun aPluginFilmsTileOpensItsDetailAndItsPlayButtonThePlayer() {
        val screen = home()
        screen.click("Örnek Film")
        screen.settle { "Hemen İzle" in it.texts() && "Bir örnek film." in it.texts() }
        assertTrue(screen.texts().toString(), "Dram" in screen.texts() && "FİLM" in screen.texts())
        screen.click("Hemen İzle")
        screen.settle { s -> s.viewModels().any { it is PlayerController } }
        assertEquals("Örnek Film", screen.viewModels().filterIsInstance<PlayerController>().single().uiState.value.currentChannel?.name)
        assertEquals("http://127.0.0.1:9/ornek-film.m3u8", ChannelStore.channel?.streamUrl)
    }

    /**
     * A series' episode is resolved when clicked and its season becomes the player's channel list
     * (ChannelListBuilder): the others without a stream, to be resolved on demand from the plugin.
     */
    @Test
    fun aSeriesEpisodeOpensThePlayerWithItsSeasonAsTheChannelList() {
        val screen = home()
        screen.click("Örnek Dizi")
        screen.settle { "Pilot" in it.texts() }
        assertTrue(screen.texts().toString(), "1. Sezon" in screen.texts() && "1. Sezon Bölümleri (2 Bölüm)" in screen.texts())
        screen.click("Pilot")
        screen.settle { s -> s.viewModels().any { it is PlayerController } }
        val player = screen.viewModels().filterIsInstance<PlayerController>().single().uiState.value
        assertEquals("Örnek Dizi - Pilot", player.currentChannel?.name)
        assertEquals(listOf("http://127.0.0.1:9/ornek-dizi/b1.m3u8" to "Örnek Dizi - Pilot", "" to "Örnek Dizi - 2. Bölüm"),
            player.channelList.map { it.streamUrl to it.name })
        assertEquals(setOf("b1", "b2"), ChannelStore.playbackMap.values.map { (it as CozulecekBolum).bolumKimligi }.toSet())
    }
}
