package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.DuyuruPolicy
import com.quavato.plus.util.ApkInstaller
import kotlinx.coroutines.launch

/**
 * The root's update step and announcement. The silent update check runs once; StartGateCheckJob
 * opens the start-up gate whenever the check is done and no update dialog holds it; the update
 * dialog is LayoutComposables.TopBarContent. The announcement the start-up task picked is
 * ComposeDialogContent's layout 1, marked seen when closed.
 */
@Composable
fun AppUpdateHost(app: QuavaToApplication) {
    val viewModel: UpdateController = viewModel()
    val checkDone = remember { mutableStateOf(false) }
    val uiState = remember { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) {
        viewModel.checkForUpdate(false)
        checkDone.value = true
    }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    LaunchedEffect(checkDone.value, uiState.value) { StartGateCheckJob(app, checkDone, uiState).invoke(this) }
    LayoutComposables.TopBarContent(
        uiState.value, viewModel::downloadUpdate, viewModel::installApk, viewModel::startUpdateFlow,
        viewModel::resetState, viewModel::openDownloadInBrowser, currentComposer, 0,
    )

    val duyuru by app.appDependencies.duyuru.collectAsState()
    val shown = duyuru ?: return
    val scope = rememberCoroutineScope()
    val notice = remember(shown) { mutableStateOf<String?>(null) }
    val close = { scope.launch { app.appDependencies.duyuruGoruldu(shown) }; Unit }
    val open = {
        if (ApkInstaller.tarayicidaAc(app, shown.dugmeAdresi.orEmpty())) close() else notice.value = DuyuruPolicy.TARAYICI_YOK
    }
    val scroll = rememberScrollState()
    val focus = remember { FocusRequester() }
    val dimensions = ig3.m(currentComposer)
    Dialog(close) {
        ComposeDialogContent(scope, scroll, dimensions, shown, notice.value, shown.dugmeMetni, close, open, focus)
            .invoke(currentComposer, 0)
    }
}

/** Settings' "Güncellemeyi Denetle": the same check by hand (StateCollectorCoroutine mode 1), shown by the root's dialog. */
fun UpdateController.checkByHand() {
    viewModelScope.launch { StateCollectorCoroutine(this@checkByHand, 1).invokeSuspend() }
}
