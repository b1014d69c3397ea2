/*
 * Adapts interval-based lazy content into an item provider. Keys and content types come from the
 * interval content, and indexes and preferred keys come from the key mapper. Each item is composed
 * inside a pinnable wrapper tied to the owner's pinned items.
 */
package unnamed

class LazyListItemProvider(val owner: PlaybackController, val itemProvider: IntervalContent, val lazyLayoutInfo: ItemScope, val keyMapper: KeyProvider) : ItemProvider {
    override val itemCount: Int
        get() = itemProvider.intervals.size

    override fun getIndex(key: Any?): Int {
        return keyMapper.getIndex(key)
    }

    override fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-462424778)
        // Each argument contributes a changed bit (4, 32, 256) or a same bit (2, 16, 128). Masking
        // with 0x93 and getting 146 = 2 + 16 + 128 means none changed.
        val dirty = (if (composer.changed(index)) 4 else 2) or changed or (if (composer.changedInstance(key)) 32 else 16) or
                (if (composer.changed(this)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeUiUtils.pinnableItem(key, index, owner.pinnedItems,
                    ComposableLambdas.rememberComposableLambda(-824725566, ItemContentLambda(this@LazyListItemProvider, index, 2), composer), composer,
                    ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70))
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // When its scope is invalidated, this item is recomposed with the same index, key and
            // flags.
            scope.block = RecomposeLambda(this, index, key, changed, 6)
        }
    }

    override fun getKey(index: Int): Any {
        // The key mapper's key wins, and the interval content supplies one only when the mapper
        // returns null.
        return keyMapper.getKey(index) ?: itemProvider.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return itemProvider.getContentType(index)
    }

    /**
     * Equality and hash look only at the interval content, so providers with different owners or
     * key mappers but the same content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyListItemProvider) {
            return false
        }
        return (itemProvider == other.itemProvider)
    }

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }
}
