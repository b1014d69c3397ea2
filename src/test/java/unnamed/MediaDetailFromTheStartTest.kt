package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.data.model.MediaDetailData
import com.quavato.plus.data.model.MediaItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29 from the start: the rail's "Filmler" opens the media route; a film's detail, as
 * PluginDetailLoader leaves it in MediaPlayerViewModel's state, is drawn by the first commit's detail
 * screen, and its "Hemen İzle" hands the stream to the player route.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDetailFromTheStartTest {
    private var screen: Screen? = null

    @After
    fun close() {
        screen?.close()
    }

    @Test
    fun aFilmsDetailShowsAndItsPlayButtonOpensThePlayer() {
        val prefs = QuavaToApplication.instance.preferenceManager
        runBlocking { prefs.clearAll(); prefs.saveDeviceMode(DeviceMode.MOBILE) }
        val screen = Screen.start().also { screen = it }.settle { "Filmler" in it.texts() }
        screen.click("Filmler")
        screen.settle { "Dizi & Film" in it.texts() }
        val media = screen.viewModels().filterIsInstance<MediaPlayerViewModel>().single()
        media.mutableState.value = media.mutableState.value.copy(
            selectedMedia = MediaItem("Örnek Film", "ornek-film", poster = null, _type = "movie"),
            detail = MediaDetailData("Örnek Film", description = "Bir örnek.", streamUrl = "http://127.0.0.1:9/film.m3u8", genres = listOf("Dram")),
            isLoading = false,
        )
        screen.settle { "Hemen İzle" in it.texts() }
        assertTrue(screen.texts().toString(), "Örnek Film" in screen.texts() && "Dram" in screen.texts())
        screen.click("Hemen İzle")
        screen.settle { s -> s.viewModels().any { it is PlayerController } }
        val player = screen.viewModels().filterIsInstance<PlayerController>().single()
        assertEquals("Örnek Film", player.uiState.value.currentChannel?.name)
        assertEquals("http://127.0.0.1:9/film.m3u8", ChannelStore.channel?.streamUrl)
    }
}
