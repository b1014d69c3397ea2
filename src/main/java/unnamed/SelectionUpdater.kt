/*
 * Tracks which pointer item is selected during a gesture, one event per round. Each round awaits
 * the main and final passes. The gesture ends when every item has a visible handle, when any item
 * is consumed or out of bounds, or when a release leaves no active item. Otherwise currentRef and
 * selectedRef are moved by key.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun TaskScope.updateSelection(
    currentRef: Ref.ObjectRef<PlaylistItem>,
    selectedRef: Ref.ObjectRef<PlaylistItem?>
) {
    var done = false

    while (!done) {
        val state: ItemsPage = awaitEvent(PointerPass.Main)
        val items: List<PlaylistItem> = state.items
        var idx = 0
        // An empty item list also sets done, since the index already starts at the end.
        while (true) {
            if (idx >= items.size) {
                done = true
                break
            }
            val item = items[idx]
            if (!UiUtils.isHandleVisible(item)) break
            idx++
        }

        val list2 = state.items
        var i = 0
        while (i < list2.size) {
            val item2 = list2[i]
            if (item2.isConsumed() || UiUtils.isOutsideBoundsWithOffset(item2, inputNode.touchPadding, boundsSize())) {
                done = true
                break
            }
            i++
        }

        val finalState: ItemsPage = awaitEvent(PointerPass.Final)
        val list3 = finalState.items
        var j = 0
        while (j < list3.size) {
            val item3 = list3[j]
            if (item3.isConsumed()) {
                done = true
                break
            }
            j++
        }

        // Update selection from the main-pass event
        if (SelectionChecks.isKeyReleased(state, currentRef.element.key)) {
            val result = state.items.firstOrNull { it.active }
            if (result != null) {
                currentRef.element = result
                selectedRef.element = result
            } else {
                done = true
            }
        } else {
            // Becomes null when no item shares the current key.
            selectedRef.element = state.items.firstOrNull { PointerKeys.same(it.key, currentRef.element.key) }
        }
    }
}
