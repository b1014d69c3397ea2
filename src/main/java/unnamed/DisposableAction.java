/*
 * Undo handle whose dispose runs one of three removal actions, picked by kind, which each
 * constructor fixes. Kind 0 removes a key from a Registry and from the owner's store. Kind 1
 * unregisters a channel from the navigator's channels and drops it from the registry. Kind 2 saves
 * or clears a scoped entry's snapshot and drops the key from pending. The three Object fields hold
 * differently typed values per kind and are cast back in dispose.
 */
package unnamed;

import java.util.Map;

public final class DisposableAction implements Disposable {

    public final int kind;
    public final Object container;
    public final Object owner;
    public final Object key;

    /**
     * Kind 1 stores the navigator in key, the channel in owner and the registry in container.
     */
    public DisposableAction(final ChannelNavigator navigator, final ChannelRef channel, final Registry registry) {
        this.kind = 1;
        this.key = navigator;
        this.owner = channel;
        this.container = registry;
    }

    public DisposableAction(final Registry registry, final Object key, final EntryOwner entryOwner) {
        this.kind = 0;
        this.container = registry;
        this.key = key;
        this.owner = entryOwner;
    }

    public DisposableAction(final ScopedEntry scopedEntry, final ScopeState scopeState, final Object key) {
        this.kind = 2;
        this.container = scopedEntry;
        this.owner = scopeState;
        this.key = key;
    }

    @Override
    public void dispose() {
        int kind = this.kind;
        Object key = this.key;
        Object owner = this.owner;
        Object container = this.container;
        // Any kind other than 0 and 2 falls to default, which is where kind 1 is handled.
        switch (kind) {
            case 0:
                ((Registry) container).remove(key);
                ((EntryOwner) owner).store.remove(key);
                return;
            case 2:
                ScopedEntry scopedEntry = (ScopedEntry) container;
                ScopeState scopedEntries = (ScopeState) owner;
                Map scopedInstances = scopedEntries.entries;
                // Only an active entry saves state: an empty snapshot removes the stored map for
                // its key, and a non-empty one replaces it, e.g. a snapshot {a=1} is stored as
                // {a=1} under scopedEntry.key.
                if (scopedEntry.active) {
                    Map saved = scopedEntry.holder.snapshot();
                    if (saved.isEmpty()) {
                        scopedInstances.remove(scopedEntry.key);
                    } else {
                        scopedInstances.put(scopedEntry.key, saved);
                    }
                }
                // The pending key is removed whether or not the entry was active.
                scopedEntries.pending.remove(key);
                return;
            default:
                ((ChannelNavigator) key).channels().unregister((ChannelRef) owner);
                ((Registry) container).remove((ChannelRef) owner);
                return;
        }
    }
}
