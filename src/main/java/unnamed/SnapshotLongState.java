/*
 * Mutable long state kept as a chain of LongRecord snapshot records and parcelable by value. Reads
 * go through GlobalSnapshots.readable to choose the record visible to the current snapshot. A
 * write that changes the value takes the global lock, stores into an overwritable record for the
 * current snapshot, and reports the write through notifyWrite after the lock is released.
 * mergeRecords accepts a concurrent change only when both sides reached the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotLongState extends StateObjectBase implements Parcelable, PolicyState, ControlsStateHolder, MutableState
{
    public static final Parcelable.Creator<SnapshotLongState> CREATOR;
    public LongRecord state;
    
    static {
        CREATOR = new IndexedCreator(5);
    }
    
    public SnapshotLongState(final long n) {
        final LongRecord record = new LongRecord(n);
        // When created inside a snapshot, a second record with snapshot id 1 is chained after the
        // first one.
        if (GlobalSnapshots.threadSnapshot.get() != null) {
            ((StateRecord)(record.next = new LongRecord(n))).snapshotId = 1;
        }
        this.state = record;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final StateRecord getFirstRecord() {
        return this.state;
    }
    
    public final long getCurrentValue() {
        return ((LongRecord)GlobalSnapshots.readable(this.state, this)).value;
    }
    
    @Override
    public final MutationPolicy getPolicy() {
        return EmptyComposeValue.defaultPolicy;
    }
    
    @Override
    public final Object getValue() {
        return this.getCurrentValue();
    }
    
    @Override
    public final StateRecord mergeRecords(final StateRecord previous, final StateRecord current, final StateRecord applied) {
        // For example, if both sides set 5 the current record is kept; 5 against 7 returns null,
        // which rejects the merge.
        if (((LongRecord)current).value == ((LongRecord)applied).value) {
            return current;
        }
        return null;
    }
    
    public final void setCurrentValue(final long n) {
        final LongRecord current = (LongRecord)GlobalSnapshots.current(this.state);
        // An equal value returns without locking or notifying, so setting the same number again
        // writes nothing.
        if (current.value != n) {
            final LongRecord state = this.state;
            final Snapshot snapshot;
            synchronized (GlobalSnapshots.lock) {
                snapshot = GlobalSnapshots.currentSnapshot();
                ((LongRecord)GlobalSnapshots.overwritableRecord(state, this, snapshot, current)).value = n;
            }
            GlobalSnapshots.notifyWrite(snapshot, this);
        }
    }
    
    @Override
    public final void setFirstRecord(final StateRecord record) {
        this.state = (LongRecord)record;
    }
    
    @Override
    public final void setValue(final Object o) {
        // Accepts any Number and narrows it with longValue, so 2.9 is stored as 2.
        this.setCurrentValue(((Number)o).longValue());
    }
    
    @Override
    public final String toString() {
        // Uses GlobalSnapshots.current rather than readable, which getCurrentValue uses.
        return "MutableLongState(value=" + ((LongRecord)GlobalSnapshots.current(this.state)).value + ")@" + this.hashCode();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Only the value crosses the parcel; the snapshot record chain is not written.
        parcel.writeLong(this.getCurrentValue());
    }
}
