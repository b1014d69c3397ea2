package com.quavato.plus

import android.graphics.Bitmap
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
        val screen = Screen.start().settle { it.texts().isNotEmpty() }.settle { false }
        val activity = screen.activity
        println("Screen: ${screen.texts()}")
        System.getProperty("click")?.takeIf { it.isNotEmpty() }?.split(";")?.forEach { text ->
            screen.click(text)
            screen.settle { false }
            println("After clicking \"$text\": ${screen.texts()}")
        }
        screen.viewModels().filterIsInstance<PlayerController>().forEach {
            println("Player: ${it.playerState.value}, position ${it.playerEngine.currentPosition.value} ms" + (it.errorMessage.value?.let { e -> ", $e" } ?: ""))
            // The controls hide themselves after 5 s: a tap shows them again for the picture.
            if (!it.uiState.value.isControlsVisible) it.onSingleTap()
            println("Player screen: ${screen.settle { s -> "Geri Dön" in s.texts() }.texts()}")
        }
        File("target/screen.png").outputStream().use {
            activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Wrote target/screen.png")
    }
}
