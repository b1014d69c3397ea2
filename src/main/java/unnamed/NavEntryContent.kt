package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.M3uList
import com.quavato.plus.util.Resource
import kotlinx.coroutines.launch

/**
 * A route's content in the root graph: kind 0 the device-mode choice (MainScreenContent variant 0;
 * the choice is stored through PreferenceManager), kind 1 home: the top bar's buttons
 * (MainScreenContent variant 2), the home body (SettingsSheetContent) and the installed-source
 * list (MainScreenContent variant 1) in a sheet while the picker is open, and the live-TV tab
 * (TabNavigationAction 6, route listelerim); kind 2 live TV (route listelerim), drawn as the
 * channel browser (ComposeUiHelpers.ChannelBrowserScreen) and the opened list
 * (ChannelScreenComponents.channelListScreen) draw it, with their texts; neither file is in the
 * build yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NavEntryContent(private val kind: Int, private val navHost: NavHostController) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.content {
            when (kind) {
                2 -> {
                    val app = QuavaToApplication.instance
                    val viewModel = viewModel { ChannelListViewModel(app.tvRepository) }
                    val state by viewModel.uiState.collectAsState()
                    val opened = remember { mutableStateOf<M3uList?>(null) }
                    LaunchedEffect(viewModel) { if (viewModel.uiState.value.categories.isEmpty()) viewModel.refresh(false) }
                    BackHandler(opened.value != null) { opened.value = null }
                    Scaffold(
                        containerColor = Palette.background,
                        topBar = {
                            TopAppBar(
                                { Text("Canlı TV", fontWeight = FontWeight.Bold) },
                                navigationIcon = { IconButton({ TabNavigationAction(navHost, 9).invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri") } },
                                actions = { IconButton({ viewModel.refresh(true) }) { Icon(Icons.Filled.Refresh, "Yenile") } },
                                colors = TopAppBarDefaults.topAppBarColors(containerColor = Palette.background, titleContentColor = Palette.HEADLINE, navigationIconContentColor = Palette.HEADLINE, actionIconContentColor = Palette.HEADLINE),
                            )
                        },
                    ) { padding ->
                        Column(Modifier.padding(padding).padding(horizontal = 12.dp)) {
                            val list = opened.value
                            if (list != null) openedList(app.tvRepository, list) { opened.value = null }
                            else channelBrowser(viewModel, state) { opened.value = it }
                        }
                    }
                }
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
                else -> {
                    val app = QuavaToApplication.instance
                    val viewModel = viewModel { HomeViewModel(app.preferenceManager, app.mediaSourceRegistry) }
                    val uiState = viewModel.uiState.collectAsState()
                    val sources = viewModel.sources.collectAsState()
                    val history = viewModel.history.collectAsState()
                    val pickerVisible = remember { mutableStateOf(false) }
                    val openPlugins = { navHost.navigate("plugin_list") }
                    Scaffold(
                        containerColor = Palette.background,
                        topBar = {
                            TopAppBar(
                                { Text("QuavaTo Plus", fontWeight = FontWeight.Bold) },
                                actions = {
                                    TextButton({ TabNavigationAction(navHost, 6).invoke() }) { Text("Canlı TV", color = Palette.HEADLINE) }
                                    MainScreenContent(viewModel, { navHost.navigate("settings") }, uiState as WritableState, sources, 2)
                                        .invoke(this, currentComposer, 0)
                                },
                                colors = TopAppBarDefaults.topAppBarColors(containerColor = Palette.background, titleContentColor = Palette.HEADLINE, actionIconContentColor = Palette.HEADLINE),
                            )
                        },
                    ) { padding ->
                        ayarParcasiIcerigi(
                            viewModel, uiState as MutableState<*>, { navHost.navigate("media") }, history as MutableState<*>, openPlugins,
                            sources as MutableState<*>, pickerVisible,
                        ).invoke(padding, currentComposer, 0)
                    }
                    if (pickerVisible.value) {
                        ModalBottomSheet({ pickerVisible.value = false }, containerColor = Palette.CARD) {
                            MainScreenContent(sources, viewModel, uiState as WritableState, pickerVisible, 1).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
}

/** ChannelBrowserScreen's search field and body: loading, error with retry, category chips, the search notice, the grid. */
@Composable
private fun ColumnScope.channelBrowser(viewModel: ChannelListViewModel, state: CategoryUiState, onOpenList: (M3uList) -> Unit) {
    OutlinedTextField(state.currentQuery, viewModel::updateSearchQuery, Modifier.fillMaxWidth(), placeholder = { Text("Kanal veya M3U ara...") }, singleLine = true)
    when {
        state.isLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator(color = Palette.Accent) }
        state.errorMessage != null && state.categories.isEmpty() ->
            Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Text("Hata: " + state.errorMessage, color = Palette.HEADLINE)
                Button({ viewModel.refresh(true) }) { Text("Yeniden Dene") }
            }
        else -> {
            LazyRow(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.categories, key = { "cat_" + it.id }) { category ->
                    FilterChip(category.id == state.selectedCategoryId, { viewModel.selectCategory(category.id) }, { Text(category.name) })
                }
            }
            if (state.searchFallbackVisible) {
                Text("Liste içerikleri açılınca indirilir; arama yalnızca yüklü kanallarda çalışır.", Modifier.padding(bottom = 6.dp), Palette.MUTED_TEXT, 12.sp)
            }
            if (state.channels.size + state.m3uLists.size == 0) {
                Box(Modifier.fillMaxSize(), Alignment.Center) { Text("Bu kategoride içerik bulunamadı.", color = Palette.MUTED_TEXT, fontSize = 15.sp) }
            } else {
                channelGrid(state.channels) { items(state.m3uLists, key = { "m3u_" + it.id }) { tile(it.name, null, it.logo) { onOpenList(it) } } }
            }
        }
    }
}

