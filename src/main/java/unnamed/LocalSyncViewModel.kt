/*
 * Drives a local-network sync screen. It keeps one SyncUiState in a MutableStateFlow, exposes it
 * read-only as uiState, and owns at most one YerelAgEsitlemeServisi together with the job launched
 * for it. startService creates and starts that service once, and stopService cancels the job,
 * stops the service and clears the session fields; onCleared calls stopService. The send methods
 * need a running service and a state that is not busy. The short-code variants first resolve the
 * code against a local IPv4 address. Setter methods update the state immediately, then launch
 * tasks on viewModelScope for the remaining work.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.lifecycle.viewModelScope

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.CozulenAdres
import com.quavato.plus.data.sync.EsitlemeHata
import com.quavato.plus.data.sync.EsitlemeModu
import com.quavato.plus.data.sync.EsitlemeOzeti
import com.quavato.plus.data.sync.EsitlemePaketi
import com.quavato.plus.data.sync.EsitlemePolicy
import com.quavato.plus.data.sync.YerelAgEsitlemeServisi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class LocalSyncViewModel(val preferences: PreferenceManager, val appScope: UserPlaylistRepository) : ViewModelBase() {
  public var service: YerelAgEsitlemeServisi? = null

  /**
   * Replaced in startService and cancelled and nulled in stopService.
   */
  public var syncJob: Job? = null

  /**
   * Starts as MOBILE with syncMode BIRLESTIR, empty codes, no devices and no messages.
   */
  val mutableState: MutableStateFlow<SyncUiState> = MutableStateFlow(value=SyncUiState(deviceType=DeviceMode.MOBILE, remoteShortcutsEnabled=false, subtitleStyle=SubtitleStyle(), refreshing=false, syncMode=EsitlemeModu.BIRLESTIR, localIp=null, connectionCode="", pinCode="", browserAddress="", devices=emptyList(), incomingRequest=null, transferStatus=null, isBusy=false, successMessage=null, errorMessage=null))

  public val uiState: StateFlow<SyncUiState> = mutableState.asStateFlow()

  init {
    // Launched on viewModelScope during construction, so it is cancelled together with that scope.
    viewModelScope.launch(block=ViewModelTask(this, null, 8))
  }

  public override fun onCleared() {
    stopService()
  }

  public fun answerIncomingRequest(allow: Boolean) {
    service?.gelenIstegiYanitla(allow)
  }

  public fun startService() {
    // A second call is a no-op while a service exists.
    if (service != null) return
    // The TV flag is true only when the current device type is TV, and the callbacks receive this
    // view model.
    val serviceInstance: YerelAgEsitlemeServisi = YerelAgEsitlemeServisi(Companion.getDeviceName(), mutableState.value.deviceType == DeviceMode.TV, SuspendTask(this, null, 3) as suspend (EsitlemePaketi) -> EsitlemeOzeti?, SyncEventCallback(this, 1), IndexedCallback(1), SyncEventCallback(this, 2))
    service = serviceInstance
    serviceInstance.baslat()
    // Cancels any leftover job before launching the one for the new service.
    syncJob?.cancel()
    syncJob = viewModelScope.launch(block=CoroutineTask(serviceInstance, this, null, 29))
  }

  public fun stopService() {
    syncJob?.cancel()
    syncJob = null
    service?.durdur()
    // Dropping the reference lets a later startService build a fresh instance.
    service = null
    // Clears devices, the pending request, the transfer and busy state so results from the stopped service do not linger.
    // Other fields are kept.
    mutableState.value = mutableState.value.copy(devices=emptyList(), incomingRequest=null, transferStatus=null, isBusy=false)
  }

  public fun sendFile(context: Context?, targetIp: String?, targetPort: Int, targetShortCode: String?, uri: Uri?) {
    val serviceInstance: YerelAgEsitlemeServisi = service ?: return
    // While isBusy is true, new sends are ignored without any message.
    if (mutableState.value.isBusy) return
    viewModelScope.launch(block=FileUploadLambda(this, serviceInstance, targetIp, targetPort, targetShortCode, context, uri))
  }

  public fun sendMessage(targetPort: Int, targetIp: String?, message: String?) {
    val serviceInstance: YerelAgEsitlemeServisi = service ?: return
    if (mutableState.value.isBusy) return
    viewModelScope.launch(block=LocalSyncSendLambda(this, serviceInstance, targetIp, targetPort, message))
  }

  public fun sendFileByShortCode(context: Context, shortCode: String, targetShortCode: String, uri: Uri?) {
    // Prefers the IP already in the state and falls back to yerelIpv4Bul.
    val hostIp: String? = mutableState.value.localIp ?: YerelAgEsitlemeServisi.Companion.yerelIpv4Bul()
    if (hostIp == null || hostIp.isBlank()) {
      // With no usable address, report AG_YOK in place of any success message.
      mutableState.value = mutableState.value.copy(successMessage=null, errorMessage=EsitlemeHata.AG_YOK.kullaniciMesaji)
      return
    }
    // kisaKodCoz resolves the short code against hostIp. A null result is reported as
    // KOD_GECERSIZ.
    val resolvedAddress: CozulenAdres? = EsitlemePolicy.kisaKodCoz(shortCode, hostIp)
    if (resolvedAddress == null) {
      mutableState.value = mutableState.value.copy(successMessage=null, errorMessage=EsitlemeHata.KOD_GECERSIZ.kullaniciMesaji)
      return
    }
    // Passes the application context on, so the launched upload does not hold the caller's
    // context.
    sendFile(context.getApplicationContext(), resolvedAddress.ip, resolvedAddress.port, targetShortCode, uri)
  }

  public fun sendMessageByShortCode(shortCode: String, message: String) {
    val hostIp: String? = mutableState.value.localIp ?: YerelAgEsitlemeServisi.Companion.yerelIpv4Bul()
    if (hostIp == null || hostIp.isBlank()) {
      mutableState.value = mutableState.value.copy(successMessage=null, errorMessage=EsitlemeHata.AG_YOK.kullaniciMesaji)
      return
    }
    val resolvedAddress: CozulenAdres? = EsitlemePolicy.kisaKodCoz(shortCode, hostIp)
    if (resolvedAddress == null) {
      mutableState.value = mutableState.value.copy(successMessage=null, errorMessage=EsitlemeHata.KOD_GECERSIZ.kullaniciMesaji)
      return
    }
    // sendMessage takes the port first and the IP second.
    sendMessage(resolvedAddress.port, resolvedAddress.ip, message)
  }

  public fun setDeviceType(type: DeviceMode, onComplete: (() -> Unit)?) {
    mutableState.value = mutableState.value.copy(deviceType=type)
    // The state changes first, then SyncTaskLambda runs with the new type and onComplete.
    viewModelScope.launch { SyncTaskLambda(0, this@LocalSyncViewModel, type, onComplete).run(this) }
  }

  public fun setSyncMode(mode: EsitlemeModu) {
    // Changing the mode also clears any earlier error.
    mutableState.value = mutableState.value.copy(syncMode=mode, errorMessage=null)
  }

  /** A new receiver PIN for the running service, shown on the PIN card. */
  public fun regeneratePin() {
    // Does nothing when no service is running.
    val serviceInstance: YerelAgEsitlemeServisi = service ?: return
    serviceInstance.pin = EsitlemePolicy.pinUret()
    mutableState.value = mutableState.value.copy(pinCode = serviceInstance.pin)
  }

  public fun setSubtitleStyle(style: SubtitleStyle) {
    mutableState.value = mutableState.value.copy(subtitleStyle=style)
    // Same order as setDeviceType: the state is updated first, then SuspendTask receives the
    // style.
    viewModelScope.launch(block=SuspendTask(this, style, null, 4) as suspend CoroutineScope.() -> Unit)
  }

  companion object {
    @JvmStatic
    public fun launchEndpointTask(self: LocalSyncViewModel): Unit {
      val devicePort: EndpointSupplier = EndpointSupplier(17)
      self.viewModelScope.launch(block=EndpointTask(self, devicePort, null, 1))
    }

    @JvmStatic
    public fun getDeviceName(): String {
      // orEmpty turns a null build field into an empty string before trimming.
      val manufacturer: String = Build.MANUFACTURER.orEmpty().trim()
      var model: String = Build.MODEL.orEmpty().trim()
      // Avoids repeating the maker. MANUFACTURER "Acme" with MODEL "X1" becomes "Acme X1", while
      // MODEL "Acme X1" stays as it is. An empty manufacturer always matches.
      if (!model.startsWith(manufacturer, ignoreCase = true)) {
        model = ("$manufacturer " + model).trim()
      }
      // A fixed name is used when both fields are blank.
      return if (model.isBlank()) "QuavaTo Cihaz\u0131" else model
    }

  }

}
