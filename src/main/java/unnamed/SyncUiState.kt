package unnamed

import com.quavato.plus.data.model.SubtitleStyle
import com.quavato.plus.data.sync.BulunanCihaz
import com.quavato.plus.data.sync.DosyaAktarimDurumu
import com.quavato.plus.data.sync.EsitlemeModu
import com.quavato.plus.data.sync.GelenEsitlemeIstegi

/**
 * The settings and LAN sync screens' state, held by [LocalSyncViewModel]: the stored settings
 * (device mode, remote shortcuts, subtitle style), the refresh flag, and the sync service's
 * address, codes, devices, pending request, transfer and last messages.
 */
data class SyncUiState(
    @JvmField val deviceType: DeviceMode,
    @JvmField val remoteShortcutsEnabled: Boolean,
    @JvmField val subtitleStyle: SubtitleStyle,
    @JvmField val refreshing: Boolean,
    @JvmField val syncMode: EsitlemeModu,
    @JvmField val localIp: String?,
    @JvmField val connectionCode: String,
    @JvmField val pinCode: String,
    @JvmField val browserAddress: String,
    @JvmField val devices: List<BulunanCihaz>,
    @JvmField val incomingRequest: GelenEsitlemeIstegi?,
    @JvmField val transferStatus: DosyaAktarimDurumu?,
    @JvmField val isBusy: Boolean,
    @JvmField val successMessage: String?,
    @JvmField val errorMessage: String?,
)
