/*
 * Hosts one lazy item's pinning. A PinnableItem is remembered per key and pinned list, and the
 * item's current index is written into it. When the container read from PinnableContainerLocal
 * differs from the stored parent, the new parent is recorded, and any held pins are moved to it. A
 * disposable effect is then tied to the item, and the item is provided as that local to the
 * content, so nested items pin through this one.
 */
package unnamed

import kotlin.jvm.functions.Function1

fun PinnableItemHost(
    key: Any?,
    index: Int,
    pinnedItems: PinnedItemList,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-2079116560)
    var dirty: Int
    // A slot is filled from the composer only when the caller left it empty: 4 means changed and 2
    // means unchanged, shifted by three bits per argument.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // 1170 is 2+16+128+1024, so the body is skipped only when all four arguments are unchanged and
    // bit 0 is clear.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // A new key or pinned list makes a fresh PinnableItem, so pin counts never carry over from
        // another item.
        val invalid = composer.changed(key) or composer.changed(pinnedItems)
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (invalid || remembered === empty) {
            remembered = PinnableItem(key, pinnedItems)
            composer.updateRememberedValue(remembered)
        }
        val item = remembered as PinnableItem
        val indexState = item.indexState
        val parentHandle = item.parentHandleState
        val parentContainer = item.parentContainerState
        indexState.setIntValue(index)
        val containerLocal = PinnableContainerLocal.LOCAL
        val container = composer.consume(containerLocal) as PinnableItem?
        val snapshot = RuntimeHelpers.currentSnapshot()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        val previous = RuntimeHelpers.enterUnobserved(snapshot)
        try {
            // Re-pin on the new parent container while this item is pinned
            if (container !== parentContainer.getValue() as PinnableItem?) {
                parentContainer.setValue(container)
                // Pins move only while the item holds at least one. With a count of zero, just the
                // new parent is stored.
                if (item.pinsCountState.getIntValue() > 0) {
                    val handle = parentHandle.getValue() as PinnableItem?
                    if (handle != null) {
                        // The old parent's handle is released before the new container is pinned,
                        // and the new container, which may be null, becomes the stored handle.
                        handle.release()
                    }
                    if (container != null) {
                        container.pin()
                    }
                    parentHandle.setValue(container)
                }
            }
        } finally {
            RuntimeHelpers.restoreSnapshot(snapshot, previous, readObserver)
        }
        val itemChanged = composer.changed(item)
        var disposer = composer.rememberedValue()
        // The disposer is rebuilt only for a new item, so the effect keyed on that item sees a
        // matching callback.
        if (itemChanged || disposer === empty) {
            disposer = PinnableDisposeLambda(25, item)
            composer.updateRememberedValue(disposer)
        }
        EffectHelpers.disposableEffect(item, disposer as Function1<*, *>, composer)
        // Shifting by 6 moves content's slot (bits 10-12) into bits 4-6, the second argument's
        // slot in the provide call.
        LocalProviders.provide(containerLocal.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PinnableItemRestart(key, index, pinnedItems, content, changed)
    }
}
