/*
 * Draws the action buttons of an update dialog from UpdateUiState: an optional browser button on
 * top, then a right-aligned row whose buttons depend on the update phase. A class of the same name
 * holds the same callbacks and implements (Composer, Int) -> Unit by calling
 * LayoutComposables.TopBarContent with them, forcing the low bit of the stored change flags on.
 * The callbacks are only handed to onClick handlers, so none of them runs until the user taps a
 * button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RefreshStatusContent(
    state: UpdateUiState,
    errorButton: () -> Unit,
    readyButton: () -> Unit,
    readyDetailsButton: () -> Unit,
    onErrorContent: () -> Unit,
    onReadyContent: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.End) {
        // The browser button sits above the row and can show in any phase, independent of which
        // buttons the row holds.
        if (state.isBrowserButtonVisible) {
            TextButton(onClick = errorButton) {
                Text("Tarayıcıda aç")
            }
        }
        Row(horizontalArrangement = Arrangement.End) {
            // AVAILABLE offers later and download, and READY offers close and install. UP_TO_DATE,
            // ERROR and SUCCESS share one outlined close button, and any other phase leaves the
            // row empty.
            when (state.status) {
                UpdateStatus.AVAILABLE -> {
                    TextButton(onClick = readyButton) {
                        Text("Sonra")
                    }
                    // Padding of 8.dp on every side gives the spacer a 16.dp width between the two
                    // buttons.
                    Spacer(Modifier.padding(8.dp))
                    Button(
                        onClick = readyDetailsButton,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                    ) {
                        Text("İndir")
                    }
                }
                UpdateStatus.READY -> {
                    // This close button calls onErrorContent, the same callback as the single
                    // close button of the end states.
                    TextButton(onClick = onErrorContent) {
                        Text("Kapat")
                    }
                    Spacer(Modifier.padding(8.dp))
                    Button(
                        onClick = onReadyContent,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                    ) {
                        Text("Kur")
                    }
                }
                UpdateStatus.UP_TO_DATE, UpdateStatus.ERROR, UpdateStatus.SUCCESS -> {
                    OutlinedButton(onClick = onErrorContent, shape = RoundedCornerShape(12.dp)) {
                        Text("Kapat")
                    }
                }
                else -> Unit
            }
        }
    }
}

/** The dialog's name for the update phase. */
private val UpdateUiState.status: UpdateStatus get() = phase

/** The update dialog's restart block (kinds 0 and 1): LayoutComposables.TopBarContent again with the same arguments. */
class RefreshStatusContent(
    private val state: UpdateUiState,
    private val onPrimaryAction: () -> Unit,
    private val retryContentDownload: () -> Unit,
    private val showRefreshControls: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets bit 0 of the stored flags, so 6 becomes 7 and 7 stays 7. The Int that
     * invoke receives is not used; the stored value is sent instead.
     */
    override fun invoke(composer: Composer, ignored: Int) = LayoutComposables.TopBarContent(
        state, onPrimaryAction, retryContentDownload, showRefreshControls, onSecondaryAction, onThirdAction, composer, changed or 1,
    )
}
