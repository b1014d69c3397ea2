/*
 * Draws the sync screen's Material3 top app bar with a fixed title and a back button that calls
 * onBack. The bar, title and navigation icon colours come from Palette.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** The sync screen's top bar (kind 0): its title (the settings row's name) and the back button (ComposableSlot 9). */
class SyncTopBar(private val uiState: State<*>, private val onBack: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * TopAppBar is marked experimental in Material3, so this opt-in is required for the call to
     * compile.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        TopAppBar(
            { Text("Cihazlar Aras\u0131 E\u015fitle") },
            navigationIcon = { IconButton({ onBack() }) { ComposableSlot(9)(Unit) } },
            colors = TopAppBarDefaults.topAppBarColors(Palette.background, titleContentColor = Palette.HEADLINE, navigationIconContentColor = Palette.HEADLINE),
        )
    }
}
