package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.gson.Gson
import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.Duyuru
import com.quavato.plus.data.model.DuyuruBelgesi
import com.quavato.plus.data.model.DuyuruPolicy
import com.quavato.plus.util.EndpointProvider
import com.quavato.plus.util.GithubUpdateInfo
import com.quavato.plus.util.GithubUpdatePolicy
import com.quavato.plus.util.Resource
import com.quavato.plus.util.UserFacingError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The app's update data: the application context, its HTTP set-up and the stored preferences. */
class AppUpdateRepository(
    val context: Context,
    val httpClientHolder: HttpConfig,
    val preferenceManager: PreferenceManager,
) {
    /** Lower-case hex digits, for the downloaded file's SHA-256. */
    val hexChars: CharArray = "0123456789abcdef".toCharArray()

    val updatePreferences: PreferenceManager get() = preferenceManager

    /** The installed app's version code, compared with the update file's latest_version_code. */
    private val versionCode: Int
        get() = runCatching {
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
        }.getOrDefault(0)

    /** GET the update file; a failure carries its UserFacingError message. */
    suspend fun fetchUpdateInfo(): Resource<GithubUpdateInfo> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(EndpointProvider.updateInfoUrl).build()
            httpClientHolder.httpClient.value.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) {
                    Resource.Error(UserFacingError.network("Güncelleme sunucusuna"), code = response.code)
                } else {
                    Resource.Success(Gson().fromJson(body, GithubUpdateInfo::class.java))
                }
            }
        } catch (e: Exception) {
            Resource.Error(UserFacingError.from(e, "Güncelleme sunucusuna"), e)
        }
    }

    /**
     * An automatic check within GithubUpdatePolicy.KONTROL_ARALIGI_MS of the last one is skipped (no
     * update); otherwise the update file is read, the check time stored and the policy decides.
     */
    suspend fun checkForUpdate(now: Long, userInitiated: Boolean): Resource<GithubUpdatePolicy.Karar> {
        if (!userInitiated && GithubUpdatePolicy.shouldSkipCheck(preferenceManager.getLastUpdateCheck(), now)) {
            return Resource.Success(GithubUpdatePolicy.Karar.Yok(GithubUpdatePolicy.Sebep.GUNCEL_DEGIL))
        }
        return when (val info = fetchUpdateInfo()) {
            is Resource.Success -> {
                preferenceManager.markUpdateChecked(now)
                Resource.Success(
                    GithubUpdatePolicy.karar(versionCode, info.data, preferenceManager.getDismissedUpdateVersion(), userInitiated)
                )
            }
            is Resource.Error -> info
            is Resource.Loading -> info
        }
    }

    /** "Daha sonra": this version is not offered again by an automatic check. */
    suspend fun ertele(karar: GithubUpdatePolicy.Karar.Var) {
        preferenceManager.dismissUpdateVersion(karar.hedefSurumKodu)
    }

    /** Downloads and verifies the update's APK (downloadApk), reporting progress from 0 to 1. */
    suspend fun startDownload(karar: GithubUpdatePolicy.Karar.Var, ilerleme: (Float) -> Unit = {}): Resource<File> =
        withContext(Dispatchers.IO) { downloadApk(karar, this@AppUpdateRepository, ilerleme) }

    /** The announcement to show now (DuyuruPolicy.gosterilecek); null when there is none or once it is closed. */
    val duyuru = MutableStateFlow<Duyuru?>(null)

    /** GET the announcements file and pick the one to show; a failed fetch shows none. */
    suspend fun duyurulariYukle() {
        val belge = withContext(Dispatchers.IO) {
            runCatching {
                httpClientHolder.httpClient.value.newCall(Request.Builder().url(EndpointProvider.duyurularUrl).build()).execute().use { response ->
                    response.body?.string()?.takeIf { response.isSuccessful }?.let { Gson().fromJson(it, DuyuruBelgesi::class.java) }
                }
            }.getOrNull()
        }
        duyuru.value = DuyuruPolicy.gosterilecek(belge, preferenceManager.gorulenDuyurular())
    }

    /** The announcement was closed: its id joins the seen ones (AnnouncementSeenSuspend) and it is no longer shown. */
    suspend fun duyuruGoruldu(gorulen: Duyuru) {
        AnnouncementSeenSuspend(0, context.dataStore, gorulen.id).run()
        duyuru.value = null
    }
}
