/*
 * Robolectric tests of the application class. The first checks that its one startup coroutine
 * waits for the startup gate before checking plugins. The second checks that its image loader
 * keeps a memory and disk cache, stores a body sent with no-store, and logs a failed load.
 */
package com.quavato.plus

import android.os.Looper
import coil.request.ImageRequest
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class QuavaToApplicationTest {
    /**
     * Robolectric creates the application from the manifest, so the cast holds only when that
     * class is registered as the application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as QuavaToApplication

    /**
     * True once any log line under the plugin tag contains the catalogue-read failure text.
     */
    private fun checkLogged() = ShadowLog.getLogsForTag("QuavatoPlugin").any { "katalog okunamadi" in it.msg }

    @Test
    fun startUpTaskChecksPluginsOnlyAfterTheGateOpens() {
        assertSame(app, QuavaToApplication.instance)
        // An invalid short code makes the plugin update check fail at once, with a log line.
        runBlocking { app.preferenceManager.setPluginKatalogAdresi("!!") }
        // single() throws unless the app scope has exactly one child job, so the test also pins
        // that only one startup task runs.
        val task = app.appScope.coroutineContext.job.children.single()
        // After 300 ms the task must still be running and must not have logged, which shows it is
        // held back by the gate.
        Thread.sleep(300)
        assertTrue(task.isActive)
        assertFalse(checkLogged())
        // Opening the gate lets the waiting task run its plugin check.
        app.startupGate.ac()
        // withTimeout fails the test with a timeout exception if the task has not finished within
        // 10 seconds.
        runBlocking { withTimeout(10_000) { task.join() } }
        // The task must end normally rather than be cancelled, and its failed check must now be
        // logged.
        assertFalse(task.isCancelled)
        assertTrue(checkLogged())
    }

    @Test
    fun imageLoaderCachesDespiteNoStoreAndReportsFailures() {
        // Port 0 lets the system choose a free loopback port, so parallel runs do not collide.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Serves a fixed small body with status 200, its exact length, and a header that forbids
        // storing it.
        server.createContext("/kapak.png") { exchange ->
            val body = "resim".toByteArray()
            exchange.responseHeaders.add("Cache-Control", "no-store")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/kapak.png"
            // A fresh loader from the application's factory, so its caches come from the app's own
            // setup.
            val loader = app.newImageLoader()
            assertNotNull(loader.memoryCache)
            // The disk cache must sit in an image_cache folder under the app's cache directory.
            assertEquals(File(app.cacheDir, "image_cache"), loader.diskCache!!.directory.toFile())
            // The first address is served. The second has no registered context, so the JDK server
            // answers it with 404.
            for (adres in listOf(url, url.replace("kapak", "yok"))) {
                val job = loader.enqueue(ImageRequest.Builder(app).data(adres).build()).job
                val deadline = System.currentTimeMillis() + 10_000
                // Each request is polled for up to 10 seconds while the paused Robolectric main
                // looper is idled, so callbacks posted to it can run. Passing the deadline does
                // not fail here; the checks below do.
                while (!job.isCompleted && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
            }
            // Cache headers are not respected, so the no-store body is on disk; the missing image
            // fails, and the app's listener logs it.
            assertNotNull(loader.diskCache!!.openSnapshot(url)?.also { it.close() })
            // The app's failure listener must have logged the missing image's name under its image
            // tag.
            assertTrue(ShadowLog.getLogsForTag("QuavaToImage").any { "yok.png" in it.msg })
        } finally {
            // Stopped in finally with no wait, so the port is released even when an assertion
            // fails.
            server.stop(0)
        }
    }
}
