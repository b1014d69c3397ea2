/*
 * Keeps a binary min-heap of ints with stable handles: values holds the heap, handles maps heap
 * index to handle, and positions maps handle to heap index. Unused handles form a free list
 * threaded through positions, headed by nextFree. push takes a handle from that list and sifts the
 * value up, while swap keeps all three arrays consistent.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class IntPriorityQueue {

    public int size;

    public int nextFree;

    public Object values;

    public Object handles;

    public Object positions;

    public int push(int value) {
        int[] oldValues = (int[]) this.values;
        // Heap arrays grow by doubling, so they must start with a nonzero length.
        if (this.size + 1 > oldValues.length) {
            int newLength = oldValues.length * 2;
            int[] newValues = new int[newLength];
            int[] newHandles = new int[newLength];
            ArraysKt.r(oldValues, newValues, 0, 0, 14);
            ArraysKt.r((int[]) this.handles, newHandles, 0, 0, 14);
            this.values = newValues;
            this.handles = newHandles;
        }
        int index = this.size;
        this.size++;
        int[] slots = (int[]) this.positions;
        int slotsLength = slots.length;
        int handle = this.nextFree;
        if (handle >= slotsLength) {
            // Copying the old positions over the fresh i + 1 chain keeps the old entries and
            // leaves every slot from the old length onward chaining forward.
            int[] grown = new int[slotsLength * 2];
            // each free slot points to the next one
            for (int i = 0; i < grown.length; i++) {
                grown[i] = i + 1;
            }
            ArraysKt.r((int[]) this.positions, grown, 0, 0, 14);
            this.positions = grown;
            slots = grown;
        }
        this.nextFree = slots[handle];
        int[] heap = (int[]) this.values;
        heap[index] = value;
        ((int[]) this.handles)[index] = handle;
        slots[handle] = index;
        int current = heap[index];
        while (index > 0) {
            // The parent of index i is (i + 1) / 2 - 1, so index 4 gives 1; an equal parent stops
            // the climb.
            int parent = ((index + 1) >> 1) - 1;
            if (heap[parent] <= current) {
                break;
            }
            swap(parent, index);
            index = parent;
        }
        return handle;
    }

    public void swap(int first, int second) {
        int[] heap = (int[]) this.values;
        int[] handles = (int[]) this.handles;
        int[] slots = (int[]) this.positions;
        int value = heap[first];
        heap[first] = heap[second];
        heap[second] = value;
        int handle = handles[first];
        handles[first] = handles[second];
        handles[second] = handle;
        slots[handles[first]] = first;
        slots[handles[second]] = second;
    }
}
