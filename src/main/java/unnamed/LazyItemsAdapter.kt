/*
 * Adapts a LazyBuilder and a KeyProvider to ItemProvider for a lazy list. The item count is the
 * number of intervals in listState. Index and key lookups go to itemProvider, and listState
 * supplies default keys and content types. Item composes each entry inside a pinnable wrapper.
 * Equality and hashing use only listState, so two adapters over the same builder are equal.
 */
package unnamed

class LazyItemsAdapter(
    @JvmField val itemScope: PlaylistStateHolder,
    @JvmField val listState: LazyBuilder,
    @JvmField val itemProvider: KeyProvider
) : ItemProvider {

    override val itemCount: Int
        get() = listState.intervals().size

    override fun getIndex(key: Any?): Int = itemProvider.indexOf(key)

    override fun Item(index: Int, key: Any, modifier: UiComposer, changedFlags: Int) {
        modifier.startRestartGroup(1493551140)
        val currentIndex = index
        val updatedKey = key
        // Each parameter gets a pair of change bits, where the first bit means changed: index uses
        // 0x4 or 0x2, key uses 0x20 or 0x10, and this uses 0x100 or 0x80.
        var composeInput: Int = changedFlags or (
            (if (modifier.changedInt(currentIndex)) 0x4
             else 0x2
            ) or (
                (if (modifier.changedInstance(updatedKey)) 0x20
                 else 0x10
                ) or (
                    (if (modifier.changed(this)) 0x100
                     else 0x80
                    )
                    )
            )
        )
        val flags: Int = composeInput
        // Masking with 0x93 keeps the lowest bit and each parameter's unchanged bit. A result of
        // 0x92, which is 0x2 plus 0x10 plus 0x80, means nothing changed.
        if ((flags and 0x93) == 0x92 && modifier.isSkipping()) {
            modifier.skipToGroupEnd()
        } else {
            PinnableItems.pinnableItem(
                updatedKey,
                currentIndex,
                itemScope.pinnedItems,
                ComposableLambdas.rememberLambda(726189336, ItemContentLambda(this, currentIndex, 1), modifier),
                modifier,
                (((flags shr 3) and 0xe) or 0xc00) or ((flags
                        shl 3) and 0x70)
            )
        }
        val scope2 = modifier.endRestartGroup()
        // The scope is non-null only when the group can restart. Its block is set to a
        // ScopeUpdateLambda built from the same index, key and flags.
        if (scope2 != null) {
            scope2.block = ScopeUpdateLambda(this, currentIndex, updatedKey, changedFlags, 4)
        }
    }

    override fun getKey(index: Int): Any {
        // Uses the key from itemProvider, or the default key from listState when the provider
        // returns null.
        return itemProvider.keyAt(index) ?: listState.defaultKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return listState.contentType(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemsAdapter) return false
        return listState == other.listState
    }

    override fun hashCode(): Int {
        return listState.hashCode()
    }
}
