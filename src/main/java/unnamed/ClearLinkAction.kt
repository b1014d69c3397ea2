/*
 * When invoked, clears the store's entry for url through the holder, and does nothing unless
 * enabled is true.
 */
package unnamed

class ClearLinkAction(
    @JvmField val enabled: Boolean,
    @JvmField val holder: CacheHolder,
    @JvmField val url: String
) : Function0<Unit> {

    override fun invoke() {
        if (enabled) {
            holder.store.clearEntry(url)
        }
    }
}
