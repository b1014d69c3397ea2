/*
 * Gives a snapshot view that keeps no snapshot state of its own. The id, invalid set,
 * pending-change check, object initialization and modification records all go to
 * currentSnapshot(), which is the parent when one was given and otherwise the global current
 * snapshot at the time of the call. Only the read observer belongs to the child; it is merged once
 * in the constructor and reused by takeNestedSnapshot. Write observation is absent, and nested
 * activation or deactivation is rejected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildSnapshot extends SnapshotBase {
    public final SnapshotBase parent;
    public final long id;
    public final boolean readOnly;
    public Function1 applyObserver;

    /**
     * The read observer is merged from the caller's function1 and an inherited observer. The
     * inherited one is the parent's read observer, or the global snapshot's readObserver when
     * there is no parent or the parent has none.
     */
    public ChildSnapshot(final SnapshotBase parent, final Function1 function1, final boolean readOnly) {
        // These base values are not what callers see: getId and getInvalid below ignore them and
        // delegate to currentSnapshot().
        super(0, SnapshotIdSet.EMPTY);
        this.parent = parent;
        this.readOnly = readOnly;
        Function1 f;
        if (parent != null) {
            f = parent.getReadObserver();
        }
        else {
            f = null;
        }
        if (f == null) {
            f = ((GlobalSnapshot) GlobalSnapshots.current.get()).readObserver;
        }
        this.applyObserver = GlobalSnapshots.mergeObservers(function1, f, false);
        this.id = EmptyArrays.currentId();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // A read-only child disposes its parent as well, so the parent must not be used after this
        // child is disposed.
        if (this.readOnly) {
            final SnapshotBase parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final int getId() {
        return this.currentSnapshot().getId();
    }

    @Override
    public final SnapshotIdSet getInvalid() {
        return this.currentSnapshot().getInvalid();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.applyObserver;
    }

    @Override
    public final boolean hasPendingChanges() {
        return this.currentSnapshot().hasPendingChanges();
    }

    @Override
    public final Function1 getWriteObserver() {
        // Writes are not observed through this snapshot; recordModified still forwards to the
        // underlying snapshot.
        return null;
    }

    @Override
    public final void nestedActivated() {
        ComposeUiHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ComposeUiHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        this.currentSnapshot().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(final StateObject stateObject) {
        this.currentSnapshot().recordModified(stateObject);
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(final Function1 function1) {
        // The caller's observer is combined with this child's merged read observer, so observers
        // registered at each level stay in effect in the nested snapshot.
        final Function1 merged = GlobalSnapshots.mergeObservers(function1, this.applyObserver, true);
        // The underlying snapshot's nested snapshot is taken with no observer of its own, and the
        // merged observer is applied by the transparent wrapper.
        return GlobalSnapshots.createTransparent(this.currentSnapshot().takeNestedSnapshot(null), merged, true);
    }

    /**
     * Resolved on every call rather than cached, so a parentless child always follows whichever
     * global snapshot is current at that moment.
     */
    public final SnapshotBase currentSnapshot() {
        final SnapshotBase parent = this.parent;
        return parent == null ? (SnapshotBase) GlobalSnapshots.current.get() : parent;
    }
}
