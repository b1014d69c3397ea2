/*
 * Hands out a bounded pool of SlotView children keyed by ItemBinding. The bindings pair maps each
 * binding to its slot in forward and each slot back to its binding in reverse. When bindView finds
 * no mapped slot and gets none from freeViews, it rotates through slot positions. It releases and
 * resets whatever binding held the slot it takes. The group measures to zero and does no layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.quavato.plus.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class RecyclingViewGroup extends ViewGroup {
    /**
     * The allViews position the next rotation takes; it cycles from 0 to slotCount - 1.
     */
    public int nextIndex;
    public final int slotCount;
    public final ArrayList<SlotView> allViews = new ArrayList<>();
    public final ArrayList<SlotView> freeViews = new ArrayList<>();
    public final MapPair bindings = new MapPair(3);

    public RecyclingViewGroup(Context context) {
        super(context);
        // Rotation wraps after index 4, so at most five slots are ever created.
        this.slotCount = 5;
        setClipChildren(false);
        SlotView slot = new SlotView(context);
        addView(slot);
        this.allViews.add(slot);
        this.freeViews.add(slot);
        // The constructor's slot sits at index 0, so rotation starts at position 1.
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    // Returns the slot already bound to the binding, else a free slot, else a new or recycled one in rotation.
    public final SlotView bindView(ItemBinding binding) {
        LinkedHashMap lookup = (LinkedHashMap) this.bindings.forward;
        LinkedHashMap slotsByBinding = (LinkedHashMap) this.bindings.forward;
        LinkedHashMap bindingsBySlot = (LinkedHashMap) this.bindings.reverse;
        SlotView views = (SlotView) lookup.get(binding);
        if (views != null) {
            return views;
        }
        SlotView slot = (SlotView) CollectionsKt.u(this.freeViews);
        if (slot == null) {
            int nextIndex = this.nextIndex;
            ArrayList<SlotView> slots = this.allViews;
            // Example: with one slot and nextIndex 1, lastIndex is 0, so a new slot is added. Once
            // five slots exist, existing positions are reused instead.
            if (nextIndex > CollectionsKt.getLastIndex(slots)) {
                SlotView newSlot = new SlotView(getContext());
                addView(newSlot);
                slots.add(newSlot);
                slot = newSlot;
            } else {
                SlotView existingSlot = slots.get(this.nextIndex);
                ItemBinding oldKey = (ItemBinding) bindingsBySlot.get(existingSlot);
                // The old binding is released and removed from both maps before the slot is reset,
                // so neither map keeps a stale link.
                if (oldKey != null) {
                    oldKey.release();
                    SlotView oldValue = (SlotView) slotsByBinding.get(oldKey);
                    if (oldValue != null) {
                        bindingsBySlot.remove(oldValue);
                    }
                    slotsByBinding.remove(oldKey);
                    slot = existingSlot;
                    slot.reset();
                } else {
                    slot = existingSlot;
                }
            }
            int nextIndex2 = this.nextIndex;
            if (nextIndex2 < this.slotCount - 1) {
                this.nextIndex = nextIndex2 + 1;
            } else {
                this.nextIndex = 0;
            }
        }
        slotsByBinding.put(binding, slot);
        bindingsBySlot.put(slot, binding);
        return slot;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
