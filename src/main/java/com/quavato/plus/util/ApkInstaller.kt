package com.quavato.plus.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * İndirilmiş APK'yı [PackageInstaller] ile kuran orta katman.
 *
 * Kurulum sonucu [AppUpdateInstallReceiver] üzerinden gelir ve [state] akışına yansıtılır.
 *
 * Oturum yolu başarısız olursa, uygun durumlarda klasik yükleme ekranı ([installViaIntent])
 * bir kez yedek yol olarak denenir.
 *
 * İzin: Android 8+ cihazlarda "bilinmeyen kaynaklardan kurulum" izni için ayar ekranı
 * [openInstallPermissionSettings] ile açılır.
 *
 * Android dışı mantık ([GuncellemeKurulumPolicy]) ayrı tutulur.
 */
object ApkInstaller {

    private const val TAG = "QuavaToUpdate"

    /** Durum bildirimi için kullanılan PendingIntent istek kodu. */
    private const val REQUEST_CODE = 4711

    /** Yedek yol için. Oturum başarısızsa yeniden kurmayı denemek için tutulur. */
    @Volatile
    private var sonApk: File? = null

    /** O anki kurulum için yedek yolun bir kez denenip denenmediği (döngüyü keser). */
    @Volatile
    private var yedekDenendi = false

    sealed interface State {
        data object Idle : State

        /** Kurulum oturumu açıldı, APK yazılıyor/gönderiliyor. */
        data object Installing : State

        /** Android onay/kurulum ekranı açıldı; kullanıcı işlem yapana kadar bekleniyor. */
        data object AwaitingUserAction : State

        /** Kurulum klasik sistem yükleyicisine devredildi. */
        data object SistemYukleyicisiAcildi : State
        data object Success : State

        /** [kod] varsa hata metninde kullanılan kurulum durum kodudur. */
        data class Failure(
            val reason: Reason,
            val message: String,
            val kod: Int? = null,
        ) : State
    }

    /** Başarısızlığın nedeni. */
    enum class Reason {
        PERMISSION_REQUIRED,
        NO_INSTALLER,
        INSUFFICIENT_STORAGE,
        INCOMPATIBLE,
        BLOCKED,
        CANCELLED,
        UNKNOWN,
    }

    private val _state = MutableStateFlow<State>(State.Idle)

    /** Gözlemlemek için, değiştirmek için değil. */
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Cihazda bu uygulamaya "bilinmeyen kaynaklardan kurulum" izni var mı?
     *
     * API 26 altında her zaman true döner.
     */
    fun hasInstallPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else {
            true
        }

    /**
     * Verilen APK'yı kurar.
     *
     * İzin verilmemişse kurmaz ve [Reason.PERMISSION_REQUIRED] hatası üretir; çağıran taraf kullanıcıyı
     * [openInstallPermissionSettings] ile ayara yönlendirebilir.
     *
     * @return oturum gönderildiyse ya da yedek yolla sistem yükleyicisi açıldıysa true,
     *   aksi halde false ([state] `Failure`).
     */
    fun install(context: Context, apk: File): Boolean {
        // A missing file is reported as UNKNOWN before the permission check, so the user is not
        // sent to settings for nothing.
        if (!apk.exists()) {
            _state.value = State.Failure(Reason.UNKNOWN, "Güncelleme dosyası bulunamadı.")
            return false
        }
        if (!hasInstallPermission(context)) {
            _state.value = State.Failure(
                Reason.PERMISSION_REQUIRED,
                "Uygulama kurulumuna izin verilmelidir.",
            )
            return false
        }

        // These are reset on every install call, so the fallback runs at most once per install. A
        // later status callback for this APK can also still find the file.
        sonApk = apk
        yedekDenendi = false

        // Yol 1 (varsayılan): PackageInstaller oturumu.
        val installer = context.packageManager.packageInstaller
        var sessionId: Int? = null
        try {
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            // Kurulum yalnızca bu uygulamanın paket adıyla kabul edilir.
            params.setAppPackageName(context.packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.setSize(apk.length())
            }
            sessionId = installer.createSession(params)
            // Installing is set only after createSession succeeds. If session creation throws, the
            // state goes straight to the failure or fallback path.
            _state.value = State.Installing

            installer.openSession(sessionId).use { session ->
                session.openWrite("package", 0, apk.length()).use { out ->
                    apk.inputStream().use { input ->
                        val buf = ByteArray(16 * 1024)
                        while (true) {
                            val n = input.read(buf)
                            if (n == -1) break
                            out.write(buf, 0, n)
                        }
                        // The bytes are flushed to disk before commit, so the installer does not
                        // see a partly written APK.
                        session.fsync(out)
                    }
                }
                // Commit only hands the session to the system. The real outcome arrives later as a
                // broadcast, so returning true means submitted, not installed.
                session.commit(statusIntentSender(context))
            }
            return true
        } catch (e: Exception) {
            Log.e(TAG, "Kurulum oturumu acilamadi: ${e.javaClass.simpleName}: ${e.message}", e)
            sessionId?.let { id -> runCatching { installer.abandonSession(id) } }
            // The code -100 marks a local failure to build or write the session, not a status
            // reported by the installer. The policy decides whether the fallback applies to it.
            kurulumBasarisiz(context, Reason.UNKNOWN, kod = -100, taban = "Güncelleme kurulamadı.")
            // Session failures return true only when kurulumBasarisiz managed to open the system
            // installer as a fallback. Any other outcome leaves a Failure state and returns false.
            return _state.value is State.SistemYukleyicisiAcildi
        }
    }

