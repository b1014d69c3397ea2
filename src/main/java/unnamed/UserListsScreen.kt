/*
 * Composes the user lists screen as the rail beside a column that holds an add button and a lazy
 * list of stored lists, with up to two dimmed overlays on top. Two remembered states drive the
 * overlays: editing holds the list being added or edited, and deleting holds the list waiting for
 * confirmation. A null value hides each overlay. Rows fill these states through
 * ListItemContentLambda, and the add button puts a new KullaniciListesi into editing. Saving runs
 * PlaylistSaveLambda on the view model's scope, together with any file picked through the document
 * launcher.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.quavato.plus.data.model.KullaniciListesi
import kotlinx.coroutines.launch

/**
 * The user lists screen ("Listelerim", ScreenContentLambda2 kind 4): the rail, "Liste Ekle", one row
 * per stored list (ListItemContentLambda case 0; open hands its virtual M3U entry to onOpen), the add/edit dialog (PlaylistEditorContent, saved by PlaylistSaveLambda) and the delete
 * confirmation (RefreshUsersAction). The five actions are the rail's home, live TV, films and
 * series, favourites and settings.
 */
@Suppress("UNCHECKED_CAST")
fun s33.m(
    viewModel: UserViewModel, onOpen: (Any?) -> Unit, onHome: () -> Unit, onLive: () -> Unit, onMedia: () -> Unit,
    onFavorites: () -> Unit, onSettings: () -> Unit, composer: Composer, changed: Int,
) = composer.content {
    // collectAsState recomposes the screen each time playlists emits. playlists starts as an empty
    // list, so the first frame shows no rows.
    val lists = viewModel.playlists.collectAsState()
    // While editing is non-null the editor is drawn over the screen, and deleting works the same
    // way for the confirmation.
    val editing = remember { mutableStateOf<Any?>(null) }
    val deleting = remember { mutableStateOf<Any?>(null) }
    Row(Modifier.fillMaxSize().background(Palette.background)) {
        // onMedia is passed twice, so the rail's films and series entries run the same callback.
        TopBars.appTopBar(b63.LISTELERIM, NavCallbacks(onHome, onLive, onMedia, onMedia, onFavorites, onSettings, 0), null, null, null, null, null, currentComposer, 0, 0)
        Column(Modifier.weight(1f).padding(16.dp)) {
            // Putting a new, default KullaniciListesi into editing opens the editor for adding.
            ActionButton({ editing.value = KullaniciListesi() }, primary = true) { ComposableSlot(19)(this) }
            LazyColumn {
                // Each row: ListItemContentLambda case 0 (open, edit into editing, delete into deleting).
                val rows = lists.value
                // The row lambda is built once per list composition and reused for every index.
                val row = ListItemContentLambda(rows, onOpen, viewModel, editing, deleting, 0)
                // Each row is keyed by MapperLambda(13) applied to its list, so the lazy list
                // tracks rows by that key rather than by position.
                items(rows.size, { MapperLambda(13).invoke(rows[it]) as Any }) { index -> row(this, index, currentComposer, 0) }
            }
        }
    }
    (editing.value as KullaniciListesi?)?.let { liste ->
        val playlistState = remember(liste) { mutableStateOf(liste) }
        // remember(liste) resets the error, file name, picked file and flags whenever a different
        // list is edited, so state from one edit does not carry into the next.
        val errorState = remember(liste) { mutableStateOf<String?>(null) }
        // The file name starts as the list's stored dosyaAdi and is replaced by the last path
        // segment of the picked document.
        val fileName = remember(liste) { mutableStateOf(liste.dosyaAdi) }
        val picked = remember(liste) { mutableStateOf<Uri?>(null) }
        // A cancelled pick returns null and leaves the earlier file and name as they were.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                picked.value = uri
                fileName.value = uri.lastPathSegment.orEmpty()
            }
        }
        // Clearing editing removes the overlay on the next recomposition.
        val close = { editing.value = null }
        // save ignores its second argument. It passes the picked URI, which may be null, and the
        // result callback to PlaylistSaveLambda on viewModelScope, so the save runs in the view
        // model's scope rather than this composition's.
        val save: (Any?, Any?, Any?) -> Unit = { edited, _, onResult ->
            viewModel.viewModelScope.launch(block = PlaylistSaveLambda(viewModel, edited as KullaniciListesi, picked.value, onResult as (String?) -> Unit))
        }
        // Drawn over the screen in its window (a scrim, the editor centred), so its texts are the screen's.
        BackHandler(onBack = close)
        // The scrim is drawn after the Row, so it covers it. While the editor is shown,
        // BackHandler closes the editor instead of leaving the screen.
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), Alignment.Center) {
            // The chooser wrapper is remembered per launcher and the focus requester once, while
            // the three boolean flags reset with each edited list.
            PlaylistEditorContent(
                ig3.m(currentComposer), liste, remember(launcher) { FileChooser(launcher) }, remember { FocusRequester() }, playlistState,
                errorState, fileName, remember(liste) { mutableStateOf(false) }, close, save, remember(liste) { mutableStateOf(false) },
                remember(liste) { mutableStateOf(false) },
            ).invoke(currentComposer, 0)
        }
    }
    (deleting.value as KullaniciListesi?)?.let { liste ->
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), Alignment.Center) {
            // This card appears only after a row has put its list into deleting.
            Column(Modifier.background(ColorTokens.CARD).padding(24.dp)) {
                Text("Liste silinsin mi?", color = ColorTokens.TextPrimary, fontSize = 18.sp)
                Text(liste.ad, color = ColorTokens.TextSecondary)
                Row {
                    // Cancel only clears deleting. Confirming runs RefreshUsersAction, which is
                    // built with the view model, the list and the deleting state.
                    TextButton({ deleting.value = null }) { ComposableSlot(1)(this) }
                    TextButton(RefreshUsersAction(viewModel, liste, deleting, 0), colors = ButtonDefaults.textButtonColors(contentColor = ColorTokens.Error)) {
                        ComposableSlot(0)(this)
                    }
                }
            }
        }
    }
}
