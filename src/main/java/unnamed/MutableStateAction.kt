package unnamed

import androidx.compose.runtime.MutableState

/** Writes a screen's state holder, by kind: 4 sets the flag (the playlists get the focus), 16 opens the plugin catalogue tab. */
class MutableStateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 16) EklentiSekmesi.KATALOG else true
    }
}
