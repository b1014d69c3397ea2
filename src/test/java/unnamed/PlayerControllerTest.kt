package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.player.PlayerState
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalFileServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player view model as the app opens it: the live-TV list fills ChannelStore, then the player route makes the model. */
@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private val app = RuntimeEnvironment.getApplication() as QuavaToApplication
    private val root = File(System.getProperty("java.io.tmpdir"), "player-" + System.nanoTime()).apply { mkdirs() }
    private val server = LocalFileServer(root).start()
    private var vm: PlayerController? = null

    @After
    fun stop() {
        vm?.playerEngine?.release()
        server.stop()
    }

    /** Twenty seconds of silence (8 kHz mono 16-bit PCM), the example's. */
    private fun silentWav(): ByteArray = File("example/silence.wav").readBytes()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < until) {
            idle(10)
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    @Test
    fun opensTheStoredChannelZapsSeeksAndHidesTheControls() {
        File(root, "sessiz.wav").writeBytes(silentWav())
        val first = Channel(7, "Sessiz", server.baseUrl + "sessiz.wav")
        val second = Channel(8, "Sessiz 2", server.baseUrl + "sessiz.wav?2")
        // As the live-TV list does before it navigates to "player".
        ChannelStore.clearCaches()
        ChannelStore.channel = first
        ChannelStore.setChannels(listOf(first, second))
        val vm = PlayerController(app).also { vm = it }

        // The controls show at start and hide themselves after 5 s.
        assertTrue(vm.uiState.value.isControlsVisible)
        idle(4_900)
        assertTrue(vm.uiState.value.isControlsVisible)
        idle(200)
        assertFalse(vm.uiState.value.isControlsVisible)

        waitFor { vm.playerState.value == PlayerState.READY }
        assertEquals(first, vm.uiState.value.currentChannel)
        vm.nextChannel()
        assertEquals(second, vm.uiState.value.currentChannel)
        waitFor { vm.playerState.value == PlayerState.READY }
        assertEquals(2, server.requests.count { it == "/sessiz.wav" })
        waitFor { runBlocking { app.preferenceManager.recentsFlow.first() }.take(2) == listOf(second, first) }

        val player = vm.playerEngine.player
        player.pause()
        player.seekTo(5_000)
        vm.skipForward()
        assertEquals(15_000, player.currentPosition)
        vm.skipBack()
        vm.skipBack()
        // Not before the start.
        assertEquals(0, player.currentPosition)

        // The speed pill opens the speed dialog, a row sets the speed, back closes the dialog.
        PlayerAction(vm, 28)()
        assertTrue(vm.uiState.value.isSpeedDialogVisible)
        vm.setSpeed(1.5f)
        assertEquals(1.5f, player.playbackParameters.speed)
        DismissAction(vm, mutableStateOf(vm.uiState.value), 1)()
        assertFalse(vm.uiState.value.isSpeedDialogVisible)
    }
}
