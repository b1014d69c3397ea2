package com.quavato.plus

import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.drawToBitmap
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.quavato.plus.util.EndpointProvider
import java.io.File
import com.google.gson.Gson
import localserver.LocalFileServer
import localserver.LocalHttpsServer
import org.robolectric.annotation.ConscryptMode
import unnamed.TestPluginJar
import unnamed.PlayerController
import unnamed.HttpConfig
import android.content.Intent
import android.content.pm.PackageInstaller
import com.quavato.plus.util.AppUpdateInstallReceiver
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app: launches MainActivity under Robolectric, lets it settle, prints the texts on the
 * screen and writes target/screen.png. With -Dclick=<text> it then clicks that text (for example
 * "Mobil / Tablet"; several texts separated by ";" are clicked in turn) and prints and draws the
 * screen that follows. With -Dcontent=<file> the app's content file is that file, served with the
 * files beside it by the local server on 127.0.0.1:<-Dport, 8000>, so its lists can be addressed
 * as http://127.0.0.1:8000/<name>. When the clicks reach the player, its state and position are printed.
 * A "restart" step in the click list closes the activity and starts it again, the app's stored data kept;
 * a "scroll:<text>" step scrolls the screen's lists to that text without clicking it, and a "type:<text>" step
 * types into the screen's first text field. With -Dplugin a plugin catalogue naming the tests' plugin jar
 * (TestPluginJar) is served over local TLS; "$catalogue" in a typed text is its address.
 * Run: mvn -q test -Dtest=StartApp [-Dclick="Mobil / Tablet;Canlı TV"] [-Dcontent=data/content.json]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's TLS, which trusts the local plugin server (-Dplugin) through javax.net.ssl.trustStore.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    companion object {
        /** The local server of -Dcontent. */
        var server: LocalFileServer? = null

        /**
         * The content file's folder served at the release-data base, the file itself at the content file's path,
         * and beside it the update file (-Dupdate) and the announcements file (-Dannouncements).
         */
        init {
            System.getProperty("content")?.takeIf { it.isNotEmpty() }?.let { File(it).absoluteFile }?.let { content ->
                val root = File(System.getProperty("java.io.tmpdir"), "startapp-" + System.nanoTime())
                content.parentFile.copyRecursively(root)
                val server = LocalFileServer(root, System.getProperty("port")?.toInt() ?: 8000).start().also { server = it }
                System.setProperty("app.releaseDataBaseUrl", server.baseUrl)
                fun serve(file: String?, url: String) = file?.let { File(it).copyTo(File(root, url.removePrefix(server.baseUrl)), true) }
                serve(content.path, EndpointProvider.allDataUrl)
                serve(System.getProperty("update"), EndpointProvider.updateInfoUrl)
                serve(System.getProperty("announcements"), EndpointProvider.duyurularUrl)
            }
        }

        /** The served plugin catalogue's address (-Dplugin). */
        var catalogue: String? = null

        /** Serves the catalogue before the application (and its plugin downloader) is made. */
        @JvmStatic @BeforeClass
        fun servePlugin() {
            if (System.getProperty("plugin") == null) return
            LocalHttpsServer.trust()
            val root = File(System.getProperty("java.io.tmpdir"), "startapp-plugin-" + System.nanoTime()).apply { mkdirs() }
            val server = LocalHttpsServer(root).start()
            val jar = TestPluginJar.bytes().also { File(root, "p.jar").writeBytes(it) }
            File(root, "catalog.json").writeText("""{"schemaVersion":1,"plugins":[${Gson().toJson(TestPluginJar.entry(jar, server.baseUrl + "p.jar"))}]}""")
            catalogue = server.baseUrl + "catalog.json"
        }
    }

    @Test
    fun start() {
        if (System.getProperty("update") != null) {
            val app = QuavaToApplication.instance
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // The update's download path is on the release host, which no setting moves: the app's HTTP client takes each request to the local server.
            val local = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(server!!.baseUrl + chain.request().url.encodedPath.removePrefix("/")).build())
            }.build()
            HttpConfig::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.set(app.networkModule, lazyOf(local))
        }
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
            if (text == "back") {
                (screen.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                screen.settle { false }
                show("After going back")
                return@forEach
            }
            if (text == "installed") {
                // The system installer's answer to the app's receiver, which nothing under Robolectric sends.
                val app = QuavaToApplication.instance
                app.sendBroadcast(Intent(app, AppUpdateInstallReceiver::class.java).setAction(AppUpdateInstallReceiver.ACTION_INSTALL_STATUS)
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
                screen.settle { false }
                show("After the installer's answer")
                return@forEach
            }
            if (text.startsWith("type:")) {
                screen.type(text.removePrefix("type:").replace("\$catalogue", catalogue.orEmpty()))
                screen.settle { false }
                show("After typing")
                return@forEach
            }
            if (text.startsWith("hold:")) {
                screen.scrollTo(text.removePrefix("hold:")).longClick(text.removePrefix("hold:"))
                screen.settle { false }
                show("After holding \"${text.removePrefix("hold:")}\"")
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
