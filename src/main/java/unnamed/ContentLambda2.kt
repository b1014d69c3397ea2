/*
 * Serves as the content of a lazy list item that shows continue-watching entries. The
 * three-argument invoke casts composer to Composer and renders the composable invoke through it.
 * The composable invoke then picks a layout by mode and passes both callbacks unchanged to the
 * shown composable.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ContentLambda2(
    private val items: List<Any?>,
    private val mode: Int,
    private val onItemClick: (Any?) -> kotlin.Unit,
    private val onItemLongClick: (Any?) -> kotlin.Unit
) : Function3<Any?, Any?, Any?, Any?> {
    /** As a lazy list item's content (HomeSectionsBuilder's ComposableBlock). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as androidx.compose.runtime.Composer).content { this(scope as ItemScope) }

    /**
     * Mode 0 puts a 4dp SpacerBox above ContinueWatchingSection inside a Column. Every other mode
     * draws ContinueWatchingList with no spacer. Both get the same items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(content: ItemScope) {
        when (mode) {
            0 -> {
                Column {
                    SpacerBox(modifier = Modifier.height(4.dp))
                    ContinueWatchingSection(
                        items = items,
                        onMediaClick = onItemClick as (Any?) -> Unit,
                        onRemoveClick = onItemLongClick as (Any?) -> Unit
                    )
                }
            }
            else -> {
                ContinueWatchingList(
                    items = items,
                    onMediaClick = onItemClick as (Any?) -> Unit,
                    onRemoveClick = onItemLongClick as (Any?) -> Unit
                )
            }
        }
    }
}
