package unnamed

import androidx.compose.ui.Alignment

/** The alignment that the lowered Arrangement.spacedBy calls pass (see SpacedArrangement). */
object NodeLambdas {
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val spacingAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
}
