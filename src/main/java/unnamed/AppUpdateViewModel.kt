/*
 * Runs the app's self-update flow: it asks the repository whether a newer release exists,
 * downloads the APK with progress, hands the file to ApkInstaller, and reflects each step in one
 * UpdateUiState exposed as a read-only StateFlow. Every step replaces the state through copy, so
 * fields a step does not touch carry over from the step before. Installer states are turned into
 * phases by onInstallState. The downloaded file is kept in pendingApkFile so installApk can start
 * the install again. A mandatory update blocks resetState and startUpdateFlow until it ends in
 * error or success.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.util.ApkInstaller
import com.quavato.plus.util.EndpointProvider
import com.quavato.plus.util.GithubUpdateInfo
import com.quavato.plus.util.GithubUpdatePolicy
import com.quavato.plus.util.GuncellemeKurulumPolicy
import com.quavato.plus.util.Resource
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AppUpdateViewModel(application: Application) : AndroidViewModel(application) {

    internal val appUpdateRepository =
        QuavaToApplication.instance.appDependencies

    /**
     * Single holder of the UI state; the methods below write it only by replacing its value.
     */
    private val _state = MutableStateFlow(UpdateUiState())
    val state: StateFlow<UpdateUiState> = _state.asStateFlow()
    /**
     * Gives other code in the module write access to the same flow that state exposes read-only.
     */
    internal val mutableState: MutableStateFlow<UpdateUiState> get() = _state

    /** İndirilen APK; [installApk] kurulumu bu dosyayla başlatır. */
    private var pendingApkFile: File? = null

    init {
        // Launched in viewModelScope, so the collector is cancelled when the ViewModel is cleared.
        viewModelScope.launch { StateCollectorCoroutine(this@AppUpdateViewModel, 0).invokeSuspend() }
    }

    /** InstallStateCollector hands each ApkInstaller.state here. */
    internal fun onInstallState(installerState: ApkInstaller.State) {
                // Idle leaves the state as it is; every other installer state sets a phase and a
                // message.
                when (installerState) {
                    is ApkInstaller.State.Idle -> Unit
                    is ApkInstaller.State.Installing -> {
                        _state.value = _state.value.copy(
                            phase = UpdateStatus.INSTALLING,
                            message = "Kurulum başlatılıyor…"
                        )
                    }
                    // The system's confirmation screen (or the classic installer) is open.
                    is ApkInstaller.State.AwaitingUserAction, is ApkInstaller.State.SistemYukleyicisiAcildi -> {
                        // The message is the fallback text only when the classic installer opened;
                        // for the confirmation screen it is cleared to null.
                        _state.value = _state.value.copy(
                            phase = UpdateStatus.AWAITING_INSTALL_PERMISSION,
                            message = if (installerState is ApkInstaller.State.SistemYukleyicisiAcildi) GuncellemeKurulumPolicy.YEDEK_YOL_METNI else null
                        )
                    }
                    is ApkInstaller.State.Failure -> if (installerState.reason == ApkInstaller.Reason.PERMISSION_REQUIRED) {
                        // Cihazda bilinmeyen uygulama izni yok; sistem ayarını aç.
                        ApkInstaller.openInstallPermissionSettings(getApplication())
                        _state.value = _state.value.copy(
                            phase = UpdateStatus.AWAITING_INSTALL_PERMISSION,
                            message = "Güncellemeyi kurmak için bu uygulamaya 'Bilinmeyen kaynaklardan " +
                                "yükleme' izni verin. İzin sonrası otomatik inecek."
                        )
                    } else {
                        // Any failure other than a missing permission ends in ERROR with the
                        // installer's own message.
                        _state.value = _state.value.copy(
                            phase = UpdateStatus.ERROR,
                            message = installerState.message
                        )
                    }
                    is ApkInstaller.State.Success -> {
                        _state.value = _state.value.copy(
                            phase = UpdateStatus.SUCCESS,
                            message = "Güncelleme kuruldu."
                        )
                        // Clearing the file makes a later installApk return without doing
                        // anything.
                        pendingApkFile = null
                    }
                }
    }

    /**
     * Durumu baştan başlatır.
     */
    fun resetState() {
        // Zorunlu güncelleme, hata ya da başarıyla bitmedikçe sıfırlanmaz.
        if (_state.value.isMandatory &&
            _state.value.phase !== UpdateStatus.ERROR &&
            _state.value.phase !== UpdateStatus.SUCCESS
        ) return
        // Example: a mandatory update in AVAILABLE returns early and stays unchanged, while the
        // same update in ERROR is reset to defaults here.
        _state.value = UpdateUiState()
    }

    /** Yeni sürüm var mı bilgisini çeker; hata/sonuç durumlarını yansıtır.
     *
     * @param userInitiated true ⇒ "güncel" ya da hata durumu ekranda gösterilir.
     *   false ⇒ bu durumlarda durum sıfırlanır.
     */
    suspend fun checkForUpdate(userInitiated: Boolean) {
        // A check now would overwrite DOWNLOADING with CHECKING and zero the progress of the
        // running download.
        if (_state.value.phase === UpdateStatus.DOWNLOADING) {
            return
        }

        // Snapshot taken before CHECKING is written, so a failed background check can put a
        // mandatory update's state back.
        val oncekiDurum = _state.value
        // A background check stays hidden while running; it becomes visible only if an update is
        // found.
        _state.value = _state.value.copy(
            visible = userInitiated,
            phase = UpdateStatus.CHECKING,
            progress = 0f,
            message = null
        )

        // A Loading result changes nothing, so the phase stays CHECKING.
        when (val result = appUpdateRepository.checkForUpdate(System.currentTimeMillis(), userInitiated)) {
            is Resource.Success -> {
                when (val decision = result.data) {
                    is GithubUpdatePolicy.Karar.Var -> {
                        // isMandatory comes from the decision and from then on gates resetState
                        // and startUpdateFlow.
                        _state.value = _state.value.copy(
                            visible = true,
                            phase = UpdateStatus.AVAILABLE,
                            karar = decision,
                            isMandatory = decision.zorunlu
                        )
                    }
                    is GithubUpdatePolicy.Karar.Yok -> {
                        showUpToDate(userInitiated)
                    }
                    // Missing data is treated like a decision that no update exists.
                    null -> {
                        showUpToDate(userInitiated)
                    }
                }
            }
            is Resource.Error -> {
                // Example: a background check fails while a mandatory update is shown, so
                // oncekiDurum is restored; without a mandatory update the state is reset.
                if (userInitiated) {
                    _state.value = _state.value.copy(
                        phase = UpdateStatus.ERROR,
                        message = result.message
                    )
                } else {
                    // Arka plan güncelleme yoklamasında hata durumu gösterilmez
                    _state.value = if (oncekiDurum.isMandatory) oncekiDurum else UpdateUiState()
                }
            }
            is Resource.Loading -> Unit
        }
    }

    /** Manuel yoklamada "uygulama güncel" durumunu yansıtır (otomatik modda sessiz). */
    fun showUpToDate(userInitiated: Boolean) {
        if (userInitiated) {
            _state.value = _state.value.copy(
                phase = UpdateStatus.UP_TO_DATE,
                message = "Uygulama güncel."
            )
        } else {
            // Resetting to defaults also drops any karar and isMandatory.
            _state.value = UpdateUiState()
        }
    }


    /**
     * Güncelleme bilgisini getirir; başarısızlıkta null döner.
     */
    suspend fun fetchUpdateInfo(): GithubUpdateInfo? {
        // Leaves the UI state alone; Error and Loading both collapse to null.
        return when (val result = appUpdateRepository.fetchUpdateInfo()) {
            is Resource.Success -> result.data
            is Resource.Error -> null
            is Resource.Loading -> null
        }
    }

    /**
     * Zorunlu olmayan güncellemede eldeki kararla arka planda işlemi başlatır.
     */
    fun startUpdateFlow() {
        // Read before launching, so the coroutine uses the decision that was current at the call.
        val karar = _state.value.karar
        if (_state.value.isMandatory) return
        viewModelScope.launch {
            // The decision is handed to ertele before the state is cleared; with no decision the
            // state is only reset.
            karar?.let { appUpdateRepository.ertele(it) }
            _state.value = UpdateUiState()
        }
    }

    /** Seçili karar için APK indirmesini başlatır. */
    fun downloadUpdate() {
        // With no decision there is no download path, so nothing happens.
        val karar = _state.value.karar ?: return
        if (_state.value.phase === UpdateStatus.DOWNLOADING) return

        viewModelScope.launch {
            _state.value = _state.value.copy(
                phase = UpdateStatus.DOWNLOADING,
                progress = 0f,
                message = "Güncelleme indiriliyor…"
            )

            // The progress callback is a SwitchFunction instance cast to (Float) -> Unit; the cast
            // is unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            when (val indirmeSonucu = appUpdateRepository.startDownload(karar, SwitchFunction(17, this@AppUpdateViewModel) as (Float) -> Unit)) {
                is Resource.Success -> {
                    val app = getApplication<Application>()
                    val file = indirmeSonucu.data
                    // Stored before installing so installApk can start the same file again if this
                    // attempt does not finish.
                    pendingApkFile = file
                    // The phase is not set here; it stays DOWNLOADING until onInstallState changes
                    // it.
                    ApkInstaller.install(app, file)
                }
                is Resource.Error -> {
                    // A null error message falls back to the default text.
                    _state.value = _state.value.copy(
                        phase = UpdateStatus.ERROR,
                        message = indirmeSonucu.message ?: "Güncelleme indirilemedi."
                    )
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Bekleyen APK varsa kurulumu baştan başlatır.
     */
    fun installApk() {
        // No file means nothing was downloaded or the install already succeeded.
        val file = pendingApkFile ?: return
        ApkInstaller.reset()
        _state.value = _state.value.copy(
            phase = UpdateStatus.INSTALLING,
            message = "Kurulum başlatılıyor…"
        )
        ApkInstaller.install(getApplication(), file)
    }

    /** İndirme bağlantısını tarayıcıda açar. */
    fun openDownloadInBrowser() {
        val karar = _state.value.karar ?: return
        // The decision's relative download path is turned into a full URL.
        val url = EndpointProvider.resolveDownloadPath(karar.indirmeYolu)
        val acildi = ApkInstaller.tarayicidaAc(getApplication(), url)
        // Only the message changes; the phase stays as it was.
        _state.value = _state.value.copy(
            message = if (acildi) {
                "İndirme bağlantısı tarayıcıda açıldı. İnen dosyayı açıp kurun."
            } else {
                "Bu cihazda tarayıcı bulunamadı."
            }
        )
    }
}
