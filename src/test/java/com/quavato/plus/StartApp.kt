package com.quavato.plus

import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.drawToBitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.quavato.plus.util.EndpointProvider
import java.io.File
import localserver.LocalFileServer
import unnamed.PlayerController

/**
 * Starts the app: launches MainActivity under Robolectric, lets it settle, prints the texts on the
 * screen and writes target/screen.png. With -Dclick=<text> it then clicks that text (for example
 * "Mobil / Tablet"; several texts separated by ";" are clicked in turn) and prints and draws the
 * screen that follows. With -Dcontent=<file> the app's content file is that file, served with the
 * files beside it by the local server on 127.0.0.1:<-Dport, 8000>, so its lists can be addressed
 * as http://127.0.0.1:8000/<name>. When the clicks reach the player, its state and position are printed.
 * A "restart" step in the click list closes the activity and starts it again, the app's stored data kept;
 * a "scroll:<text>" step scrolls the screen's lists to that text without clicking it.
 * Run: mvn -q test -Dtest=StartApp [-Dclick="Mobil / Tablet;Canlı TV"] [-Dcontent=data/content.json]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    companion object {
        /** The content file's folder served at the release-data base, the file itself at the content file's path. */
        init {
            System.getProperty("content")?.takeIf { it.isNotEmpty() }?.let { File(it).absoluteFile }?.let { content ->
                val root = File(System.getProperty("java.io.tmpdir"), "startapp-" + System.nanoTime())
                content.parentFile.copyRecursively(root)
                val server = LocalFileServer(root, System.getProperty("port")?.toInt() ?: 8000).start()
                System.setProperty("app.releaseDataBaseUrl", server.baseUrl)
                content.copyTo(File(root, EndpointProvider.allDataUrl.removePrefix(server.baseUrl)), true)
            }
        }
    }

    @Test
    fun start() {
        var screen = Screen.start().settle { it.texts().isNotEmpty() }.settle { false }
        // Prints the screen's texts and, on the subtitle settings, the style their preview is drawn with.
        fun show(what: String) {
            println("$what: ${screen.texts()}")
            val preview = "Bu bir örnek altyazı metnidir."
            if (preview in screen.texts()) screen.textStyle(preview).let {
                println("Subtitle preview: ${it.fontSize}, colour #${Integer.toHexString(it.color.toArgb())}, shadow ${it.shadow != null}")
            }
        }
        show("Screen")
        System.getProperty("click")?.takeIf { it.isNotEmpty() }?.split(";")?.forEach { text ->
            if (text == "restart") {
                screen.close()
                screen = Screen.start().settle { it.texts().isNotEmpty() }.settle { false }
                show("After restarting")
                return@forEach
            }
            if (text.startsWith("scroll:")) {
                screen.scrollTo(text.removePrefix("scroll:"))
                show("After scrolling to \"${text.removePrefix("scroll:")}\"")
                return@forEach
            }
            screen.scrollTo(text).click(text)
            screen.settle { false }
            show("After clicking \"$text\"")
        }
        screen.viewModels().filterIsInstance<PlayerController>().forEach {
            println("Player: ${it.playerState.value}, position ${it.playerEngine.currentPosition.value} ms" + (it.errorMessage.value?.let { e -> ", $e" } ?: ""))
            // The controls hide themselves after 5 s: a tap shows them again for the picture.
            if (!it.uiState.value.isControlsVisible) it.onSingleTap()
            println("Player screen: ${screen.settle { s -> "Geri Dön" in s.texts() }.texts()}")
        }
        File("target/screen.png").outputStream().use {
            screen.activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Wrote target/screen.png")
    }
}
