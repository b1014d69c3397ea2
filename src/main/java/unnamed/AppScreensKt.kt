@file:JvmName("AppScreensKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.M3uList

/** The root graph's nav host, for the routes' content (NavEntryContent). */
val LocalNavHost = staticCompositionLocalOf<NavHostController> { error("AppScreen provides the nav host") }

/**
 * The root screen: navigation-compose's NavHost on navHost, drawn once the stored device mode is
 * read. UiAction case 0 registers `device_mode` while the mode is UNSET and `home` once one is
 * stored; the graph starts at the route it holds, and storing a mode rebuilds it on `home`. Beside
 * `home` it holds the routes the code navigates to whose screens are in the build: `listelerim`
 * (live TV: the channel browser, and an opened M3U list's channel list) and `player`.
 */
@Composable
fun AppScreen(navHost: NavHostController) {
    val app = QuavaToApplication.instance
    val deviceMode = remember { mutableStateOf<DeviceMode?>(null) }
    LaunchedEffect(app) { app.preferenceManager.deviceModeFlow.collect { deviceMode.value = it } }
    val mode = deviceMode.value ?: return
    CompositionLocalProvider(LocalNavHost provides navHost) {
        NavHost(navHost, if (mode == DeviceMode.UNSET) "device_mode" else "home") {
            UiAction(0, this, deviceMode).invoke()
            if (mode != DeviceMode.UNSET) {
                composable("listelerim") { entry ->
                    val browser = viewModel { ChannelListViewModel(app.tvRepository) }
                    LaunchedEffect(browser) {
                        // Opened by the rail's "Son İzlenenler": the browser's recents tab.
                        if (entry.savedStateHandle.remove<Boolean>(s33.SHOW_RECENTS) == true) browser.showRecents(true)
                        if (browser.uiState.value.categories.isEmpty()) browser.refresh(false)
                    }
                    val opened = remember { mutableStateOf<M3uList?>(null) }
                    // A channel fills ChannelStore with it and its list (the browser's: with the favourites,
                    // ComposeLambdaWrapper 0; an opened list's: ScreenLambda 0), selects its category, then opens the player.
                    val favorites = viewModel { FavoriStore(app.preferenceManager) }
                    val onChannel = remember { ComposeLambdaWrapper(favorites, navHost, browser, 0) }
                    val onListChannel = remember { ScreenLambda(0, navHost, browser) }
                    val onHome = { TabNavigationAction(navHost, 9).invoke(); Unit }
                    val onMedia = { TabNavigationAction(navHost, 18).invoke(); Unit }
                    val onFavorites = { TabNavigationAction(navHost, 19).invoke(); Unit }
                    val onSettings = { TabNavigationAction(navHost, 20).invoke(); Unit }
                    val list = opened.value
                    if (list == null) {
                        ChannelBrowserScreen(
                            browser, onChannel, { it: M3uList -> opened.value = it }, onChannel, onHome, onMedia, onFavorites, onSettings,
                            currentComposer, 0,
                        )
                    } else {
                        val close = { opened.value = null }
                        BackHandler(onBack = close)
                        ChannelScreenComponents.channelListScreen(
                            viewModel(key = list.url) { ChannelsViewModel(app.tvRepository, list) }, onListChannel, close, onHome, close,
                            onMedia, onMedia, onFavorites, onSettings, currentComposer, 0,
                        )
                    }
                }
                // The user lists (add/edit, delete): s33.m; an opened list's channels as listelerim shows them.
                composable("kullanici_listeleri") {
                    val opened = remember { mutableStateOf<M3uList?>(null) }
                    // A list's channel (no category): ScreenLambda 0 fills ChannelStore and opens the player.
                    val onChannel = remember { ScreenLambda(0, navHost, null) }
                    val onHome = { TabNavigationAction(navHost, 9).invoke(); Unit }
                    val onMedia = { TabNavigationAction(navHost, 18).invoke(); Unit }
                    val onFavorites = { TabNavigationAction(navHost, 19).invoke(); Unit }
                    val onSettings = { TabNavigationAction(navHost, 20).invoke(); Unit }
                    val list = opened.value
                    if (list == null) {
                        s33.m(
                            viewModel { UserViewModel(app, app.tvRepository) }, { opened.value = it as M3uList }, onHome,
                            { TabNavigationAction(navHost, 6).invoke(); Unit }, onMedia, onFavorites, onSettings, currentComposer, 0,
                        )
                    } else {
                        val close = { opened.value = null }
                        BackHandler(onBack = close)
                        ChannelScreenComponents.channelListScreen(
                            viewModel(key = list.url) { ChannelsViewModel(app.tvRepository, list) }, onChannel, close, onHome, close,
                            onMedia, onMedia, onFavorites, onSettings, currentComposer, 0,
                        )
                    }
                }
                // Films and series: the phone's search screen or the TV's media screen, and over it the detail that
                // MediaPlayerViewModel.playMedia opened; the view model is the activity's, so the home's picks reach it.
                composable("media") {
                    val media: MediaPlayerViewModel = viewModel(LocalContext.current as ComponentActivity) {
                        MediaPlayerViewModel(app.preferenceManager, app.mediaSourceRegistry)
                    }
                    // ScreenContentLambda3: the phone's search screen or the TV's media screen; a film goes to the player through
                    // PlaybackFunction7, an episode through ChannelListBuilder. The graph that passed its onPlay is in no file: it
                    // does nothing here; onDismiss (the TV page's back) goes back.
                    val content = remember(media, mode) {
                        ScreenContentLambda3(media, navHost, mode == DeviceMode.MOBILE, { _: Any? -> }, { _: Any? -> navHost.popBackStack() })
                    }
                    content.invoke(this, it, currentComposer, 0)
                }
                // The favourites (newest first; filter, remove, reorder): ComposeHelpers' screen over the store; a card opens the
                // player as the live-TV list does (ComposeLambdaWrapper case 0); the rail's home, live TV, films, series, settings.
                composable("favorites") {
                    val store = viewModel { FavoriStore(app.preferenceManager) }
                    val browser = viewModel { ChannelListViewModel(app.tvRepository) }
                    ComposeHelpers.favoritesScreen(
                        store, remember(store, browser) { ComposeLambdaWrapper(store, navHost, browser, 0) },
                        { TabNavigationAction(navHost, 9).invoke(); Unit }, { TabNavigationAction(navHost, 6).invoke(); Unit },
                        { TabNavigationAction(navHost, 18).invoke(); Unit }, { TabNavigationAction(navHost, 18).invoke(); Unit },
                        { TabNavigationAction(navHost, 20).invoke(); Unit }, currentComposer, 0,
                    )
                }
                composable("player") {
                    ChannelScreenComponents.playerScreen(viewModel { PlayerController(app) }, { navHost.popBackStack(); Unit }, currentComposer, 0)
                }
                // The plugins (catalogue, install, enable/remove): PluginCatalogUiKt's screen.
                composable("plugin_list") {
                    uninstallDialog(viewModel { PluginViewModel(app) }, { navHost.popBackStack(); Unit }, currentComposer, 0)
                }
                // The settings hub: on a phone ComposeUtils.SettingsScreen (its content is SettingsScreen.kt's), on a TV SettingsUi's
                // screen (its list is TrackSelectionContent kind 1). Their callbacks: the update check, then the plugins, sync and
                // subtitles cards; the TV's then the rail's home, live TV, films, series and favourites.
                composable("settings") {
                    // The update check is the root's (AppUpdateHost's activity-wide model): StateCollectorCoroutine 1, a user check.
                    val update: UpdateController = viewModel(LocalContext.current as ComponentActivity)
                    val settings = viewModel { LocalSyncViewModel(app.preferenceManager, app.tvRepository) }
                    val onUpdate = { update.viewModelScope.launch { StateCollectorCoroutine(update, 1).invokeSuspend() }; Unit }
                    val onPlugins = { TabNavigationAction(navHost, 0).invoke(); Unit }
                    val onSync = { TabNavigationAction(navHost, 1).invoke(); Unit }
                    val onSubtitles = { TabNavigationAction(navHost, 2).invoke(); Unit }
                    if (mode == DeviceMode.MOBILE) {
                        // The route hands it no bottom bar: the graph that gave one is in no file.
                        val noBottomBar = remember { composableLambdaInstance(0, false) { _: Composer, _: Int -> } }
                        ComposeUtils.SettingsScreen(
                            settings, { navHost.popBackStack(); Unit }, onUpdate, noBottomBar, onPlugins, onSync, onSubtitles, currentComposer, 0,
                        )
                    } else {
                        SettingsScreen(
                            settings, onUpdate, onPlugins, onSync, onSubtitles, { NavigateAction(navHost, 3).invoke(); Unit },
                            { TabNavigationAction(navHost, 17).invoke(); Unit }, { NavigateAction(navHost, 0).invoke(); Unit },
                            { NavigateAction(navHost, 4).invoke(); Unit }, { NavigateAction(navHost, 1).invoke(); Unit },
                        )
                    }
                }
                // LAN sync (send and receive data and files): AppContext.SyncScreen, from the settings' "Cihazlar Arası Eşitle" card
                // (TabNavigationAction 1); the service runs while it is shown.
                composable("lan_sync") {
                    AppContext.SyncScreen(
                        viewModel { LocalSyncViewModel(app.preferenceManager, app.tvRepository) }, { navHost.popBackStack(); Unit }, currentComposer, 0,
                    )
                }
                // Subtitle style (colour, size, background, position, shadow, timing, preview): SubtitleSettingsUi's screen.
                composable("subtitle_settings") {
                    SubtitleSettingsScreen(
                        viewModel { LocalSyncViewModel(app.preferenceManager, app.tvRepository) }, { TabNavigationAction(navHost, 21).invoke(); Unit },
                    )
                }
            }
        }
        AppUpdateHost(app)
    }
}
