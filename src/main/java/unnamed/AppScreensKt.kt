@file:JvmName("AppScreensKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quavato.plus.QuavaToApplication

/**
 * The root screen: navigation-compose's NavHost on navHost, drawn once the stored device mode is
 * read. As UiAction case 0 builds it, the graph holds `device_mode` while the mode is UNSET and
 * `home` once one is stored, and starts at the route it holds; storing a mode rebuilds it on `home`.
 * Beside `home` it holds `listelerim`, the live-TV browser.
 */
@Composable
fun AppScreen(navHost: NavHostController) {
    val prefs = QuavaToApplication.instance.preferenceManager
    val deviceMode = remember { mutableStateOf<DeviceMode?>(null) }
    LaunchedEffect(prefs) { prefs.deviceModeFlow.collect { deviceMode.value = it } }
    val mode = deviceMode.value ?: return
    NavHost(navHost, if (mode == DeviceMode.UNSET) "device_mode" else "home") {
        // UiAction case 0 (UiAction is not in the build yet).
        if (mode == DeviceMode.UNSET) {
            composable("device_mode") { NavEntryContent(0, navHost)(this, it, currentComposer, 0) }
        } else {
            composable("home") { NavEntryContent(1, navHost)(this, it, currentComposer, 0) }
            // Live TV, where TabNavigationAction's live tab (6, 11, 17, 25) leads.
            composable("listelerim") { NavEntryContent(2, navHost)(this, it, currentComposer, 0) }
        }
    }
}