/** channelListScreen's body for an opened M3U list: spinner, error, or its name, count and channels. */
@Composable
private fun openedList(repository: UserPlaylistRepository, list: M3uList, onBack: () -> Unit) {
    val result by produceState<Resource<M3uList>>(Resource.Loading, list) { value = repository.fetchPlaylist(list, false) }
    when (val loaded = result) {
        is Resource.Success -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Geri", tint = Palette.HEADLINE) }
                Column {
                    Text(list.name, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                    Text(loaded.data.channels.size.toString() + " Kanal Gösteriliyor", color = Palette.Accent, fontSize = 12.sp, maxLines = 1)
                }
            }
            channelGrid(loaded.data.channels) {}
        }
        is Resource.Error -> Box(Modifier.fillMaxSize(), Alignment.Center) { Text(loaded.message.ifBlank { "Liste yüklenemedi." }, color = Palette.MUTED_TEXT) }
        else -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = Palette.Accent)
            Text("Liste yükleniyor…", Modifier.padding(top = 14.dp), Palette.MUTED_TEXT, 14.sp)
        }
    }
}

/** The grid of both screens; items are keyed as MapperLambda keys them. */
@Composable
private fun channelGrid(channels: List<Channel>, before: LazyGridScope.() -> Unit) =
    LazyVerticalGrid(
        GridCells.Adaptive(150.dp), Modifier.fillMaxSize(), contentPadding = PaddingValues(4.dp, 4.dp, 4.dp, 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        before()
        items(channels, key = { "ch_" + it.id + "_" + it.streamUrl }) { tile(it.name, it.categoryName, it.logo, null) }
    }

/** A channel or list tile: logo (a plain box while none loads), name and an optional second line. */
@Composable
private fun tile(title: String, subtitle: String?, logo: String?, onClick: (() -> Unit)?) =
    Card(
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth(), RoundedCornerShape(12.dp),
        CardDefaults.cardColors(containerColor = Palette.CARD),
    ) {
        Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(logo, null, Modifier.size(40.dp).background(Palette.background))
            Spacer(Modifier.width(8.dp))
            Column {
                Text(title, color = Palette.HEADLINE, fontSize = 14.sp, maxLines = 2)
                subtitle?.let { Text(it, color = Palette.MUTED_TEXT, fontSize = 11.sp, maxLines = 1) }
            }
        }
    }
