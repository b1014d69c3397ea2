package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quavato.plus.QuavaToApplication
import kotlinx.coroutines.launch

/**
 * A route's content in the root graph: kind 0 the device-mode choice (MainScreenContent variant 0;
 * the choice is stored through PreferenceManager), kind 1 home.
 */
class NavEntryContent(private val kind: Int, private val navHost: NavHostController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.content {
            when (kind) {
                0 -> {
                    val prefs = QuavaToApplication.instance.preferenceManager
                    val mode by prefs.deviceModeFlow.collectAsState(DeviceMode.UNSET)
                    val coroutines = rememberCoroutineScope()
                    val mobileFocus = remember { FocusRequester() }
                    val tvFocus = remember { FocusRequester() }
                    val onModeSelected = { picked: DeviceMode -> coroutines.launch { prefs.saveDeviceMode(picked) }; Unit }
                    BoxWithConstraints(Modifier.fillMaxSize().background(Palette.background), contentAlignment = Alignment.Center) {
                        MainScreenContent(mode, mobileFocus, onModeSelected, tvFocus)
                            .invoke(ConstraintsScope(LocalDensity.current, constraints), currentComposer, 0)
                    }
                }
                else -> {}
            }
        }
}
