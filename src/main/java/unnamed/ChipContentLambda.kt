/*
 * Draws a full-size Box holding a scrim and a modal sheet body, passing the constructor's colors,
 * shape, elevation, slots and callbacks through to ModalSheetParts. The scrim is drawn first, so
 * the sheet body lands above it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

internal class ChipContentLambda(
    private val containerColor: Long,
    private val contentFunction: () -> Unit,
    private val sheetState: ModalSheetState,
    private val sheetConfig: TransitionData,
    private val scope: CoroutineScope,
    private val onDismiss: (String) -> Unit,
    private val modifier: Modifier,
    private val elevation: Float,
    private val chipShape: ShapeSpec,
    private val startColor: Long,
    private val endColor: Long,
    private val leadingContent: @Composable () -> Unit,
    private val trailingContent: @Composable () -> Unit,
    private val chipColors: ComposableBlock,
) {
    @Composable operator fun invoke() {
        Box(
            modifier = Modifier.then(androidx.compose.foundation.layout.c.c)
                .semantics(mergeDescendants = false, properties = SheetSemantics.container),
            contentAlignment = AlignmentSpec.defaultAlignment,
        ) {
            // Checks the target position rather than the settled one, so any target other than
            // Hidden counts as visible, even while the sheet is still moving.
            val sheetVisible = sheetState.draggableState.targetState.value != SheetPosition.Hidden
            ModalSheetParts.scrim(containerColor, contentFunction, sheetVisible)
            // The constructor's modifier is applied to the sheet body, not to the outer Box.
            // buttonSize is fixed at zero here.
            ModalSheetParts.sheetBody(
                sheetConfig,
                scope,
                contentFunction,
                onDismiss,
                modifier,
                sheetState,
                elevation,
                chipShape,
                startColor,
                endColor,
                buttonSize = 0.dp,
                leadingContent,
                trailingContent,
                chipColors,
            )
        }
    }
}