    /**
     * Yedek yol: klasik "Bu uygulamayı yükle" ekranı.
     *
     * APK, FileProvider'ın ürettiği içerik URI'si ile sistem yükleyicisine verilir.
     *
     * @return yükleyicinin açılıp açılmadığı. False ise çağıran taraf kullanıcıya hata göstermeli.
     */
    fun installViaIntent(context: Context, apk: File): Boolean {
        return try {
            // The authority must match the provider declared for this package. If the file lies
            // outside that provider's paths, this throws, and the method returns false.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                apk,
            )
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.e(TAG, "Yedek yol acilamadi: ${e.javaClass.simpleName}", e)
            false
        }
    }

    /**
     * Kurulum başarısız olduğunda çağrılır.
     *
     * Kod uygunsa ve henüz denenmediyse önce klasik yükleme ekranı denenir.
     * Yedek de tutmazsa hata durumu yayınlanır.
     */
    internal fun kurulumBasarisiz(context: Context, reason: Reason, kod: Int, taban: String) {
        val apk = sonApk
        // Yedek yol yalnızca policy izin verirse ve bu kurulum için bir kez denenir.
        if (GuncellemeKurulumPolicy.yedekYoluDenensinMi(kod) && !yedekDenendi && apk != null && apk.exists()) {
            yedekDenendi = true
            Log.w(TAG, "Oturum yolu basarisiz (kod=$kod); yedek yol deneniyor.")
            if (installViaIntent(context, apk)) {
                _state.value =
                    State.SistemYukleyicisiAcildi
                return
            }
            // Once the fallback has been tried and failed, the reason is always NO_INSTALLER,
            // whatever reason the caller passed.
            _state.value = State.Failure(
                Reason.NO_INSTALLER,
                GuncellemeKurulumPolicy.hataMetni("Bu cihazda otomatik kurulum yapılamıyor.", kod),
                kod,
            )
            return
        }
        _state.value = State.Failure(reason, GuncellemeKurulumPolicy.hataMetni(taban, kod), kod)
    }

    /** Kurulum kullanıcı onayını bekliyor. */
    internal fun markAwaitingUserAction() {
        _state.value = State.AwaitingUserAction
    }

    /** Kurulum iptal edildi. */
    internal fun markCancelled() {
        _state.value = State.Failure(Reason.CANCELLED, "Kurulum iptal edildi.")
    }

    internal fun markSuccess() {
        _state.value = State.Success
    }

    /**
     * "Bilinmeyen kaynaklardan kurulum" ayar ekranını açar (Android 8+).
     *
     * @return ekran açılabildiyse true; API 26 altında ya da hata olursa false.
     */
    fun openInstallPermissionSettings(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${context.packageName}"),
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no settings screen handles the intent, startActivity throws, and this returns false.
        return runCatching { context.startActivity(intent) }.isSuccess
    }

    /** Durumu sıfırlar. */
    fun reset() {
        _state.value = State.Idle
    }

    /** Verilen adresi tarayıcıda açar. */
    fun tarayicidaAc(context: Context, adres: String): Boolean =
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adres))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Log.w(TAG, "Tarayici acilamadi: ${e.javaClass.simpleName}")
            false
        }

    private fun statusIntentSender(context: Context): IntentSender {
        // Kurulum sonucu doğrudan AppUpdateInstallReceiver'a giden açık bir broadcast ile bildirilir.
        val intent = Intent(context, AppUpdateInstallReceiver::class.java)
            .setAction("com.quavato.plus.UPDATE_INSTALL_STATUS")
        // From Android 12 on, a PendingIntent must state its mutability. It is mutable here so the
        // installer can add its status extras.
        val mutability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("InlinedApi")
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }
        // With a fixed request code and UPDATE_CURRENT, every install reuses and updates the same
        // PendingIntent.
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or mutability,
        ).intentSender
    }
}
