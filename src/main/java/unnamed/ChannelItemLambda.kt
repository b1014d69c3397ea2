/*
 * Renders one channel cell of a lazy grid at a given index and wires it for clicks, long-press
 * menus, drag-and-drop and key-driven reordering. The grid calls invoke with the item scope, the
 * index, the composer and the change flags. invoke either skips, or looks up the channel, derives
 * its key and builds a modifier chain from several remembered callbacks before handing everything
 * to ChannelRows.channelItem. reorderMode and movingKey are shared MutableState that decide the
 * highlight here and are also passed to the click handler, while the dragTracker's selected key
 * decides the dragged look.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.FavoriSiralama

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

class ChannelItemLambda(
    val channels: List<*>,
    val dragTracker: DragTracker,
    val listState: ListScrollState,
    val reorderHelper: ReorderHelper,
    val scope: CoroutineScope,
    val onChannelClick: Function2<*, *, *>,
    val channelOrder: List<*>,
    val reorderMode: MutableState<Any?>,
    val movingKey: MutableState<Any?>,
    val menuChannel: MutableState<Any?>,
    val keyEventState: MutableState<Any?>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyGridItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as UiComposer
        val changedFlags = (p4 as Number).toInt()
        // When the caller left the scope bits (mask 6) unset, this records 4 if the scope changed
        // or 2 if it did not. The index is recorded the same way, as 32 or 16 under mask 0x30.
        var flags = if ((changedFlags and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            flags = flags or (if (composer.changedInt(index)) 32 else 16)
        }
        // Skipping needs the 0x93 bits to read exactly 146. For example, changedFlags 0 with an
        // unchanged scope and index gives 2 or 16 = 18, which fails the test, so the cell
        // recomposes unless the caller also passed 0x80.
        if ((flags and 0x93) == 146 && composer.canSkip()) {
            composer.skipToGroupEnd()
        } else {
            val item = channels[index] as Channel
            composer.startReplaceGroup(2008626028)
            val itemKey = FavoriSiralama.anahtar(item)
            // Only the one channel whose key equals movingKey counts as moving, and only while
            // reorder mode is on.
            val isMoving = (reorderMode.value as Boolean) && (movingKey.value as String?) == itemKey
            val isDragged = dragTracker.getSelectedKey() == itemKey
            val empty = RememberSentinel.EMPTY
            val onLongClick: Function0<*>?
            if (reorderMode.value as Boolean) {
                composer.startReplaceGroup(2009349225)
                composer.endGroup(false)
                onLongClick = null
            } else {
                composer.startReplaceGroup(2009361068)
                val changed = composer.changedInstance(item)
                var action = composer.rememberedValue()
                // rememberedValue returns the EMPTY sentinel on first composition, so the callback
                // is built then and rebuilt only when its inputs change. These remembered reads
                // must keep their order, because slots are read in sequence.
                if (changed || action === empty) {
                    action = ChannelMenuLambda(item, menuChannel, 0)
                    composer.updateRememberedValue(action)
                }
                onLongClick = action as Function0<*>
                composer.endGroup(false)
            }
            val positionChanged = composer.changedInstance(dragTracker) or composer.changed(itemKey)
            var positionCallback = composer.rememberedValue()
            if (positionChanged || positionCallback === empty) {
                positionCallback = StoreEntryLambda(dragTracker, itemKey, 1)
                composer.updateRememberedValue(positionCallback)
            }
            val base: Modifier = Modifier
            val placed = androidx.compose.ui.layout.a.d(base, positionCallback as Function1<*, *>)
                .then(if (isDragged) base else with(itemScope) { base.animateItem() })
            // zIndex 1 draws the dragged cell above its neighbours, which stay at 0.
            val zIndex = if (isDragged) 1.0f else 0.0f
            val layered = placed.zIndex(zIndex)
            val layerChanged = composer.changedInstance(dragTracker) or composer.changed(itemKey) or
                composer.changedBoolean(isDragged)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock === empty) {
                layerBlock = DragLayerLambda(dragTracker, itemKey, isDragged, 1)
                composer.updateRememberedValue(layerBlock)
            }
            val graphicsLayer = androidx.compose.ui.graphics.a.a(layered, layerBlock as Function1<*, *>)
            val keyChanged = composer.changedBoolean(isMoving) or composer.changed(itemKey) or
                composer.changed(listState) or composer.changedInstance(reorderHelper) or
                composer.changedInstance(scope)
            var onKeyEvent = composer.rememberedValue()
            // The key handler is rebuilt whenever the moving flag, key, list state, reorder helper
            // or scope changes, so it always acts on the current item.
            if (keyChanged || onKeyEvent === empty) {
                val handler = ChannelKeyHandler(isMoving, listState, reorderHelper, itemKey, scope, keyEventState)
                composer.updateRememberedValue(handler)
                onKeyEvent = handler
            }
            val handleKeyEvent = androidx.compose.ui.input.key.a.b(graphicsLayer, onKeyEvent as Function1<*, *>)
                .then(
                    if (isMoving || isDragged) {
                        // Moving or dragged cells get a highlight border 3 wide with corners
                        // rounded to 16.
                        ModifierUtils.border(base, 3.0f, ThemeColors.highlight, CornerShapes.rounded(16.0f))
                    } else {
                        base
                    }
                )
            val clickChanged = composer.changedBoolean(isMoving) or composer.changed(itemKey) or
                composer.changed(onChannelClick) or composer.changedInstance(item) or
                composer.changedInstance(channelOrder)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === empty) {
                // The click handler receives reorderMode and movingKey together with
                // onChannelClick, the channel and the current channel order, and it is rebuilt
                // when any of these or isMoving changes.
                val action = ChannelClickLambda(isMoving, itemKey, onChannelClick, item, channelOrder, reorderMode, movingKey)
                composer.updateRememberedValue(action)
                onClick = action
            }
            ChannelRows.channelItem(item, true, onClick as Function0<*>, handleKeyEvent, onLongClick, null, composer, 48, 32)
            composer.endGroup(false)
        }
        return Unit
    }
}
