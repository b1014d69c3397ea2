/*
 * Composable dialog content chooser: kind 0 wraps the content in a width-bounded box carrying
 * pane-title semantics, kind 1 uses DialogContainer and any other kind uses DialogLayout.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class DialogContentLambda(
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    flags: Int,
    private val kind: Int
) {
    /**
     * The two-argument constructor always selects kind 0, the bounded box.
     */
    constructor(modifier: Modifier, content: @Composable () -> Unit) : this(modifier, content, 0, 0)

    @Composable
    public operator fun invoke() {
        when (kind) {
            0 -> {
                val paneTitle = getString(com.quavato.plus.R.string.m3c_dialog)
                // Remembered with the title as key, so the semantics object is rebuilt only when
                // the resolved string changes.
                val titleSemantics = remember(paneTitle) { PaneTitleSemantics(paneTitle, 0) }
                // Width is held between 280 and 560 dp whatever the caller's modifier allows.
                val mod = modifier.sizeIn(minWidth = 280.dp, maxWidth = 560.dp)
                    .then(Modifier.semantics(false, titleSemantics))
                // propagateMinConstraints hands the 280 dp minimum width on to the content.
                Box(mod, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
                    content()
                }
            }
            1 -> DialogContainer(modifier, content)
            else -> DialogLayout(modifier, content)
        }
    }
}
