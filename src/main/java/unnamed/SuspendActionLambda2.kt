package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.KullaniciListesiPolicy
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.DosyaKayitYardimcisi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File

// Kinds 0, 1, 2, 6 and 7 act on the receiver; the others use both captured values.
class SuspendActionLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) {
    /**
     * Each cast throws ClassCastException if a kind gets the wrong argument types. Any kind
     * outside 0 to 9 falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val repository = second as AppUpdateRepository
                // A failed delete is returned inside the Result and is not thrown to the caller.
                runCatching { File(repository.context.filesDir, "updates").deleteRecursively() }
            }
            1 -> {
                val scope = receiver as CoroutineScope
                val runner = second as SingleJobRunner
                // The old job is detached before launching, so the new task receives it and the
                // slot starts out empty for registration.
                val previous = runner.currentJob.getAndSet(null)
                val current = runner.currentJob
                val job = scope.launch(block = LaunchedTask(previous, runner, null, 15))
                // Only one job may be registered; another one that got in first wins
                var started = true
                // The swap fails only while the slot holds a job. The loop repeats only if the
                // slot was emptied between the failed swap and the check.
                while (!current.compareAndSet(null, job)) {
                    if (current.get() != null) {
                        started = false
                        break
                    }
                }
                // False means a concurrently registered job kept the slot, although this job was
                // still launched.
                started
            }
            2 -> {
                val state = receiver as StateSnapshot
                // A ready version 3 against 5 gives true, and 6 against 5 gives false. Any other
                // snapshot type gives false.
                state is ReadySnapshot && state.version <= (second as StateSnapshot).version
            }
            3 -> {
                val importer = first as PlaylistImporter
                val uri = second as Uri
                val resolver = importer.context.contentResolver
                val ad = runCatching {
                    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                }.getOrNull().orEmpty().ifBlank { "liste.m3u" }
                val userBytes = runCatching {
                    resolver.openInputStream(uri)?.use { input ->
                        val out = ByteArrayOutputStream()
                        val buf = ByteArray(64 * 1024)
                        var total = 0L
                        var len = input.read(buf)
                        while (len >= 0) {
                            total += len
                            // The limit is 67,108,864 bytes, and a file of exactly that size
                            // passes. The check runs before writing, so an oversized chunk is
                            // never buffered. This return leaves invoke directly, and use still
                            // closes the stream.
                            if (total > 64L * 1024 * 1024) return ErrorState2("Dosya çok büyük (en fazla 64 MB).")
                            out.write(buf, 0, len)
                            len = input.read(buf)
                        }
                        out.toByteArray()
                    }
                }.getOrNull()
                // Null covers both a provider that opens no stream and any read failure.
                if (userBytes == null) ErrorState2("Dosya okunamadı.")
                else if (!KullaniciListesiPolicy.m3uIcerigiMi(String(userBytes, Charsets.UTF_8))) ErrorState2("Seçilen dosya bir M3U listesi değil.")
                else NamedBytes(ad, userBytes)
            }
            4 -> {
                val st = second as MutableValue<PlayerUiState>
                // System bars are hidden only while no dialog or channel list is open.
                val any = st.value.run { isQualityDialogVisible || isSpeedDialogVisible || isAudioSubtitleDialogVisible || isChannelListVisible }
                if (!any) {
                    val ctx = first as Context
                    // A context that is not an Activity has no window, so nothing is changed.
                    val window = (ctx as? Activity)?.window
                    if (window != null) {
                        val keyboard = KeyboardController(window.decorView)
                        val sdk = Build.VERSION.SDK_INT
                        // The API levels are checked from highest down, so each device gets the
                        // newest controller it qualifies for.
                        val controller: BarsController = if (sdk >= 35) {
                            BarsController35(window, keyboard, 1)
                        } else if (sdk >= 30) {
                            BarsController(window, keyboard, 1)
                        } else if (sdk >= 26) {
                            BarsController26(window, keyboard, 0)
                        } else {
                            BarsController(window, keyboard, 0)
                        }
                        controller.hideSystemBars()
                        controller.applySwipeBehavior()
                    }
                }
                Unit
            }
            5 -> {
                val screen = first as ScreenState
                // Focus is cleared only when the tracker currently holds it.
                if (screen.focusTracker.hasFocus()) {
                    (second as FocusControllerImpl).clearFocus(8, false, true)
                }
                Unit
            }
            6 -> {
                val prefs = receiver as PreferencesEditor
                val mode = second as DeviceMode
                prefs[PreferenceManager.KEY_DEVICE_MODE] = mode.key
                Unit
            }
            7 -> {
                val prefs = receiver as PreferencesEditor
                val style = second as SubtitleStyle
                // Every style field is written, so the stored style is replaced as a whole.
                prefs[PreferenceManager.KEY_SUBTITLE_COLOR] = style.color.key
                prefs[PreferenceManager.KEY_SUBTITLE_SIZE] = style.size.key
                prefs[PreferenceManager.KEY_SUBTITLE_BACKGROUND] = style.background.key
                prefs[PreferenceManager.KEY_SUBTITLE_POSITION] = style.position.key
                prefs[PreferenceManager.KEY_SUBTITLE_SHADOW] = style.shadow
                prefs[PreferenceManager.KEY_SUBTITLE_DELAY_MS] = style.delayMs
                prefs[PreferenceManager.KEY_SUBTITLE_LANGUAGE_MODE] = style.languageMode.key
                Unit
            }
            8 -> {
                val context = first as Context
                val uri = second as Uri
                DosyaKayitYardimcisi.secilenDosyaBilgisiOku(context, uri)
            }
            9 -> {
                val missing = first as String
                val updates = second as MutableValue<Boolean>
                // This only ever sets true, and a blank value leaves the flag as it was.
                if (missing.isNotBlank()) updates.value = true
                Unit
            }
            else -> {
                val items = first as List<*>
                val interceptor = second as ClickInterceptor
                // Nothing is marked when the list is empty.
                if (items.isNotEmpty()) {
                    try {
                        interceptor.markHandled()
                    } catch (e: Exception) {
                        // failures are ignored
                    }
                }
                Unit
            }
        }
    }
}
