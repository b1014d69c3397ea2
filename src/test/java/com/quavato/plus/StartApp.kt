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
import unnamed.LocalSyncViewModel
import org.robolectric.shadows.ShadowBuild
import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import android.content.Intent
import android.content.pm.PackageInstaller
import com.quavato.plus.util.AppUpdateInstallReceiver
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.quavato.plus.data.plugin.PluginProofRunner
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Starts the app: launches MainActivity under Robolectric, lets it settle, prints the texts on the
 * screen and writes target/screen.png. With -Dclick=<text> it then clicks that text (for example
 * "Mobil / Tablet"; several texts separated by ";" are clicked in turn) and prints and draws the
 * screen that follows. With -Dcontent=<file> the app's content file is that file, served with the
 * files beside it by the local server on 127.0.0.1:<-Dport, 8000>, so its lists can be addressed
 * as http://127.0.0.1:8000/<name>. When the clicks reach the player, its state and position are printed.
 * Other steps in the click list: "restart" (closes the activity and starts it again, the app's stored data kept),
 * "back", "scroll:<text>" (scrolls to the text without clicking it), "type:<text>" (types into the first empty
 * text field), "hold:<text>" (a long press), "<text>@<row>" (clicks the first text after the row's text),
 * "pick:<file>" (the document picker answers with that file), "installed" (the system installer's answer to an
 * update) and "peer:yes"/"peer:no" (the -Dpeer instance answers an incoming sync request).
 * -Dplugin serves a plugin catalogue naming the tests' plugin jar (TestPluginJar) over local TLS: "$catalogue"
 * in a typed text is its address. -Dupdate=<file> and -Dannouncements=<file> serve the update and announcements
 * files beside the content file. -Dpeer=<name> runs another instance's sync service named after it: "$pin" in a
 * typed text is its PIN. -Dproof runs the plugin self-test (PluginProofRunner) on the tests' plugin jar and a catalogue
 * naming it, given as the app's assets, prints its log and stops.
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
        if (System.getProperty("proof") != null) {
            // The self-test's assets, plugin/catalog.json and the jar it names, in an asset package added to the app's assets.
            val app = QuavaToApplication.instance
            val jar = TestPluginJar.bytes()
            val assets = File.createTempFile("proof-assets", ".zip")
            ZipOutputStream(assets.outputStream()).use { z ->
                z.putNextEntry(ZipEntry("assets/plugin/p.jar")); z.write(jar)
                z.putNextEntry(ZipEntry("assets/plugin/catalog.json"))
                z.write("""{"schemaVersion":1,"plugins":[${Gson().toJson(TestPluginJar.entry(jar, "p.jar"))}]}""".toByteArray())
            }
            app.assets.addAssetPath(assets.path)
            PluginProofRunner.calistir(app, app.pluginManager)
            ShadowLog.getLogsForTag("QuavatoPluginProof").forEach { println(it.msg + (it.throwable?.let { t -> " ($t)" } ?: "")) }
            return
        }
        if (System.getProperty("update") != null) {
            val app = QuavaToApplication.instance
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            // The update's download path is on the release host, which no setting moves: the app's HTTP client takes each request to the local server.
            val local = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().url(server!!.baseUrl + chain.request().url.encodedPath.removePrefix("/")).build())
            }.build()
            HttpConfig::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.set(app.networkModule, lazyOf(local))
        }
        // -Dpeer: another instance's sync service, started first (it holds the sync port), as the sync screen's peer.
        val peer = System.getProperty("peer")?.let { name ->
            ShadowBuild.setModel(name) // its device name
            LocalSyncViewModel(QuavaToApplication.instance.preferenceManager, QuavaToApplication.instance.tvRepository).apply { startService() }
                .also { ShadowBuild.reset() }
        }
        var screen = Screen.start().settle { it.texts().isNotEmpty() }.settle { false }
        // Prints the screen's texts (and the peer's) and, on the subtitle settings, the style their preview is drawn with.
        fun show(what: String) {
            println("$what: ${screen.texts()}")
            peer?.uiState?.value?.let { println("  Peer: PIN ${it.pinCode}, ${it.devices.size} device(s), ${listOfNotNull(it.incomingRequest, it.transferStatus, it.successMessage, it.errorMessage)}") }
            val preview = "Bu bir örnek altyazı metnidir."
            if (preview in screen.texts()) screen.textStyle(preview).let {
                println("Subtitle preview: ${it.fontSize}, colour #${Integer.toHexString(it.color.toArgb())}, shadow ${it.shadow != null}")
            }
        }
        show("Screen")
        System.getProperty("click")?.takeIf { it.isNotEmpty() }?.split(";")?.forEach { step ->
            val arg = step.substringAfter(":")
            val what = when {
                step == "restart" -> { screen.close(); screen = Screen.start().settle { it.texts().isNotEmpty() }; "After restarting" }
                step == "back" -> { (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); "After going back" }
                step == "installed" -> {
                    // The system installer's answer to the app's receiver, which nothing under Robolectric sends.
                    val app = QuavaToApplication.instance
                    app.sendBroadcast(Intent(app, AppUpdateInstallReceiver::class.java).setAction(AppUpdateInstallReceiver.ACTION_INSTALL_STATUS)
                        .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
                    "After the installer's answer"
                }
                step.startsWith("type:") -> {
                    screen.type(arg.replace("\$catalogue", catalogue.orEmpty()).replace("\$pin", peer?.uiState?.value?.pinCode.orEmpty()))
                    "After typing"
                }
                step.startsWith("peer:") -> { peer!!.answerIncomingRequest(arg == "yes"); "After the peer's answer \"$arg\"" }
                step.startsWith("hold:") -> { screen.scrollTo(arg).longClick(arg); "After holding \"$arg\"" }
                step.startsWith("pick:") -> {
                    // The document picker the app opened answers with that file.
                    val picker = shadowOf(screen.activity).nextStartedActivityForResult
                    shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
                    "After picking \"$arg\""
                }
                step.startsWith("scroll:") -> { screen.scrollTo(arg); "After scrolling to \"$arg\"" }
                "@" in step -> { screen.scrollTo(step.substringAfter("@")).click(step.substringBefore("@"), step.substringAfter("@")); "After clicking \"$step\"" }
                else -> { screen.scrollTo(step).click(step); "After clicking \"$step\"" }
            }
            screen.settle { false }
            show(what)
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
        peer?.stopService()
    }
}
