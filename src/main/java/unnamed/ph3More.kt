package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val playlistsIcon: (Composer, Int) -> Unit = { composer, _ -> composer.content { Icon(Icons.AutoMirrored.Filled.List, "Listelerim") } }
private val refreshIcon: (Composer, Int) -> Unit = { composer, _ -> composer.content { ComposableSlot(26)(Unit) } }
private val stopSyncLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composer.content { Text("Eşitlemeyi Durdur") } }

/** The channel list's header buttons' contents: the playlists icon and the refresh icon (ComposableSlot 26). */
val ph3.j: (Composer, Int) -> Unit get() = playlistsIcon
val ph3.k: (Composer, Int) -> Unit get() = refreshIcon

/** The sync screen's button label (a RowScope content). */
val ph3.H: (Any?, Composer, Int) -> Unit get() = stopSyncLabel
