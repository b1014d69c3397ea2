/*
 * Drives the real app under Robolectric against a LocalFileServer that serves the update record,
 * the archive and announcements from a temporary directory. The companion starts the server and
 * publishes its address as a system property. setUp empties the directory and the data store,
 * resets ApkInstaller and swaps the app's HTTP client for one that sends every request to that
 * server. Tests start a Screen, read and click Compose semantics across every window of its
 * activity through reflection, and poll with until because the check and the download run on IO
 * threads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import com.quavato.plus.MainActivity
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.Screen
import com.quavato.plus.util.ApkInstaller
import com.quavato.plus.util.AppUpdateInstallReceiver
import com.quavato.plus.util.EndpointProvider
import java.io.File
import java.security.MessageDigest
import java.time.Duration
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.LocalFileServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The update step and announcements from the app's start, against the local server: the start-up
 * gate, the check and its dialog, download and verification, install, announcements.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, so EndpointProvider reads the server's address set here whatever ran before.
@Config(instrumentedPackages = ["localserver", "appupdate"])
class AppUpdateTest {
    companion object {
        /**
         * One directory per class load; the nanoTime suffix keeps runs apart.
         */
        val root: File = File(System.getProperty("java.io.tmpdir"), "update-" + System.nanoTime()).apply { mkdirs() }
        /**
         * EndpointProvider's addresses, used below to place the served files, are built from this
         * property.
         */
        val server = LocalFileServer(root).start().also { System.setProperty("app.releaseDataBaseUrl", it.baseUrl) }
    }

    private val app get() = RuntimeEnvironment.getApplication() as QuavaToApplication
    private val apk = "APK baytları".toByteArray()

    /**
     * Maps a full address under server.baseUrl to a file under root by dropping that prefix, and
     * creates the parent directories first.
     */
    private fun serve(url: String, text: String) =
        File(root, url.removePrefix(server.baseUrl)).apply { parentFile!!.mkdirs() }.writeText(text)

    /**
     * Serves the update record. The default digest is the served archive's, so verification passes
     * unless sha is given. The name follows the code: 7 gives "1.7", which the dialog shows as
     * "Sürüm 1.7 yayımlandı.".
     */
    private fun updateFile(code: Int, min: Int = 0, sha: String = sha256(apk)) = serve(
        EndpointProvider.updateInfoUrl,
        """{"schemaVersion":1,"status":true,"latest_version_code":$code,"latest_version_name":"1.$code",
           "min_supported_code":$min,"notes":"Hata düzeltmeleri","size":${apk.size},"sha256":"$sha",
           "download_path":"/indir/guncel.apk"}""",
    )

    /**
     * Lower-case hex with two digits per byte via %02x, so a SHA-256 digest gives 64 characters.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Before
    fun setUp() = runBlocking<Unit> {
        // Removes what the previous test served, then puts the archive back at the record's
        // download_path.
        root.listFiles()?.forEach { it.deleteRecursively() }
        File(root, "indir/guncel.apk").apply { parentFile!!.mkdirs() }.writeBytes(apk)
        // A cleared store drops the dismissed version, the last check time and the seen
        // announcements left by other tests.
        app.dataStore.edit { it.clear() }
        app.preferenceManager.saveDeviceMode(DeviceMode.MOBILE)
        // ApkInstaller is an object whose state outlives a test, so it is reset here.
        ApkInstaller.reset()
        // The download address is on the release host; this client takes every request to the local server instead.
        val local = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(server.baseUrl + chain.request().url.encodedPath.removePrefix("/")).build())
        }.build()
        // The private httpClient field holds a Lazy, so an already initialised lazyOf(local)
        // replaces it on the app's network module.
        HttpConfig::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.set(app.networkModule, lazyOf(local))
    }

    private var screen: Screen? = null
    private val activity get() = screen?.activity
    /**
     * Keeps the screen for finish() to close, and waits until any text is shown.
     */
    private fun start() = Screen.start().also { screen = it }.settle { it.texts().isNotEmpty() }

    @After
    fun finish() {
        screen?.close()
    }
    /**
     * single() fails the test if the screen holds no AppUpdateViewModel or more than one.
     */
    private fun Screen.updates() = viewModels().filterIsInstance<AppUpdateViewModel>().single()

    /**
     * Unwraps context wrappers down to the activity or the innermost base context. A dialog's
     * context wraps its activity, so the dialog's windows match in nodes().
     */
    private tailrec fun Context.owner(): Context = if (this is ContextWrapper && this !is Activity) baseContext.owner() else this

    /** Every window's Compose semantics (the dialogs have windows of their own) of the started activity. */
    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal's mViews lists the root view of every window added in the process,
        // dialogs included.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Keeps the activity's decor view and any window whose context unwraps to that activity,
        // so windows of other activities are left out. Unmerged semantics give each text its own
        // node.
        return views.filterIsInstance<View>().filter { it === activity?.window?.decorView || it.context.owner() === activity }.mapNotNull(::root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) {
        // Takes the first node whose text matches exactly; first() fails the test if none does.
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs to the nearest ancestor with a click action, because a button's label is not
        // itself clickable.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Settles until done() holds, for up to 30 s of real time (the checks run on IO threads). */
    private fun Screen.until(done: () -> Boolean): Screen {
        // This is real time, not looper time. When it runs out the loop just stops, and the
        // assertion after the call reports the failure.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) settle { done() }
        return this
    }

    @Test
    fun theGateOpensAfterTheCheckAndTheStartUpTaskCleansOldDownloads() {
        // Code 6 counts as up to date (see the UP_TO_DATE case below), so no dialog holds the
        // gate.
        updateFile(code = 6)
        // A download from an older release, named as downloads are: sectvplus-<code>.apk.
        val old = File(app.filesDir, "updates/sectvplus-5.apk").apply { parentFile!!.mkdirs(); writeText("eski") }
        // Captured before start. The app scope's one child job is the start-up task, and single()
        // fails if there are more.
        val task = app.appScope.coroutineContext.job.children.single()
        assertFalse(app.startupGate.acik.value)
        start().until { app.startupGate.acik.value }
        assertTrue(app.startupGate.acik.value)
        // The task may still be running when the gate opens; joining it for up to 10 s makes the
        // deletion observable.
        runBlocking { withTimeout(10_000) { task.join() } }
        assertFalse(old.exists())
    }

    @Test
    fun aNewerVersionShowsItsNotesHoldsTheGateAndLaterPostponesIt() {
        updateFile(code = 7)
        // Code 7 is offered, so the dialog holds the gate.
        val screen = start().until { "Yeni sürüm var" in texts() }
        assertTrue(texts().containsAll(listOf("Sürüm 1.7 yayımlandı.", "Hata düzeltmeleri", "Daha sonra", "Güncelle")))
        assertFalse(app.startupGate.acik.value)
        click("Daha sonra")
        screen.until { app.startupGate.acik.value }
        assertTrue(app.startupGate.acik.value)
        assertEquals(7, runBlocking { app.preferenceManager.getDismissedUpdateVersion() })
        // The next start's automatic check does not offer the postponed version again.
        runBlocking {
            // Without the last-check time the interval gate cannot skip this check, so a hidden
            // dialog is due to the dismissal alone.
            app.dataStore.edit { it.remove(com.quavato.plus.data.local.PreferenceManager.KEY_UPDATE_LAST_CHECK) }
            // false means the automatic check, not a user request.
            screen.updates().checkForUpdate(false)
        }
        assertFalse(screen.updates().state.value.visible)
    }

    @Test
    fun checkOutcomes_mandatoryUpToDateAndFailedFetch() {
        val screen = start().until { app.startupGate.acik.value }
        val vm = screen.updates()
        // A minimum of 7 is above the installed code, so the offer is mandatory.
        updateFile(code = 8, min = 7)
        runBlocking { vm.checkForUpdate(true) }
        assertEquals(UpdateStatus.AVAILABLE, vm.state.value.phase)
        assertTrue(vm.state.value.isMandatory)
        // A mandatory update can be neither postponed nor closed.
        vm.startUpdateFlow()
        vm.resetState()
        assertEquals(UpdateStatus.AVAILABLE, vm.state.value.phase)
        screen.until { "Bu sürüm zorunludur; devam etmek için güncellemelisiniz." in texts() }
        assertFalse("Daha sonra" in texts())

        updateFile(code = 6)
        // true means a user request, so neither the interval nor a dismissal stands in the way.
        runBlocking { vm.checkForUpdate(true) }
        assertEquals(UpdateStatus.UP_TO_DATE, vm.state.value.phase)
        assertEquals("Uygulama güncel.", vm.state.value.message)

        // With the record gone the fetch fails, and that shows as an unreachable server.
        File(root, EndpointProvider.updateInfoUrl.removePrefix(server.baseUrl)).delete()
        runBlocking { vm.checkForUpdate(true) }
        assertEquals(UpdateStatus.ERROR, vm.state.value.phase)
        assertEquals("Güncelleme sunucusuna ulaşılamadı. Bağlantınızı kontrol edin.", vm.state.value.message)
    }

    @Test
    fun downloadChecksTheDigestThenInstallsThroughASessionWhoseStatusReachesTheDialog() {
        // Lets the shadow package manager report that the app may install packages.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // A digest of other bytes, so the download cannot be verified.
        updateFile(code = 7, sha = sha256("başka".toByteArray()))
        val screen = start().until { "Yeni sürüm var" in texts() }
        val vm = screen.updates()
        vm.downloadUpdate()
        screen.until { vm.state.value.phase == UpdateStatus.ERROR }
        assertEquals("Güncelleme dosyası doğrulanamadı.", vm.state.value.message)
        // The unverified archive is deleted, not kept for a later install.
        assertFalse(File(app.filesDir, "updates/sectvplus-7.apk").exists())

        updateFile(code = 7)
        // A fresh check picks up the corrected digest before the second download.
        runBlocking { vm.checkForUpdate(true) }
        vm.downloadUpdate()
        // The session is committed; Robolectric's installer may answer a fake archive with a failure, and the
        // fallback (the system installer) then shows: either way the verified file went to the installer.
        screen.until { vm.state.value.phase == UpdateStatus.INSTALLING || vm.state.value.phase == UpdateStatus.AWAITING_INSTALL_PERMISSION }
        // Progress reaches 1 once the whole archive is written.
        assertEquals(1f, vm.state.value.progress)
        assertTrue(File(app.filesDir, "updates/sectvplus-7.apk").readBytes().contentEquals(apk))
        // The installer's answer, as the session's status broadcast to the manifest's receiver.
        app.sendBroadcast(Intent(app, AppUpdateInstallReceiver::class.java).setAction(AppUpdateInstallReceiver.ACTION_INSTALL_STATUS)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        // The status broadcast moves the phase to SUCCESS, and the dialog then shows its message.
        screen.until { vm.state.value.phase == UpdateStatus.SUCCESS }
        assertEquals("Güncelleme kuruldu.", vm.state.value.message)
        screen.until { "Güncelleme kuruldu." in texts() }
    }

    @Test
    fun anotherPackagesArchiveIsRefused() {
        updateFile(code = 7)
        val screen = start().until { "Yeni sürüm var" in texts() }
        val path = File(app.filesDir, "updates/sectvplus-7.apk").absolutePath
        // The shadow reports this package name for the very path the download writes to, so the
        // archive reads as another app's.
        shadowOf(app.packageManager).setPackageArchiveInfo(path, PackageInfo().apply { packageName = "baska.uygulama" })
        val vm = screen.updates()
        vm.downloadUpdate()
        screen.until { vm.state.value.phase == UpdateStatus.ERROR }
        assertEquals("Bu güncelleme paketi bu uygulamaya ait değil.", vm.state.value.message)
    }

    @Test
    fun receiverStatusesMapToTheDialog() {
        val screen = start().until { app.startupGate.acik.value }
        val vm = screen.updates()
        // Calls the receiver directly, with no broadcast, then settles until the phase leaves
        // IDLE.
        fun status(code: Int, message: String? = null) {
            val intent = Intent(AppUpdateInstallReceiver.ACTION_INSTALL_STATUS).putExtra(PackageInstaller.EXTRA_STATUS, code)
            AppUpdateInstallReceiver().onReceive(app, intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message))
            screen.settle { vm.state.value.phase != UpdateStatus.IDLE }
        }
        status(PackageInstaller.STATUS_FAILURE_ABORTED)
        assertEquals("Kurulum iptal edildi.", vm.state.value.message)
        status(PackageInstaller.STATUS_FAILURE_STORAGE)
        // A storage failure appends the status code to its message; an abort does not.
        assertEquals("Güncelleme için yeterli depolama alanı yok. (Kod: ${PackageInstaller.STATUS_FAILURE_STORAGE})", vm.state.value.message)
        status(PackageInstaller.STATUS_SUCCESS)
        assertEquals(UpdateStatus.SUCCESS, vm.state.value.phase)
    }

    @Test
    fun aOnceAnnouncementShowsOnceAndAnEveryStartOneComesBack() {
        updateFile(code = 6)
        // Serves one announcement, id 3, whose gosterim field sets how often it shows.
        fun announce(show: String) = serve(
            EndpointProvider.duyurularUrl,
            """{"schemaVersion":1,"duyurular":[{"id":3,"baslik":"Bakım","metin":"Bu gece bakım var.","gosterim":"$show"}]}""",
        )
        announce("bir_kez")
        val screen = start().until { "Bakım" in texts() }
        assertTrue("Bu gece bakım var." in texts())
        click("Tamam")
        screen.until { "Bakım" !in texts() }
        // Pressing Tamam records id 3 as seen.
        assertEquals(setOf(3), runBlocking { app.preferenceManager.gorulenDuyurular() })
        runBlocking { app.appDependencies.duyurulariYukle() }
        // A reload hides a bir_kez announcement that was already seen.
        assertNull(app.appDependencies.duyuru.value)
        announce("her_acilista")
        runBlocking { app.appDependencies.duyurulariYukle() }
        // With her_acilista the same seen id comes back.
        assertEquals(3, app.appDependencies.duyuru.value?.id)
    }
}
