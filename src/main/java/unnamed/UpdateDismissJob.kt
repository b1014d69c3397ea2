/*
 * If an update is given, its hedefSurumKodu is recorded as dismissed. The UI state is then reset
 * to a fresh UpdateUiState either way.
 */
package unnamed

import com.quavato.plus.util.GithubUpdatePolicy

/** Güncellemeyi erteleme. */
class UpdateDismissJob(
    private val viewModel: AppUpdateViewModel,
    private val update: GithubUpdatePolicy.Karar.Var?,
) {
    suspend fun dismiss() {
        val u = update
        if (u != null) {
            viewModel.appUpdateRepository.updatePreferences.dismissUpdateVersion(u.hedefSurumKodu)
        }
        viewModel.mutableState.value = UpdateUiState()
    }
}
