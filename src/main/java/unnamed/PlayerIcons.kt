/*
 * Each function returns the matching material-icons property, so the player controls name their
 * icons here and build no vectors of their own.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.graphics.vector.ImageVector

// The player controls' icons (material icons), under the names PlayerControlsOverlay gives them.

fun BackIconHolder(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * Replay10 and Forward10 match the 10 s step that skipBack and skipForward seek by.
 */
fun RewindIconHolder(): ImageVector = Icons.Filled.Replay10

fun ForwardIconHolder(): ImageVector = Icons.Filled.Forward10

fun PreviousIconHolder(): ImageVector = Icons.Filled.SkipPrevious

fun NextIconHolder(): ImageVector = Icons.Filled.SkipNext
