/*
 * Draws one destination of the root navigation graph, choosing between the device-mode picker and
 * the home screen by kind. The mode picker reads the stored mode as state and writes the user's
 * pick back through PreferenceManager. The home branch builds a HomeViewModel for this back-stack
 * entry and shares its state objects with the top-bar actions, the body and the source sheet. A
 * MediaPlayerViewModel scoped to the activity receives each media pick before the app navigates to
 * the media route.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.LaunchedEffect
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.quavato.plus.QuavaToApplication
import kotlinx.coroutines.launch

/**
 * A route's content in the root graph: kind 0 the device-mode choice (MainScreenContent variant 0;
 * the choice is stored through PreferenceManager), kind 1 home: the top bar's buttons
 * (MainScreenContent variant 2), the navigation rail (TopBars.appTopBar; live TV is
 * TabNavigationAction 6, route listelerim), the home body (SettingsSheetContent) and the
 * installed-source list (MainScreenContent variant 1) in a sheet while the picker is open. The nav
 * host is the one AppScreen provides (LocalNavHost).
 */
@OptIn(ExperimentalMaterial3Api::class)
class NavEntryContent(private val kind: Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The AnimatedContentScope, back-stack entry and changed bits are not read; only the composer
     * is used to emit the content.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.content {
            // Read once here, so every navigate call below goes through this same nav host.
            val navHost = LocalNavHost.current
            // Any kind other than 0 takes the home branch, not only 1.
            when (kind) {
                0 -> {
                    val prefs = QuavaToApplication.instance.preferenceManager
                    // Shows DeviceMode.UNSET until the preference flow emits its first value.
                    val mode by prefs.deviceModeFlow.collectAsState(DeviceMode.UNSET)
                    // The scope is tied to this composition, so a save still running is cancelled
                    // if the route leaves composition.
                    val coroutines = rememberCoroutineScope()
                    // remember keeps the same requester across recompositions; a new one each time
                    // would lose the node it is attached to.
                    val mobileFocus = remember { FocusRequester() }
                    val tvFocus = remember { FocusRequester() }
                    // The trailing Unit makes the lambda return Unit instead of the launched Job.
                    val onModeSelected = { picked: DeviceMode -> coroutines.launch { prefs.saveDeviceMode(picked) }; Unit }
                    // BoxWithConstraints supplies the incoming constraints, which are handed on
                    // with the current density.
                    BoxWithConstraints(Modifier.fillMaxSize().background(Palette.background), contentAlignment = Alignment.Center) {
                        MainScreenContent(mode, mobileFocus, onModeSelected, tvFocus)
                            .invoke(ConstraintsScope(LocalDensity.current, constraints), currentComposer, 0)
                    }
                }
                else -> {
                    val app = QuavaToApplication.instance
                    // The factory runs only when this back-stack entry has no HomeViewModel yet,
                    // so state survives recomposition.
                    val viewModel = viewModel { HomeViewModel(app.preferenceManager, app.mediaSourceRegistry) }
                    // These stay State objects rather than read values, so the children observe
                    // changes themselves.
                    val uiState = viewModel.uiState.collectAsState()
                    val sources = viewModel.sources.collectAsState()
                    val history = viewModel.history.collectAsState()
                    // Shared by the home body and the sheet; dismissing the sheet resets it to
                    // false.
                    val pickerVisible = remember { mutableStateOf(false) }
                    // A media picked on the home (a tile or a search result) opens in the media route's detail.
                    val media: MediaPlayerViewModel = viewModel(LocalContext.current as ComponentActivity) {
                        // Scoped to the activity, not this entry, so the same instance outlives
                        // the move to the media route; the cast throws if the context is not a
                        // ComponentActivity.
                        MediaPlayerViewModel(app.preferenceManager, app.mediaSourceRegistry)
                    }
                    // Keyed on viewModel, so collection starts once and is cancelled when this
                    // content leaves composition.
                    LaunchedEffect(viewModel) {
                        // playMedia runs before navigate, so the player already holds the pick and
                        // its source id when the media route opens.
                        viewModel.mediaSelections.collect { (picked, sourceId) -> media.playMedia(picked, sourceId); navHost.navigate("media") }
                    }
                    // Handed to the home body as its way to open the plugin list.
                    val openPlugins = { navHost.navigate("plugin_list") }
                    // The Scaffold's inner padding keeps the rail and body below the top bar.
                    Scaffold(
                        containerColor = Palette.background,
                        topBar = {
                            TopAppBar(
                                { Text("QuavaTo Plus", fontWeight = FontWeight.Bold) },
                                actions = {
                                    MainScreenContent(viewModel, { navHost.navigate("settings") }, uiState as WritableState, sources, 2)
                                        .invoke(this, currentComposer, 0)
                                },
                                colors = TopAppBarDefaults.topAppBarColors(containerColor = Palette.background, titleContentColor = Palette.HEADLINE, actionIconContentColor = Palette.HEADLINE),
                            )
                        },
                    ) { padding ->
                        Row(Modifier.padding(padding)) {
                            // The navigation rail; live TV is TabNavigationAction 6 (listelerim).
                            val onNavigate = NavCallbacks(
                                {}, { TabNavigationAction(navHost, 6).invoke() }, { TabNavigationAction(navHost, 7).invoke() },
                                { TabNavigationAction(navHost, 7).invoke() }, { TabNavigationAction(navHost, 8).invoke() }, { navHost.navigate("settings") }, 0,
                            )
                            // HOME is marked current, which is why the home callback above is
                            // empty; live TV goes to TabNavigationAction 6, movies and series to
                            // 7, favorites to 8.
                            TopBars.appTopBar(b63.HOME, onNavigate, null, null, null, null, null, currentComposer, 0, 0)
                            // weight(1f) gives the body all the width the rail leaves.
                            Box(Modifier.weight(1f)) {
                                // Zero padding here because the Scaffold padding is already
                                // applied to the Row.
                                ayarParcasiIcerigi(
                                    viewModel, uiState as MutableState<*>, { navHost.navigate("media") }, history as MutableState<*>, openPlugins,
                                    sources as MutableState<*>, pickerVisible,
                                ).invoke(PaddingValues(0.dp), currentComposer, 0)
                            }
                        }
                    }
                    // The sheet is composed only while the flag is true; clearing it removes the
                    // sheet.
                    if (pickerVisible.value) {
                        // The dismiss request is the only place in this code that hides the sheet.
                        ModalBottomSheet({ pickerVisible.value = false }, containerColor = Palette.CARD) {
                            // The source list also receives pickerVisible along with the shared
                            // state.
                            MainScreenContent(sources, viewModel, uiState as WritableState, pickerVisible, 1).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
}
