package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.plugin.api.PluginMedia
import kotlinx.coroutines.launch

/** The plugin media ("Dizi & Film") screens that the lowered code calls. */
object MediaScreens {
    /**
     * The compact "Dizi & Film" screen: MediaBrowse with the caller's buttons in its bar (the plugins, live TV, favourites
     * and settings routes), and over it the opened media's detail. onClear and onRetry (CallbackAction 2 and 3 over the
     * graph's onPlay, which is in no file) draw no button: no file says what they do.
     */
    @JvmStatic
    fun MediaSearchScreen(
        viewModel: MediaPlayerViewModel, onBack: Function0<*>, onPlayMedia: Function7<*, *, *, *, *, *, *, *>,
        onPlayEpisode: Function9<*, *, *, *, *, *, *, *, *, *>, onClear: Function0<*>, onRetry: Function0<*>,
        onClose: Function0<*>, onSource: Function0<*>, onPlay: Function0<*>, composer: Composer, changed: Int,
    ) = composer.content {
        MediaBrowse(viewModel, onPlayMedia, onPlayEpisode, null) {
            IconButton({ onBack() }) { Icon(Icons.Filled.Extension, "Eklentiler", tint = Palette.HEADLINE) }
            IconButton({ onClose() }) { Icon(Icons.Filled.List, "Listelerim", tint = Palette.HEADLINE) }
            IconButton({ onSource() }) { Icon(Icons.Filled.Favorite, "Favoriler", tint = Palette.HEADLINE) }
            IconButton({ onPlay() }) { Icon(Icons.Filled.Settings, "Ayarlar", tint = Palette.HEADLINE) }
        }
        PluginUiHelpers.mediaDetail(viewModel, onPlayMedia, onPlayEpisode, 0, currentComposer)
    }

    /**
     * The media page of the phone and the TV: a bar (back to onBack when given, the title, the actions), the search
     * across the sources (vm.search; a picked result opens through vm.playMedia) with one group of results per source,
     * and continue watching (vm.mediaProgress), whose entries open through vm.beginPlayback with onPlayMedia (a film)
     * and onPlayEpisode (an episode).
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun MediaBrowse(
        viewModel: MediaPlayerViewModel, onPlayMedia: Function7<*, *, *, *, *, *, *, *>,
        onPlayEpisode: Function9<*, *, *, *, *, *, *, *, *, *>, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit,
    ) {
        val state by viewModel.state.collectAsState()
        val progress by viewModel.mediaProgress.collectAsState()
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(Palette.background)) {
            Row(Modifier.fillMaxWidth().padding(start = if (onBack == null) 16.dp else 0.dp), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) IconButton(onBack) { SettingsScreenLambda(2).invoke(currentComposer, 0) }
                Text("Dizi & Film", Modifier.weight(1f), Palette.HEADLINE, 20.sp, fontWeight = FontWeight.Bold)
                actions()
            }
            OutlinedTextField(
                state.searchQuery, viewModel::search, Modifier.fillMaxWidth().padding(16.dp, 4.dp), textStyle = TextStyle(color = Palette.HEADLINE),
                placeholder = { SettingsScreenLambda(11).invoke(currentComposer, 0) }, singleLine = true,
                trailingIcon = { if (state.searchQuery.isNotEmpty()) IconButton({ viewModel.search("") }) { SettingsScreenLambda(1).invoke(currentComposer, 0) } },
            )
            (state.sourceStatus as? ErrorMessage)?.let { Text(it.message, Modifier.padding(16.dp, 4.dp), Palette.MUTED_TEXT) }
            state.message?.let { Text(it, Modifier.padding(16.dp, 4.dp), Palette.MUTED_TEXT) }
            if (state.searchQuery.isNotBlank()) {
                HomeScreenParts.searchResults(state.searchQuery, state.isSearching, state.searchResults,
                    { media, sourceId -> viewModel.playMedia(media as PluginMedia, sourceId as String) }, currentComposer, 0)
            } else if (progress.isNotEmpty()) {
                HomeScreenParts.historyRow(progress,
                    { viewModel.beginPlayback(it as MediaProgress, onPlayMedia as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
                        onPlayEpisode as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit) },
                    { scope.launch { viewModel.preferences.removeMediaProgress((it as MediaProgress).progressKey) } }, currentComposer, 0)
            }
        }
    }

    /**
     * A list to pick from (MediaDetailLambda kind 2): title over the entries, the selected one
     * marked; a pick goes to onSelect, outside the dialog to onDismiss.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listSelector(
        title: String, entries: List<*>, selected: String?, onSelect: Function1<*, *>, onDismiss: Function0<*>, enabled: Boolean,
        emptyText: String?, onOther: Function1<*, *>?, composer: Composer, changed: Int,
    ) = composer.content {
        androidx.compose.material3.AlertDialog({ onDismiss() }, {}, title = { Text(title) }, text = {
            Column {
                if (entries.isEmpty() && emptyText != null) Text(emptyText, color = Palette.MUTED_TEXT)
                entries.forEach { entry ->
                    Text((if (entry.toString() == selected) "✓ " else "") + entry, Modifier.fillMaxWidth()
                        .clickable(enabled) { (onSelect as (Any?) -> Unit)(entry) }.padding(8.dp))
                }
            }
        })
    }

    /** A media as a list row (PluginMediaItemLambda kind 1): its title, clicked to onClick. */
    @JvmStatic
    fun showRow(media: PluginMedia, onClick: Function0<*>, composer: Composer, changed: Int) = composer.content {
        Text(media.title, Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp, 8.dp), Palette.HEADLINE)
    }
}
