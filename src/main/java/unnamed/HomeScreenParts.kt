/*
 * Composable pieces of the plugin home screen, each taking the composer and changed flags and
 * drawing its body through composer.content. pluginContent switches on the HomeContent state and,
 * once loaded, hands the sections and history to HomeSectionsBuilder. historyRow and searchResults
 * draw lists and report a picked entry through their callbacks; they hold no state of their own.
 * floatingButton and noPluginSelected wrap single Material3 controls.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.plugin.MediaVitrinPolicy
import com.quavato.plus.plugin.api.PluginMedia

/** The home screen's parts that SettingsSheetContent's home body calls. */
object HomeScreenParts {
    /** No plugin selected: the empty state with the way to the plugins. */
    fun noPluginSelected(onOpenPlugins: Function0<*>, composer: Composer, changed: Int) = composer.content {
        // Fills the screen with 24dp padding and centres the texts and the button both ways.
        Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text("Henüz kurulu eklenti yok", color = Palette.HEADLINE, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.padding(6.dp))
            Text("Dizi ve film kaynaklarını eklemek için katalogdan eklenti kurun.", color = Palette.MUTED_TEXT, fontSize = 13.sp)
            Spacer(Modifier.padding(10.dp))
            // The click discards whatever onOpenPlugins returns; the button's label is drawn by
            // UiSectionRenderer run in the button's row scope.
            Button({ onOpenPlugins() }) { UiSectionRenderer(6, false)(this, currentComposer, 0) }
        }
    }

    /** The selected plugin's home: loading, its error with a retry, or its sections (HomeSectionsBuilder). */
    fun pluginContent(
        content: HomeContent, onRefresh: Function0<Unit>, onRetry: Function0<Unit>, onSelect: Function1<Any?, Unit>,
        history: List<MediaProgress>, onHistorySelect: Function1<Any?, Unit>, onHistoryAction: Function1<Any?, Unit>,
        composer: Composer, changed: Int,
    ) = composer.content {
        // Any HomeContent that is neither loaded nor an error, including HomeContentLoading, falls
        // to the spinner branch.
        when (content) {
            is HomeContentLoaded -> LazyColumn(Modifier.fillMaxSize()) {
                // The refresh button is the list's first item, so it scrolls away with the
                // sections.
                item { Button(onRefresh, Modifier.padding(16.dp)) { UiContentLambda(16)(this, currentComposer, 0) } }
                // The first commit's builder: showcase, continue watching, each section's title and row, footer.
                val sections = content.home.sections.filter { it.items.isNotEmpty() }
                // Sections without items are dropped before both the showcase policy and the
                // builder see them; for five sections with two empty, both receive three. The
                // builder is given its own ArrayList of them.
                HomeSectionsBuilder(MediaVitrinPolicy.vitrinKayitlari(sections), history, ArrayList(sections), onSelect, onHistorySelect, onHistoryAction, 0)
                    .invoke(this)
            }
            is HomeContentError -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                // The message is shown as given, above the retry button.
                Text(content.message, color = Palette.MUTED_TEXT)
                // Retry calls onRetry; the label comes from UiContentLambda with kind 2.
                Button(onRetry) { UiContentLambda(2)(this, currentComposer, 0) }
            }
            else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /** Continue watching: a row of titles, each with its remove action. */
    fun historyRow(items: List<MediaProgress>, onSelect: Function1<Any?, Unit>, onAction: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        composer.content {
            // Header padded 16dp horizontally and 8dp vertically.
            Text("Devam Et", Modifier.padding(16.dp, 8.dp), Palette.HEADLINE, fontWeight = FontWeight.Bold)
            // 16dp before the first and after the last entry, 8dp between entries.
            LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items have no key, so entries are identified by position and removing one shifts
                // the ones after it.
                items(items) { progress ->
                    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
                        // The title and the close button pass the same MediaProgress to their own
                        // callbacks.
                        Text(progress.title, Modifier.clickable { onSelect(progress) }, Palette.HEADLINE)
                        IconButton({ onAction(progress) }) { Icon(Icons.Filled.Close, null, tint = Palette.MUTED_TEXT) }
                    }
                }
            }
        }

    /** The search results, one group per source searched. */
    fun searchResults(query: String, loading: Boolean, results: List<PluginSearchGroup>, onResultClick: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        composer.content {
            LazyColumn(Modifier.fillMaxSize()) {
                // While loading, the spinner stays at the top while groups that already arrived
                // are listed below it.
                if (loading) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                // Each group adds two list items: its header and its media row.
                for (group in results) {
                    // With an error set the header reads "name: error", for example "A: Arama
                    // başarısız."; without one it is just the plugin name.
                    item { Text(group.error?.let { "${group.pluginName}: $it" } ?: group.pluginName, Modifier.padding(16.dp, 8.dp), Palette.HEADLINE, fontWeight = FontWeight.Bold) }
                    // Entries that are not PluginMedia are filtered out; a click reports the media
                    // together with the group's sourceId, so the caller knows which source it came
                    // from.
                    item { MediaRow(group.results.filterIsInstance<PluginMedia>()) { onResultClick(it, group.sourceId) } }
                }
            }
        }

    /** Material3 FloatingActionButton with its container colour. */
    fun floatingButton(
        onClick: Function0<*>, modifier: Modifier, a: Boolean, b: Boolean, contentColor: Long, shape: Any?, containerColor: Color,
        elevation: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.content {
        // content must be a (Composer, Int) -> Unit; anything else fails the cast when the button
        // draws.
        @Suppress("UNCHECKED_CAST")
        FloatingActionButton({ onClick() }, modifier, containerColor = containerColor) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

    /** A row of media titles. */
    @Composable
    private fun MediaRow(items: List<PluginMedia>, onClick: (PluginMedia) -> Unit) =
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each title opens its media on click; items are unkeyed, like the history row.
            items(items) { Text(it.title, Modifier.clickable { onClick(it) }, Palette.HEADLINE) }
        }
}
